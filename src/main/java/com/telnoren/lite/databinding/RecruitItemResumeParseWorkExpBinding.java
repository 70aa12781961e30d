/*
 * Holds the views of the work-experience parse item layout: a rounded root and eleven TextViews,
 * from tv_department to tv_work, each looked up once by id. The inflate overloads inflate the
 * layout and hand its root to bind, which checks the eleven ids one after another and constructs
 * the object only if none is missing. Because construction waits for the last lookup, a caller
 * either gets an instance with every field set or a NullPointerException naming the first view
 * that was not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeParseWorkExpBinding implements ViewBinding {
  /**
   * Exposed by getRoot with its QMUIRoundLinearLayout type, so callers need no cast to use it as
   * one.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInternship;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWork;

  /**
   * Argument order follows the bind lookups, which run alphabetically by id name; since all eleven
   * are TextViews, a mismatched order would swap fields without a compile error.
   */
  private RecruitItemResumeParseWorkExpBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvDepartment, @NonNull TextView tvEdit, @NonNull TextView tvIndustry,
      @NonNull TextView tvInternship, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvResult, @NonNull TextView tvSkill, @NonNull TextView tvTime,
      @NonNull TextView tvVisibility, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.tvDepartment = tvDepartment;
    this.tvEdit = tvEdit;
    this.tvIndustry = tvIndustry;
    this.tvInternship = tvInternship;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvResult = tvResult;
    this.tvSkill = tvSkill;
    this.tvTime = tvTime;
    this.tvVisibility = tvVisibility;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeParseWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeParseWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so inflate returns the layout root
    // rather than the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_work_exp, parent, false);
    // Here parent must be non-null; a null parent with true reaches addView and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeParseWorkExpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order decides which view is reported: with tv_department through tv_name found but
    // tv_position missing, the sixth lookup breaks out, id stays R.id.tv_position, and the five
    // found views are discarded.
    missingId: {
      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_internship;
      TextView tvInternship = rootView.findViewById(id);
      if (tvInternship == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = rootView.findViewById(id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      return new RecruitItemResumeParseWorkExpBinding((QMUIRoundLinearLayout) rootView, tvDepartment,
          tvEdit, tvIndustry, tvInternship, tvName, tvPosition, tvResult, tvSkill, tvTime,
          tvVisibility, tvWork);
    }
    // The stored id becomes a readable name such as package:id/tv_position before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
