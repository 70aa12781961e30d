/*
 * Inflates one layout resource and gathers seventeen views from it, plus its LinearLayout root,
 * into an immutable holder. The inflate overloads inflate and optionally attach, then defer to
 * bind, which resolves each view by ID in declaration order and builds the instance only when none
 * is null. A failed lookup becomes a NullPointerException naming the resource, so a layout change
 * that drops or renames a view is caught at bind time rather than at first use. After construction
 * the object only hands out its fields and root.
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

public final class RecruitFragmentResumeProjectExpEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; bind's
   * cast means the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the holder: bind never reaches the constructor unless each of these
   * views was found.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvType;

  /**
   * Takes views already resolved by bind; it only stores them, with no lookup or checking of its
   * own.
   */
  private RecruitFragmentResumeProjectExpEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPerformance,
      @NonNull LinearLayout llRole, @NonNull LinearLayout llType, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvLink, @NonNull TextView tvName,
      @NonNull TextView tvPerformance, @NonNull TextView tvRole, @NonNull TextView tvSave,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llLink = llLink;
    this.llName = llName;
    this.llPerformance = llPerformance;
    this.llRole = llRole;
    this.llType = llType;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvPerformance = tvPerformance;
    this.tvRole = tvRole;
    this.tvSave = tvSave;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvType = tvType;
  }

  /**
   * Returns the same root each time, ready to add to a container or return from a fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers with no container: the root stays detached and lacks parent-derived
   * layout params.
   */
  @NonNull
  public static RecruitFragmentResumeProjectExpEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeProjectExpEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params from it; attaching is done
    // separately below so that root is the inflated layout itself rather than the parent. With
    // attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_project_exp_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, bind searches only the inflated subtree.
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentResumeProjectExpEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID in id for the error.
    int id;
    missingId: {
      // IDs here come from three different R classes; each lookup still matches by numeric
      // resource ID, so the layout must use the same IDs.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // If two views in the layout share an ID, findViewById returns whichever it meets first in
      // its depth-first search.
      id = com.alvatia.client.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_performance;
      LinearLayout llPerformance = rootView.findViewById(id);
      if (llPerformance == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = rootView.findViewById(id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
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

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      // Yet another package's R class supplies this ID; the view found must also be a TextView, or
      // the assignment throws ClassCastException.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      TextView tvPerformance = rootView.findViewById(id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // End time is checked before start time, so if both views were absent the error would name
      // tv_time_end, the first one reached.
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

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views.
      return new RecruitFragmentResumeProjectExpEditBinding((LinearLayout) rootView, ivBack,
          llContent, llLink, llName, llPerformance, llRole, llType, tvContent, tvDelete, tvLink,
          tvName, tvPerformance, tvRole, tvSave, tvTimeEnd, tvTimeStart, tvType);
    }
    // Resolves the last ID tried into its package:id/name form; for instance, an absent tv_role
    // leaves R.id.tv_role in id and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
