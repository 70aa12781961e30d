/*
 * Gives typed access to the views of the activity_parttime_job_stepthree_new layout, whose root is
 * a RelativeLayout. Either inflate method builds the view tree and forwards its root to bind. bind
 * finds fifteen child views by id in a fixed order, throws at the first one that is absent, and
 * passes them with the root to the private constructor. Each child is kept as a final public
 * field, the description text typed as AngleTextView, and getRoot exposes the root for display.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

/**
 * Built only inside bind, so a caller holding an instance can rely on every field referring to a
 * view that was present in the tree.
 */
public final class ActivityParttimeJobStepthreeNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStepView3RemindInfo;

  @NonNull
  public final RecyclerView stepView3BottomRecycler;

  @NonNull
  public final RelativeLayout stepView3ContactTime;

  @NonNull
  public final TextView stepView3ContactTimeText;

  @NonNull
  public final RelativeLayout stepView3ContactType;

  @NonNull
  public final TextView stepView3ContactTypeText;

  @NonNull
  public final RecyclerView stepView3TopRecycler;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView temp5;

  @NonNull
  public final TextView tvContactRemiandLabel;

  @NonNull
  public final TextView tvStepView3ContactTitle;

  /**
   * Typed as AngleTextView, so the view with this id must be that class or a subclass, or bind
   * fails on the cast.
   */
  @NonNull
  public final AngleTextView tvStepView3Desc;

  @NonNull
  public final TextView tvStepView3Remind;

  @NonNull
  public final TextView tvStepView3UserPhone;

  @NonNull
  public final View viewSpaceThree;

  /**
   * Private and assignment-only; the checks that make the NonNull annotations hold live in bind.
   */
  private ActivityParttimeJobStepthreeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStepView3RemindInfo,
      @NonNull RecyclerView stepView3BottomRecycler,
      @NonNull RelativeLayout stepView3ContactTime,
      @NonNull TextView stepView3ContactTimeText,
      @NonNull RelativeLayout stepView3ContactType,
      @NonNull TextView stepView3ContactTypeText,
      @NonNull RecyclerView stepView3TopRecycler, @NonNull TextView temp4,
      @NonNull TextView temp5, @NonNull TextView tvContactRemiandLabel,
      @NonNull TextView tvStepView3ContactTitle, @NonNull AngleTextView tvStepView3Desc,
      @NonNull TextView tvStepView3Remind, @NonNull TextView tvStepView3UserPhone,
      @NonNull View viewSpaceThree) {
    this.rootView = rootView;
    this.llStepView3RemindInfo = llStepView3RemindInfo;
    this.stepView3BottomRecycler = stepView3BottomRecycler;
    this.stepView3ContactTime = stepView3ContactTime;
    this.stepView3ContactTimeText = stepView3ContactTimeText;
    this.stepView3ContactType = stepView3ContactType;
    this.stepView3ContactTypeText = stepView3ContactTypeText;
    this.stepView3TopRecycler = stepView3TopRecycler;
    this.temp4 = temp4;
    this.temp5 = temp5;
    this.tvContactRemiandLabel = tvContactRemiandLabel;
    this.tvStepView3ContactTitle = tvStepView3ContactTitle;
    this.tvStepView3Desc = tvStepView3Desc;
    this.tvStepView3Remind = tvStepView3Remind;
    this.tvStepView3UserPhone = tvStepView3UserPhone;
    this.viewSpaceThree = viewSpaceThree;
  }

  /**
   * Returns the root held since construction; no new view is created on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so no container shapes
   * the root's layout parameters.
   */
  @NonNull
  public static ActivityParttimeJobStepthreeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityParttimeJobStepthreeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_parttime_job_stepthree_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Looks views up with findViewById in declaration order and stops at the first null; the cast to
   * each declared field type is inferred, so a wrong view class throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static ActivityParttimeJobStepthreeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Recording id before the lookup is what lets the code after the block know which view
      // caused the break.
      id = com.alvatia.client.R.id.ll_step_view_3_remind_info;
      LinearLayout llStepView3RemindInfo = rootView.findViewById(com.alvatia.client.R.id.ll_step_view_3_remind_info);
      if (llStepView3RemindInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_bottom_recycler;
      RecyclerView stepView3BottomRecycler = rootView.findViewById(com.alvatia.client.R.id.step_view_3_bottom_recycler);
      if (stepView3BottomRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_contact_time;
      RelativeLayout stepView3ContactTime = rootView.findViewById(com.alvatia.client.R.id.step_view_3_contact_time);
      if (stepView3ContactTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_contact_time_text;
      TextView stepView3ContactTimeText = rootView.findViewById(com.alvatia.client.R.id.step_view_3_contact_time_text);
      if (stepView3ContactTimeText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_contact_type;
      RelativeLayout stepView3ContactType = rootView.findViewById(com.alvatia.client.R.id.step_view_3_contact_type);
      if (stepView3ContactType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_contact_type_text;
      TextView stepView3ContactTypeText = rootView.findViewById(com.alvatia.client.R.id.step_view_3_contact_type_text);
      if (stepView3ContactTypeText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_3_top_recycler;
      RecyclerView stepView3TopRecycler = rootView.findViewById(com.alvatia.client.R.id.step_view_3_top_recycler);
      if (stepView3TopRecycler == null) {
        break missingId;
      }

      id = R.id.temp4;
      TextView temp4 = rootView.findViewById(R.id.temp4);
      if (temp4 == null) {
        break missingId;
      }

      id = R.id.temp5;
      TextView temp5 = rootView.findViewById(R.id.temp5);
      if (temp5 == null) {
        break missingId;
      }

      // Example of the ordering rule: if only this label and tv_step_view_3_desc are absent, the
      // error names tv_contact_remiand_label, since it is checked first.
      id = com.alvatia.client.R.id.tv_contact_remiand_label;
      TextView tvContactRemiandLabel = rootView.findViewById(com.alvatia.client.R.id.tv_contact_remiand_label);
      if (tvContactRemiandLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_3_contact_title;
      TextView tvStepView3ContactTitle = rootView.findViewById(com.alvatia.client.R.id.tv_step_view_3_contact_title);
      if (tvStepView3ContactTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_3_desc;
      // The found view is cast to AngleTextView at this assignment, before the null check runs.
      AngleTextView tvStepView3Desc = rootView.findViewById(com.alvatia.client.R.id.tv_step_view_3_desc);
      if (tvStepView3Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_3_remind;
      TextView tvStepView3Remind = rootView.findViewById(com.alvatia.client.R.id.tv_step_view_3_remind);
      if (tvStepView3Remind == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_3_user_phone;
      TextView tvStepView3UserPhone = rootView.findViewById(com.alvatia.client.R.id.tv_step_view_3_user_phone);
      if (tvStepView3UserPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_space_three;
      View viewSpaceThree = rootView.findViewById(com.alvatia.client.R.id.view_space_three);
      if (viewSpaceThree == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast still throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityParttimeJobStepthreeNewBinding((RelativeLayout) rootView,
          llStepView3RemindInfo, stepView3BottomRecycler, stepView3ContactTime,
          stepView3ContactTimeText, stepView3ContactType, stepView3ContactTypeText,
          stepView3TopRecycler, temp4, temp5, tvContactRemiandLabel, tvStepView3ContactTitle,
          tvStepView3Desc, tvStepView3Remind, tvStepView3UserPhone, viewSpaceThree);
    }
    // Runs only after a break out of the labeled block; id then holds the first missing view, and
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException whose message includes the resource name, so the
    // absent view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
