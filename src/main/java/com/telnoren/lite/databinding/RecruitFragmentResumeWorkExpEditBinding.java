/*
 * Inflates one layout resource and gathers twenty-four views from it, plus its LinearLayout root,
 * into an immutable holder. Either inflate overload ends in bind, which resolves each view by ID
 * in declaration order and calls the private constructor only when none is null. A failed lookup
 * throws a NullPointerException that names the resource, so a renamed or dropped view is caught at
 * bind time. Views are typed as View, LinearLayout, SwitchButton, TextView or ImageView, and each
 * found view must match its declared type.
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

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;

public final class RecruitFragmentResumeWorkExpEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts its argument to LinearLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once the holder exists, because bind takes its error path at
   * the first null lookup.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View lineInternship;

  @NonNull
  public final LinearLayout llAchievement;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llInternship;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llSkill;

  /**
   * The layout's views with these two IDs must be SwitchButton instances; a different class throws
   * ClassCastException at bind's assignment rather than returning null.
   */
  @NonNull
  public final SwitchButton sbHide;

  @NonNull
  public final SwitchButton sbInternship;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private; only bind calls it, after all twenty-four views have been found.
   */
  private RecruitFragmentResumeWorkExpEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull View lineInternship,
      @NonNull LinearLayout llAchievement, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDept, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llIndustry, @NonNull LinearLayout llInternship,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llSkill,
      @NonNull SwitchButton sbHide, @NonNull SwitchButton sbInternship,
      @NonNull TextView tvAchievement, @NonNull TextView tvCompany, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvDept, @NonNull TextView tvIndustry,
      @NonNull TextView tvPosition, @NonNull TextView tvSave, @NonNull TextView tvSkill,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineInternship = lineInternship;
    this.llAchievement = llAchievement;
    this.llCompany = llCompany;
    this.llContent = llContent;
    this.llDept = llDept;
    this.llHide = llHide;
    this.llIndustry = llIndustry;
    this.llInternship = llInternship;
    this.llPosition = llPosition;
    this.llSkill = llSkill;
    this.sbHide = sbHide;
    this.sbInternship = sbInternship;
    this.tvAchievement = tvAchievement;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDept = tvDept;
    this.tvIndustry = tvIndustry;
    this.tvPosition = tvPosition;
    this.tvSave = tvSave;
    this.tvSkill = tvSkill;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * Hands back the same root object each call, to add to a container or return from a fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and receives no parent-derived layout
   * params.
   */
  @NonNull
  public static RecruitFragmentResumeWorkExpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeWorkExpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can derive layout params from it, while attachment is done
    // below by addView. That keeps root as the inflated layout rather than the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_work_exp_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentResumeWorkExpEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID in id for the error.
    int id;
    missingId: {
      // IDs come from this module's R class and from others; each lookup matches by numeric
      // resource ID, so the layout must use those same IDs.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // A plain View lookup; only absence, not the view's class, can send bind to the error path
      // here.
      id = R.id.line_internship;
      View lineInternship = rootView.findViewById(id);
      if (lineInternship == null) {
        break missingId;
      }

      id = R.id.ll_achievement;
      LinearLayout llAchievement = rootView.findViewById(id);
      if (llAchievement == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = rootView.findViewById(id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = rootView.findViewById(id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = rootView.findViewById(id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_internship;
      LinearLayout llInternship = rootView.findViewById(id);
      if (llInternship == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_skill;
      LinearLayout llSkill = rootView.findViewById(id);
      if (llSkill == null) {
        break missingId;
      }

      // findViewById searches depth-first under the root and returns the first view with this ID,
      // so a duplicate ID deeper in the tree is never seen.
      id = R.id.sb_hide;
      SwitchButton sbHide = rootView.findViewById(id);
      if (sbHide == null) {
        break missingId;
      }

      // Checks run in field order, so if both switches were absent only sb_hide, the earlier one,
      // would be reported.
      id = R.id.sb_internship;
      SwitchButton sbInternship = rootView.findViewById(id);
      if (sbInternship == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      // End time is checked before start time; with both absent the error names tv_time_end.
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

      // Reached only after all twenty-four lookups returned views; the root cast is the last check
      // that can fail.
      return new RecruitFragmentResumeWorkExpEditBinding((LinearLayout) rootView, ivBack,
          lineInternship, llAchievement, llCompany, llContent, llDept, llHide, llIndustry,
          llInternship, llPosition, llSkill, sbHide, sbInternship, tvAchievement, tvCompany,
          tvContent, tvDelete, tvDept, tvIndustry, tvPosition, tvSave, tvSkill, tvTimeEnd,
          tvTimeStart);
    }
    // Converts the last ID tried into its package:id/name form; an absent tv_dept, for instance,
    // leaves R.id.tv_dept in id, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
