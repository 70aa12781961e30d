/*
 * Binds the bind_enterprise_manager_item layout, rooted at a LinearLayout, to eleven public final
 * view fields, one of them of the LogoView type from another package. inflate creates and
 * optionally attaches the tree before delegating to bind. bind fetches the views one by one and
 * throws a NullPointerException naming the first id that finds nothing. Instances come only from
 * bind, so all fields are non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class BindEnterpriseManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llEnterpriseDetail;

  @NonNull
  public final LinearLayout llEnterpriseMember;

  @NonNull
  public final LinearLayout llHeadInfo;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final LinearLayout llRemoveBinding;

  @NonNull
  public final LinearLayout llShowAllinfo;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Private and unchecked; bind is the only caller and passes only views it has already found.
   */
  private BindEnterpriseManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llEnterpriseDetail,
      @NonNull LinearLayout llEnterpriseMember, @NonNull LinearLayout llHeadInfo,
      @NonNull LinearLayout llIdentify, @NonNull LinearLayout llRemoveBinding,
      @NonNull LinearLayout llShowAllinfo, @NonNull LogoView mLogoView,
      @NonNull TextView tvCompanyName, @NonNull TextView tvIdentify, @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llEnterpriseDetail = llEnterpriseDetail;
    this.llEnterpriseMember = llEnterpriseMember;
    this.llHeadInfo = llHeadInfo;
    this.llIdentify = llIdentify;
    this.llRemoveBinding = llRemoveBinding;
    this.llShowAllinfo = llShowAllinfo;
    this.mLogoView = mLogoView;
    this.tvCompanyName = tvCompanyName;
    this.tvIdentify = tvIdentify;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindEnterpriseManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the layout file are not applied
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindEnterpriseManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; a given parent only
    // shapes its LayoutParams before the manual addView.
    View root = inflater.inflate(R.layout.bind_enterprise_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fetches in field order; the order only decides which id is named when several views are
   * missing, e.g. if both ll_head_info and tv_identify are absent, the message names ll_head_info.
   */
  @NonNull
  public static BindEnterpriseManagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_detail;
      LinearLayout llEnterpriseDetail = rootView.findViewById(R.id.ll_enterprise_detail);
      if (llEnterpriseDetail == null) {
        break missingId;
      }

      // This and most later lookups use another package's R class; the ids are plain ints, so the
      // search in this tree works the same way.
      id = com.alvatia.client.R.id.ll_enterprise_member;
      LinearLayout llEnterpriseMember = rootView.findViewById(com.alvatia.client.R.id.ll_enterprise_member);
      if (llEnterpriseMember == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_head_info;
      LinearLayout llHeadInfo = rootView.findViewById(com.alvatia.client.R.id.ll_head_info);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_identify;
      LinearLayout llIdentify = rootView.findViewById(com.alvatia.client.R.id.ll_identify);
      if (llIdentify == null) {
        break missingId;
      }

      id = R.id.ll_remove_binding;
      LinearLayout llRemoveBinding = rootView.findViewById(R.id.ll_remove_binding);
      if (llRemoveBinding == null) {
        break missingId;
      }

      id = R.id.ll_show_allinfo;
      LinearLayout llShowAllinfo = rootView.findViewById(R.id.ll_show_allinfo);
      if (llShowAllinfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      // findViewById is generic, so the result is cast to LogoView at assignment; a view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      LogoView mLogoView = rootView.findViewById(com.alvatia.client.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(com.alvatia.client.R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_identify;
      TextView tvIdentify = rootView.findViewById(com.alvatia.client.R.id.tv_identify);
      if (tvIdentify == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(com.alvatia.client.R.id.tv_member_count);
      if (tvMemberCount == null) {
        break missingId;
      }

      // Every lookup passed; the LinearLayout cast on rootView is the only type check on the root.
      return new BindEnterpriseManagerItemBinding((LinearLayout) rootView, ivArrow,
          llEnterpriseDetail, llEnterpriseMember, llHeadInfo, llIdentify, llRemoveBinding,
          llShowAllinfo, mLogoView, tvCompanyName, tvIdentify, tvMemberCount);
    }
    // id holds the value set just before the lookup that failed, so the message names that one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
