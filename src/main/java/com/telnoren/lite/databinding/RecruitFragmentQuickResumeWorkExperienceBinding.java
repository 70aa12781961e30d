/*
 * Binds the quick-resume work-experience layout and gives typed final fields for fifteen child
 * views, including a SwitchButton from the com.suke.widget library alongside standard Android
 * widgets. Both inflate overloads inflate the layout and pass its root to bind. bind resolves each
 * child by ID in a fixed order and throws as soon as one is not found. An instance is produced
 * only when every child is found and the root is a LinearLayout; getRoot returns that root.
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

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;

public final class RecruitFragmentQuickResumeWorkExperienceBinding implements ViewBinding {
  /**
   * The root view handed to bind, stored after being cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInternship;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchButton sbInternship;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSkill;

  /**
   * Unlike tvCompany or tvSkill, neither time field has a matching ll* container among the bound
   * views.
   */
  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  private RecruitFragmentQuickResumeWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCompany, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInternship, @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llSkill, @NonNull LinearLayout llSkip, @NonNull ProgressBar progressBar,
      @NonNull SwitchButton sbInternship, @NonNull TextView tvCompany, @NonNull TextView tvContent,
      @NonNull TextView tvPosition, @NonNull TextView tvSkill, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart) {
    // Stores references only; bind has checked each one before calling this private constructor.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCompany = llCompany;
    this.llContent = llContent;
    this.llInternship = llInternship;
    this.llPosition = llPosition;
    this.llSkill = llSkill;
    this.llSkip = llSkip;
    this.progressBar = progressBar;
    this.sbInternship = sbInternship;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvPosition = tvPosition;
    this.tvSkill = tvSkill;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view bind received, so adding or removing it moves the whole bound hierarchy.
    return rootView;
  }

  @NonNull
  public static RecruitFragmentQuickResumeWorkExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentQuickResumeWorkExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so the call returns the
    // layout root that bind must search, not the parent.
    View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_work_experience, parent, false);
    // Requires a non-null parent when true, since the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentQuickResumeWorkExperienceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so an early exit leaves the unresolved child's ID here for
    // the error message.
    int id;
    // Any null lookup breaks past the constructor call, so a partly bound instance cannot be
    // created.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_internship;
      LinearLayout llInternship = rootView.findViewById(id);
      if (llInternship == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_skill;
      LinearLayout llSkill = rootView.findViewById(id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.ll_skip;
      LinearLayout llSkip = rootView.findViewById(id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: a layout lacking only sb_internship passes the first eight lookups and exits on
      // this ninth one. It reports sb_internship, and tv_company and the IDs after it are never
      // checked.
      id = R.id.sb_internship;
      // If a view with this ID exists but is not a SwitchButton, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      SwitchButton sbInternship = rootView.findViewById(id);
      if (sbInternship == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The cast happens only after all fifteen lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new RecruitFragmentQuickResumeWorkExperienceBinding((LinearLayout) rootView, ivBack,
          llCompany, llContent, llInternship, llPosition, llSkill, llSkip, progressBar,
          sbInternship, tvCompany, tvContent, tvPosition, tvSkill, tvTimeEnd, tvTimeStart);
    }
    // Looks up the name of the ID that failed and uses it in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
