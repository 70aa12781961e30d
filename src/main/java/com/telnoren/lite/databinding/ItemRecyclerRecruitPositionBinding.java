/*
 * Binds a larger list-item layout that holds two image views, a nested LinearLayout and seven text
 * views under a LinearLayout root. Control flows from either inflate overload into bind, which
 * resolves ten children one by one; the order of those lookups decides which id is named when
 * several views are absent, since only the first failure is reported. The constructor is private,
 * so every instance has passed all ten checks, and the fields keep those views for the binding's
 * lifetime.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerRecruitPositionBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivHeadHr;

  public final ImageView ivType;

  public final LinearLayout llContainer;

  public final TextView tvCompany;

  public final TextView tvCompanyDetail;

  public final TextView tvCompanyPersonCount;

  public final TextView tvName;

  public final TextView tvNameAddress;

  public final TextView tvNameHr;

  public final TextView tvPayment;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemRecyclerRecruitPositionBinding(LinearLayout rootView, ImageView ivHeadHr,
      ImageView ivType, LinearLayout llContainer, TextView tvCompany, TextView tvCompanyDetail,
      TextView tvCompanyPersonCount, TextView tvName, TextView tvNameAddress, TextView tvNameHr,
      TextView tvPayment) {
    this.rootView = rootView;
    this.ivHeadHr = ivHeadHr;
    this.ivType = ivType;
    this.llContainer = llContainer;
    this.tvCompany = tvCompany;
    this.tvCompanyDetail = tvCompanyDetail;
    this.tvCompanyPersonCount = tvCompanyPersonCount;
    this.tvName = tvName;
    this.tvNameAddress = tvNameAddress;
    this.tvNameHr = tvNameHr;
    this.tvPayment = tvPayment;
  }

  /**
   * Convenience overload: no container is used, so the root keeps no parent-derived layout params.
   */
  public static ItemRecyclerRecruitPositionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerRecruitPositionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching, if requested, happens in the next step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_recruit_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerRecruitPositionBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in field order; if both iv_type and tv_payment were missing, only iv_type
      // would be reported because the block exits at the first null.
      id = R.id.iv_head_hr;
      ImageView ivHeadHr = rootView.findViewById(id);
      if (ivHeadHr == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The found view is typed as LinearLayout by the assignment, so a view with this id of
      // another type fails with ClassCastException rather than the missing-view message.
      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_detail;
      TextView tvCompanyDetail = rootView.findViewById(id);
      if (tvCompanyDetail == null) {
        break missingId;
      }

      // Some ids here come from this module's R and others from other modules' R classes; each
      // must match the integer given to the view in this layout.
      id = R.id.tv_company_person_count;
      TextView tvCompanyPersonCount = rootView.findViewById(id);
      if (tvCompanyPersonCount == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_address;
      TextView tvNameAddress = rootView.findViewById(id);
      if (tvNameAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_hr;
      TextView tvNameHr = rootView.findViewById(id);
      if (tvNameHr == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      // Every local is non-null at this point, which is why the fields can be used without null
      // checks.
      return new ItemRecyclerRecruitPositionBinding((LinearLayout) rootView, ivHeadHr, ivType,
          llContainer, tvCompany, tvCompanyDetail, tvCompanyPersonCount, tvName, tvNameAddress,
          tvNameHr, tvPayment);
    }
    // Here id names the lookup that failed, e.g. tv_name_hr when the eight earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
