/*
 * Inflates one layout resource and gathers thirteen views from it, plus its LinearLayout root,
 * into an immutable holder. Both inflate overloads end in bind, which looks up each view by ID in
 * a fixed order and calls the private constructor only when every lookup succeeds. Callers then
 * read the public final fields directly and place getRoot wherever the layout is shown. The holder
 * keeps no other state and makes no calls after construction.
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

public final class RecruitFragmentResumeExpectEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so a layout whose
   * top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind leaves for its error path
   * as soon as any lookup yields null.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llPreferences;

  @NonNull
  public final LinearLayout llWorkCity;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * Private so that instances come only from bind, which has already checked each argument.
   */
  private RecruitFragmentResumeExpectEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llIndustry, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llPreferences,
      @NonNull LinearLayout llWorkCity, @NonNull TextView tvDelete, @NonNull TextView tvIndustry,
      @NonNull TextView tvPayment, @NonNull TextView tvPosition, @NonNull TextView tvPreferences,
      @NonNull TextView tvSave, @NonNull TextView tvWorkCity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llIndustry = llIndustry;
    this.llPayment = llPayment;
    this.llPosition = llPosition;
    this.llPreferences = llPreferences;
    this.llWorkCity = llWorkCity;
    this.tvDelete = tvDelete;
    this.tvIndustry = tvIndustry;
    this.tvPayment = tvPayment;
    this.tvPosition = tvPosition;
    this.tvPreferences = tvPreferences;
    this.tvSave = tvSave;
    this.tvWorkCity = tvWorkCity;
  }

  /**
   * Hands back the same root object on every call, the view to add to a container or return from a
   * fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RecruitFragmentResumeExpectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeExpectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit parent
    // without adding the view yet. A null parent with attachToParent true fails at addView, so
    // callers asking to attach must supply a parent.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_expect_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only the inflated subtree, so attaching first does not change what bind
    // finds.
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentResumeExpectEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID in id for the error.
    int id;
    missingId: {
      // This ID belongs to another package's R class; the lookup succeeds as long as the layout's
      // view carries that same resource ID.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = rootView.findViewById(id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = rootView.findViewById(id);
      if (llPayment == null) {
        break missingId;
      }

      // Checks run in field order, and the first null stops the chain, so only the earliest absent
      // view is ever reported.
      id = com.alvatia.client.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_preferences;
      LinearLayout llPreferences = rootView.findViewById(id);
      if (llPreferences == null) {
        break missingId;
      }

      id = R.id.ll_work_city;
      LinearLayout llWorkCity = rootView.findViewById(id);
      if (llWorkCity == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_preferences;
      TextView tvPreferences = rootView.findViewById(id);
      if (tvPreferences == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_work_city;
      TextView tvWorkCity = rootView.findViewById(id);
      if (tvWorkCity == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views.
      return new RecruitFragmentResumeExpectEditBinding((LinearLayout) rootView, ivBack,
          llIndustry, llPayment, llPosition, llPreferences, llWorkCity, tvDelete, tvIndustry,
          tvPayment, tvPosition, tvPreferences, tvSave, tvWorkCity);
    }
    // Turns the last ID tried into its full resource name; if tv_delete were absent, id would
    // still hold R.id.tv_delete and the message would end with its package:id/tv_delete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
