/*
 * Binds the eleven views of one card layout to final fields on an object that wraps its
 * LinearLayout root. The inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and then hand the root to bind. bind checks each required view in a fixed order
 * and either builds the binding or throws at the first missing id. Ids are read from more than one
 * R class, so the layout's views must carry exactly those id values for the lookups to succeed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Instances exist only through bind, so every field is non-null once a binding is returned.
 */
public final class ActivityRecruitHrCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCompanyExt;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyExt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPosition;

  private ActivityRecruitHrCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llCompanyExt, @NonNull LinearLayout llPosition,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvCompany, @NonNull TextView tvCompanyExt,
      @NonNull TextView tvMore, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivBack = ivBack;
    this.llBaseInfo = llBaseInfo;
    this.llCompany = llCompany;
    this.llCompanyExt = llCompanyExt;
    this.llPosition = llPosition;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCompany = tvCompany;
    this.tvCompanyExt = tvCompanyExt;
    this.tvMore = tvMore;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the LinearLayout the constructor
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitHrCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back without parent layout params and is
    // not yet in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitHrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so it returns the layout root itself. When attachToParent
    // is true, the root is added by hand below, and a null parent would then fail at addView.
    View root = inflater.inflate(R.layout.activity_recruit_hr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitHrCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null. When several views are missing,
    // the message names the earliest one. For example, if both ll_company and tv_more are absent,
    // the exception reports ll_company.
    missingId: {
      id = com.alvatia.client.R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      // iv_back comes from com.telnoren.base.R while most ids come from com.alvatia.client.R. The
      // layout's view must carry that same id value.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_company_ext;
      LinearLayout llCompanyExt = rootView.findViewById(id);
      if (llCompanyExt == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_ext;
      TextView tvCompanyExt = rootView.findViewById(id);
      if (tvCompanyExt == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityRecruitHrCardBinding((LinearLayout) rootView, btnFinish, ivBack,
          llBaseInfo, llCompany, llCompanyExt, llPosition, tvBaseInfo, tvCompany, tvCompanyExt,
          tvMore, tvPosition);
    }
    // The numeric id left by the failed lookup is turned into its package:type/name form so the
    // exception points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
