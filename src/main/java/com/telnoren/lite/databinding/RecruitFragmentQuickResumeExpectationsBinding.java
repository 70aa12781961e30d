/*
 * Binds the quick-resume expectations layout and exposes twelve child views as typed final fields,
 * among them five LinearLayouts whose names pair with five TextViews. inflate builds the hierarchy
 * and hands its root to bind, and bind can also be called directly on a hierarchy inflated
 * elsewhere. bind walks the IDs in a fixed sequence and throws at the first one not found;
 * otherwise it builds the binding with the root cast to LinearLayout. The constructor assigns the
 * fields once, and they never change afterward.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitFragmentQuickResumeExpectationsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each ll* container and its matching tv* field are found separately; bind does not check that
   * one contains the other.
   */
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
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvWorkCity;

  private RecruitFragmentQuickResumeExpectationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llIndustry, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llPreferences,
      @NonNull LinearLayout llWorkCity, @NonNull ProgressBar progressBar,
      @NonNull TextView tvIndustry, @NonNull TextView tvPayment, @NonNull TextView tvPosition,
      @NonNull TextView tvPreferences, @NonNull TextView tvWorkCity) {
    // The private constructor only stores references; bind has already done the checks.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llIndustry = llIndustry;
    this.llPayment = llPayment;
    this.llPosition = llPosition;
    this.llPreferences = llPreferences;
    this.llWorkCity = llWorkCity;
    this.progressBar = progressBar;
    this.tvIndustry = tvIndustry;
    this.tvPayment = tvPayment;
    this.tvPosition = tvPosition;
    this.tvPreferences = tvPreferences;
    this.tvWorkCity = tvWorkCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with no further checks, since bind required it to exist and to be a
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static RecruitFragmentQuickResumeExpectationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentQuickResumeExpectationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: inflating with attach would
    // return the parent, and bind would search the wrong root. The parent is still used for layout
    // params.
    View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_expectations, parent, false);
    // Attaching is done by hand after inflation, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentQuickResumeExpectationsBinding bind(@NonNull View rootView) {
    // Carries the most recently requested ID, which is the one reported if the block is left
    // early.
    int id;
    // Every failed lookup breaks to just past this block, so control reaches the constructor call
    // only when none of the twelve lookups returned null.
    missingId: {
      id = R.id.iv_back;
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

      id = R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      // Example: if only ll_preferences is absent, lookups one to four succeed, this fifth one
      // exits, and the message reports ll_preferences.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_preferences;
      TextView tvPreferences = rootView.findViewById(id);
      if (tvPreferences == null) {
        break missingId;
      }

      id = R.id.tv_work_city;
      TextView tvWorkCity = rootView.findViewById(id);
      if (tvWorkCity == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all the lookups, so a root of another type passes the ID
      // checks and then throws ClassCastException.
      return new RecruitFragmentQuickResumeExpectationsBinding((LinearLayout) rootView, ivBack,
          llIndustry, llPayment, llPosition, llPreferences, llWorkCity, progressBar, tvIndustry,
          tvPayment, tvPosition, tvPreferences, tvWorkCity);
    }
    // Converts the integer ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
