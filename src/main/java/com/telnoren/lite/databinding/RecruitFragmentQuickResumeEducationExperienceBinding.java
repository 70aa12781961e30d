/*
 * Binds the quick-resume education-experience layout and exposes its eleven child views as typed
 * final fields: an ImageView, a plain View, four LinearLayouts, four TextViews and a ProgressBar.
 * Both inflate overloads lead into bind, which looks up each child by ID in a fixed order and
 * constructs the binding only when every lookup succeeds. An absent child aborts with an exception
 * that names its resource. The root must be a LinearLayout, and getRoot returns it unchanged.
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

public final class RecruitFragmentQuickResumeEducationExperienceBinding implements ViewBinding {
  /**
   * Root of the inflated layout as given to bind; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a generic View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  private RecruitFragmentQuickResumeEducationExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llProfessional, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llTime, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBackground, @NonNull TextView tvProfessional, @NonNull TextView tvSchool,
      @NonNull TextView tvTime) {
    // Only bind calls this private constructor, and only with references it has checked for null.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.llBackground = llBackground;
    this.llProfessional = llProfessional;
    this.llSchool = llSchool;
    this.llTime = llTime;
    this.progressBar = progressBar;
    this.tvBackground = tvBackground;
    this.tvProfessional = tvProfessional;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitFragmentQuickResumeEducationExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag build the root without container layout params and
    // leave it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentQuickResumeEducationExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout's own root, not the
    // parent, while still applying the parent's layout params; bind needs that root to search.
    View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_education_experience, parent, false);
    // A true flag with a null parent reaches parent.addView and fails, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentQuickResumeEducationExperienceBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after an early exit, it identifies the child that could
    // not be found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: a layout with iv_back but without line exits here on the second lookup, the
      // message names line, and nothing after it is inspected.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_professional;
      LinearLayout llProfessional = rootView.findViewById(id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast also requires the root
      // itself to be a LinearLayout.
      return new RecruitFragmentQuickResumeEducationExperienceBinding((LinearLayout) rootView, ivBack, line,
          llBackground, llProfessional, llSchool, llTime, progressBar, tvBackground, tvProfessional, tvSchool,
          tvTime);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
