/*
 * Gives typed access to the views of the publish_demand_gather_price layout: a title, like and
 * no-like choices, labels and edit icons. The inflate methods create the layout and pass its root
 * to bind, and an existing root can go to bind directly. bind finds each required view by id under
 * that root, in a fixed order. It throws for the first one that is absent and otherwise wraps all
 * of them in an instance that only holds the references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PublishDemandGatherPriceBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no image or state on this view or on ivChoiceNoLikeStatus, so what they show
   * comes from the layout until the caller changes them.
   */
  @NonNull
  public final ImageView ivChoiceLikeStatus;

  @NonNull
  public final ImageView ivChoiceNoLikeStatus;

  @NonNull
  public final ImageView ivModeEdit;

  @NonNull
  public final ImageView ivPricenumberEdit;

  @NonNull
  public final ImageView ivPricetypeEdit;

  @NonNull
  public final ImageView ivWorkTimeEdit;

  @NonNull
  public final ImageView ivWorkdayCountEdit;

  /**
   * These RelativeLayout rows are bound the same way as the views inside them, and the binding
   * sets no click handling on them.
   */
  @NonNull
  public final RelativeLayout rlSolveType;

  @NonNull
  public final RelativeLayout rlWorkDay;

  @NonNull
  public final RelativeLayout rlWorkTime;

  @NonNull
  public final TextView tvLabelWhichFacilitator;

  @NonNull
  public final TextView tvLableModeInfo;

  @NonNull
  public final TextView tvLablePriceNumber;

  @NonNull
  public final TextView tvLablePricetype;

  @NonNull
  public final TextView tvLableWorkTime;

  @NonNull
  public final TextView tvLableWorkdayCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoLike;

  @NonNull
  public final TextView tvTitle;

  private PublishDemandGatherPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoiceLikeStatus, @NonNull ImageView ivChoiceNoLikeStatus,
      @NonNull ImageView ivModeEdit, @NonNull ImageView ivPricenumberEdit,
      @NonNull ImageView ivPricetypeEdit, @NonNull ImageView ivWorkTimeEdit,
      @NonNull ImageView ivWorkdayCountEdit, @NonNull RelativeLayout rlSolveType,
      @NonNull RelativeLayout rlWorkDay, @NonNull RelativeLayout rlWorkTime,
      @NonNull TextView tvLabelWhichFacilitator, @NonNull TextView tvLableModeInfo,
      @NonNull TextView tvLablePriceNumber, @NonNull TextView tvLablePricetype,
      @NonNull TextView tvLableWorkTime, @NonNull TextView tvLableWorkdayCount,
      @NonNull TextView tvLike, @NonNull TextView tvNoLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoiceLikeStatus = ivChoiceLikeStatus;
    this.ivChoiceNoLikeStatus = ivChoiceNoLikeStatus;
    this.ivModeEdit = ivModeEdit;
    this.ivPricenumberEdit = ivPricenumberEdit;
    this.ivPricetypeEdit = ivPricetypeEdit;
    this.ivWorkTimeEdit = ivWorkTimeEdit;
    this.ivWorkdayCountEdit = ivWorkdayCountEdit;
    this.rlSolveType = rlSolveType;
    this.rlWorkDay = rlWorkDay;
    this.rlWorkTime = rlWorkTime;
    this.tvLabelWhichFacilitator = tvLabelWhichFacilitator;
    this.tvLableModeInfo = tvLableModeInfo;
    this.tvLablePriceNumber = tvLablePriceNumber;
    this.tvLablePricetype = tvLablePricetype;
    this.tvLableWorkTime = tvLableWorkTime;
    this.tvLableWorkdayCount = tvLableWorkdayCount;
    this.tvLike = tvLike;
    this.tvNoLike = tvNoLike;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root LinearLayout, the whole tree the other fields live in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no LayoutParams from a container
   * and must be added to one by the caller.
   */
  @NonNull
  public static PublishDemandGatherPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandGatherPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching through inflate would return the
    // parent rather than this layout's root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.publish_demand_gather_price, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandGatherPriceBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can name the id that was being looked up when the
    // block was left.
    int id;
    // Any null result breaks out of this labeled block, past the constructor call, to the throw at
    // its end. The first absent view in this order is the one named.
    missingId: {
      id = com.alvatia.client.R.id.iv_choice_like_status;
      ImageView ivChoiceLikeStatus = rootView.findViewById(id);
      if (ivChoiceLikeStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_choice_no_like_status;
      ImageView ivChoiceNoLikeStatus = rootView.findViewById(id);
      if (ivChoiceNoLikeStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_mode_edit;
      ImageView ivModeEdit = rootView.findViewById(id);
      if (ivModeEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_pricenumber_edit;
      ImageView ivPricenumberEdit = rootView.findViewById(id);
      if (ivPricenumberEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_pricetype_edit;
      ImageView ivPricetypeEdit = rootView.findViewById(id);
      if (ivPricetypeEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_work_time_edit;
      ImageView ivWorkTimeEdit = rootView.findViewById(id);
      if (ivWorkTimeEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_workday_count_edit;
      ImageView ivWorkdayCountEdit = rootView.findViewById(id);
      if (ivWorkdayCountEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_solve_type;
      RelativeLayout rlSolveType = rootView.findViewById(id);
      if (rlSolveType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_work_day;
      RelativeLayout rlWorkDay = rootView.findViewById(id);
      if (rlWorkDay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_work_time;
      RelativeLayout rlWorkTime = rootView.findViewById(id);
      if (rlWorkTime == null) {
        break missingId;
      }

      // The ids here come from several R classes; what matters is that each resolves to a view in
      // this inflated tree.
      id = R.id.tv_label_which_facilitator;
      TextView tvLabelWhichFacilitator = rootView.findViewById(id);
      if (tvLabelWhichFacilitator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_lable_mode_info;
      TextView tvLableModeInfo = rootView.findViewById(id);
      if (tvLableModeInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_lable_price_number;
      TextView tvLablePriceNumber = rootView.findViewById(id);
      if (tvLablePriceNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_lable_pricetype;
      TextView tvLablePricetype = rootView.findViewById(id);
      if (tvLablePricetype == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_lable_work_time;
      TextView tvLableWorkTime = rootView.findViewById(id);
      if (tvLableWorkTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_lable_workday_count;
      TextView tvLableWorkdayCount = rootView.findViewById(id);
      if (tvLableWorkdayCount == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_no_like;
      TextView tvNoLike = rootView.findViewById(id);
      if (tvNoLike == null) {
        break missingId;
      }

      // tv_title is taken from yet another R class. findViewById returns the first match in the
      // tree, so if the layout has several views with this id, the first one found is bound.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast then requires the root to be a
      // LinearLayout, or bind throws ClassCastException here.
      return new PublishDemandGatherPriceBinding((LinearLayout) rootView, ivChoiceLikeStatus,
          ivChoiceNoLikeStatus, ivModeEdit, ivPricenumberEdit, ivPricetypeEdit, ivWorkTimeEdit,
          ivWorkdayCountEdit, rlSolveType, rlWorkDay, rlWorkTime, tvLabelWhichFacilitator,
          tvLableModeInfo, tvLablePriceNumber, tvLablePricetype, tvLableWorkTime,
          tvLableWorkdayCount, tvLike, tvNoLike, tvTitle);
    }
    // For example, if tv_no_like is absent, the lookups before it pass and id holds that value, so
    // the message ends with the full name of tv_no_like as the resources report it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
