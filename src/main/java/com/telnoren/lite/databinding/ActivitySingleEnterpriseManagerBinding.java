/*
 * Binds the activity_single_enterprise_manager layout to typed references, so callers reach its
 * views without their own findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. A caller that already has an inflated root may call bind directly. bind
 * resolves the 14 child views by id and constructs the object only when all are found, and
 * otherwise it throws. After construction every field is final, and getRoot returns the view bind
 * was given.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivitySingleEnterpriseManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnterpriseMember;

  @NonNull
  public final LinearLayout llHeadInfo;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final LinearLayout llMemberApply;

  @NonNull
  public final LinearLayout llShowAllinfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final QMUIRoundButton mBtnDelete;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final QMUIRoundButton mTvApplyCount;

  @NonNull
  public final QMUIRoundButton mVipState;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Because this constructor is private, only bind can create instances, which keeps every field
   * non-null; the arguments are stored without further checks.
   */
  private ActivitySingleEnterpriseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnterpriseMember, @NonNull LinearLayout llHeadInfo,
      @NonNull LinearLayout llIdentify, @NonNull LinearLayout llMemberApply,
      @NonNull LinearLayout llShowAllinfo, @NonNull LinearLayout llVip,
      @NonNull QMUIRoundButton mBtnDelete, @NonNull LogoView mLogoView,
      @NonNull QMUIRoundButton mTvApplyCount, @NonNull QMUIRoundButton mVipState,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvCompanyName, @NonNull TextView tvIdentify,
      @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.llEnterpriseMember = llEnterpriseMember;
    this.llHeadInfo = llHeadInfo;
    this.llIdentify = llIdentify;
    this.llMemberApply = llMemberApply;
    this.llShowAllinfo = llShowAllinfo;
    this.llVip = llVip;
    this.mBtnDelete = mBtnDelete;
    this.mLogoView = mLogoView;
    this.mTvApplyCount = mTvApplyCount;
    this.mVipState = mVipState;
    this.topbar = topbar;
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
  public static ActivitySingleEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is wanted. The parent only
    // supplies layout params here, and passing true would make the inflater return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_single_enterprise_manager, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleEnterpriseManagerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // This labeled block has one normal exit. Each failed lookup breaks out to the error code
    // below, and only when all lookups succeed does the return inside leave the method.
    missingId: {
      id = R.id.ll_enterprise_member;
      // findViewById searches rootView and its descendants and yields null when no view has the
      // id. The assignment also casts, so a view with this id but another class throws
      // ClassCastException rather than breaking.
      LinearLayout llEnterpriseMember = rootView.findViewById(R.id.ll_enterprise_member);
      if (llEnterpriseMember == null) {
        break missingId;
      }

      id = R.id.ll_head_info;
      LinearLayout llHeadInfo = rootView.findViewById(R.id.ll_head_info);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = R.id.ll_identify;
      LinearLayout llIdentify = rootView.findViewById(R.id.ll_identify);
      if (llIdentify == null) {
        break missingId;
      }

      id = R.id.ll_member_apply;
      LinearLayout llMemberApply = rootView.findViewById(R.id.ll_member_apply);
      if (llMemberApply == null) {
        break missingId;
      }

      id = R.id.ll_show_allinfo;
      LinearLayout llShowAllinfo = rootView.findViewById(R.id.ll_show_allinfo);
      if (llShowAllinfo == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(R.id.ll_vip);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.mBtnDelete;
      QMUIRoundButton mBtnDelete = rootView.findViewById(R.id.mBtnDelete);
      if (mBtnDelete == null) {
        break missingId;
      }

      id = R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = R.id.mTvApplyCount;
      QMUIRoundButton mTvApplyCount = rootView.findViewById(R.id.mTvApplyCount);
      if (mTvApplyCount == null) {
        break missingId;
      }

      id = R.id.mVipState;
      QMUIRoundButton mVipState = rootView.findViewById(R.id.mVipState);
      if (mVipState == null) {
        break missingId;
      }

      id = R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = rootView.findViewById(R.id.tv_identify);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(R.id.tv_member_count);
      if (tvMemberCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout; the
      // root itself is never looked up by id.
      return new ActivitySingleEnterpriseManagerBinding((LinearLayout) rootView,
          llEnterpriseMember, llHeadInfo, llIdentify, llMemberApply, llShowAllinfo, llVip,
          mBtnDelete, mLogoView, mTvApplyCount, mVipState, topbar, tvCompanyName, tvIdentify,
          tvMemberCount);
    }
    // Lookups run in a fixed order, so only the first missing view is reported: if both ll_vip and
    // topbar are absent, the message names ll_vip. getResourceName gives the full
    // package:type/entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
