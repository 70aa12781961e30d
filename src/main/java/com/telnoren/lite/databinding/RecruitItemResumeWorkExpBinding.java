/*
 * Holds the views of the work-experience list item: a LinearLayout root, a QMUIFloatLayout, an
 * ImageView, a nested LinearLayout and four TextViews, each found once by id. The inflate
 * overloads end in bind, which looks the seven child views up in a fixed order, constructs the
 * object only if all are present and otherwise throws a NullPointerException naming the first one
 * missing.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeWorkExpBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout flViewSkill;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTimeRange;

  private RecruitItemResumeWorkExpBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout flViewSkill, @NonNull ImageView ivArrow, @NonNull LinearLayout llTip,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.flViewSkill = flViewSkill;
    this.ivArrow = ivArrow;
    this.llTip = llTip;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, sets up the root's layout params; false keeps the return value the
    // layout root, and attaching is done by hand after.
    View root = inflater.inflate(R.layout.recruit_item_resume_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeWorkExpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups from fl_view_skill to tv_time_range; if the first six succeed and
    // tv_time_range is absent, the break leaves id at R.id.tv_time_range and all six found views
    // are dropped.
    missingId: {
      id = R.id.fl_view_skill;
      QMUIFloatLayout flViewSkill = rootView.findViewById(id);
      if (flViewSkill == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_time_range;
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RecruitItemResumeWorkExpBinding((LinearLayout) rootView, flViewSkill, ivArrow,
          llTip, tvContent, tvName, tvPosition, tvTimeRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
