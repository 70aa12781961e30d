/*
 * Gives typed access to the views of the activity_public_step_view_gurabtee layout, whose root is
 * a CoordinatorLayout containing an AppBarLayout and a RecyclerView among other views. inflate
 * builds the view tree and passes its root to bind. bind looks up sixteen child views one by one
 * and breaks to a single throw as soon as one is absent. Only when all are found does it call the
 * private constructor, so every public field of an instance refers to a real view for the life of
 * the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;

public final class ActivityPublicStepViewGurabteeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found anywhere under the root, not necessarily as a direct child of the CoordinatorLayout;
   * bind only checks that a view with this id exists.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView ivBaozhangIcon;

  @NonNull
  public final ImageView ivStep3LableIcon;

  @NonNull
  public final ImageView ivStep3LableIcon2;

  /**
   * There are three arrow images, three containers and three titles, but only two label icons, so
   * code that walks the numbered sets must not expect an icon for the third.
   */
  @NonNull
  public final ImageView ivStep3UpArrow;

  @NonNull
  public final ImageView ivStep3UpArrow2;

  @NonNull
  public final ImageView ivStep3UpArrow3;

  @NonNull
  public final RelativeLayout rlStep3LableContainer;

  @NonNull
  public final RelativeLayout rlStep3LableContainer2;

  @NonNull
  public final RelativeLayout rlStep3LableContainer3;

  /**
   * Handed over without adapter or layout manager; the caller sets both.
   */
  @NonNull
  public final RecyclerView step3RecycleviewGurabtee;

  @NonNull
  public final TextView tvStep3GuranteeContent;

  @NonNull
  public final TextView tvStep3GuranteeTitle;

  @NonNull
  public final TextView tvStep3LableTitle;

  @NonNull
  public final TextView tvStep3LableTitle2;

  @NonNull
  public final TextView tvStep3LableTitle3;

  private ActivityPublicStepViewGurabteeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageView ivBaozhangIcon,
      @NonNull ImageView ivStep3LableIcon, @NonNull ImageView ivStep3LableIcon2,
      @NonNull ImageView ivStep3UpArrow, @NonNull ImageView ivStep3UpArrow2,
      @NonNull ImageView ivStep3UpArrow3, @NonNull RelativeLayout rlStep3LableContainer,
      @NonNull RelativeLayout rlStep3LableContainer2, @NonNull RelativeLayout rlStep3LableContainer3,
      @NonNull RecyclerView step3RecycleviewGurabtee, @NonNull TextView tvStep3GuranteeContent,
      @NonNull TextView tvStep3GuranteeTitle, @NonNull TextView tvStep3LableTitle,
      @NonNull TextView tvStep3LableTitle2, @NonNull TextView tvStep3LableTitle3) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.ivBaozhangIcon = ivBaozhangIcon;
    this.ivStep3LableIcon = ivStep3LableIcon;
    this.ivStep3LableIcon2 = ivStep3LableIcon2;
    this.ivStep3UpArrow = ivStep3UpArrow;
    this.ivStep3UpArrow2 = ivStep3UpArrow2;
    this.ivStep3UpArrow3 = ivStep3UpArrow3;
    this.rlStep3LableContainer = rlStep3LableContainer;
    this.rlStep3LableContainer2 = rlStep3LableContainer2;
    this.rlStep3LableContainer3 = rlStep3LableContainer3;
    this.step3RecycleviewGurabtee = step3RecycleviewGurabtee;
    this.tvStep3GuranteeContent = tvStep3GuranteeContent;
    this.tvStep3GuranteeTitle = tvStep3GuranteeTitle;
    this.tvStep3LableTitle = tvStep3LableTitle;
    this.tvStep3LableTitle2 = tvStep3LableTitle2;
    this.tvStep3LableTitle3 = tvStep3LableTitle3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepViewGurabteeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepViewGurabteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root; attachToParent is
    // carried out by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_public_step_view_gurabtee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepViewGurabteeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: each failed check breaks straight to the throw,
    // leaving id set to the view that was not found.
    missingId: {
      // The order of these lookups decides what gets reported: with both the app bar and the
      // recycler absent, only appbarlayout is named, because it is checked first.
      id = com.alvatia.client.R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_baozhang_icon;
      ImageView ivBaozhangIcon = rootView.findViewById(id);
      if (ivBaozhangIcon == null) {
        break missingId;
      }

      // This and the next four image ids use com.telnoren.lite.R, while every other id here uses
      // com.alvatia.client.R. Each must equal the id in the inflated layout.
      id = R.id.iv_step3_lable_icon;
      ImageView ivStep3LableIcon = rootView.findViewById(id);
      if (ivStep3LableIcon == null) {
        break missingId;
      }

      id = R.id.iv_step3_lable_icon_2;
      ImageView ivStep3LableIcon2 = rootView.findViewById(id);
      if (ivStep3LableIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_step3_up_arrow;
      ImageView ivStep3UpArrow = rootView.findViewById(id);
      if (ivStep3UpArrow == null) {
        break missingId;
      }

      id = R.id.iv_step3_up_arrow_2;
      ImageView ivStep3UpArrow2 = rootView.findViewById(id);
      if (ivStep3UpArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_step3_up_arrow_3;
      ImageView ivStep3UpArrow3 = rootView.findViewById(id);
      if (ivStep3UpArrow3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_step3_lable_container;
      RelativeLayout rlStep3LableContainer = rootView.findViewById(id);
      if (rlStep3LableContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_step3_lable_container_2;
      RelativeLayout rlStep3LableContainer2 = rootView.findViewById(id);
      if (rlStep3LableContainer2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_step3_lable_container_3;
      RelativeLayout rlStep3LableContainer3 = rootView.findViewById(id);
      if (rlStep3LableContainer3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step3_recycleview_gurabtee;
      RecyclerView step3RecycleviewGurabtee = rootView.findViewById(id);
      if (step3RecycleviewGurabtee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step3_gurantee_content;
      TextView tvStep3GuranteeContent = rootView.findViewById(id);
      if (tvStep3GuranteeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step3_gurantee_title;
      TextView tvStep3GuranteeTitle = rootView.findViewById(id);
      if (tvStep3GuranteeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step3_lable_title;
      TextView tvStep3LableTitle = rootView.findViewById(id);
      if (tvStep3LableTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step3_lable_title_2;
      TextView tvStep3LableTitle2 = rootView.findViewById(id);
      if (tvStep3LableTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step3_lable_title_3;
      TextView tvStep3LableTitle3 = rootView.findViewById(id);
      if (tvStep3LableTitle3 == null) {
        break missingId;
      }

      // The cast is checked at runtime, so a root of another type throws ClassCastException here,
      // after all lookups passed.
      return new ActivityPublicStepViewGurabteeBinding((CoordinatorLayout) rootView, appbarlayout,
          ivBaozhangIcon, ivStep3LableIcon, ivStep3LableIcon2, ivStep3UpArrow, ivStep3UpArrow2,
          ivStep3UpArrow3, rlStep3LableContainer, rlStep3LableContainer2, rlStep3LableContainer3,
          step3RecycleviewGurabtee, tvStep3GuranteeContent, tvStep3GuranteeTitle, tvStep3LableTitle,
          tvStep3LableTitle2, tvStep3LableTitle3);
    }
    // Only a break reaches here; getResourceName gives the package:type/entry name, so a missing
    // tv_step3_lable_title_3 shows up with that entry at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
