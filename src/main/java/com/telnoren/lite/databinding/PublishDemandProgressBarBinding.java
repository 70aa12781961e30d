/*
 * Binds the publish_demand_progress_bar layout, whose root is a LinearLayout, to six typed fields:
 * three ImageViews and three TextViews. Either inflate method inflates the layout and hands the
 * root to bind. bind finds each view by ID and builds the binding only when all six exist.
 * Otherwise it throws an exception that names the first ID not found.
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

public final class PublishDemandProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSteponeArrow;

  @NonNull
  public final ImageView ivStepthreeArrow;

  @NonNull
  public final ImageView ivSteptwoArrow;

  @NonNull
  public final TextView tvSteponeTitle;

  @NonNull
  public final TextView tvStepthreeTitle;

  @NonNull
  public final TextView tvSteptwoTitle;

  /**
   * Private, so instances come only from bind, and only with every view already found.
   */
  private PublishDemandProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSteponeArrow, @NonNull ImageView ivStepthreeArrow,
      @NonNull ImageView ivSteptwoArrow, @NonNull TextView tvSteponeTitle,
      @NonNull TextView tvStepthreeTitle, @NonNull TextView tvSteptwoTitle) {
    this.rootView = rootView;
    this.ivSteponeArrow = ivSteponeArrow;
    this.ivStepthreeArrow = ivStepthreeArrow;
    this.ivSteptwoArrow = ivSteptwoArrow;
    this.tvSteponeTitle = tvSteponeTitle;
    this.tvStepthreeTitle = tvStepthreeTitle;
    this.tvSteptwoTitle = tvSteptwoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root give no layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, not parent,
    // which is what bind and its LinearLayout cast need. A parent that is given still supplies
    // layout params.
    View root = inflater.inflate(R.layout.publish_demand_progress_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves its ID in id and breaks out of the block, skipping the return. The
    // three arrows are looked up before the three titles, so if both kinds are missing, an arrow
    // ID is the one reported.
    missingId: {
      id = com.alvatia.client.R.id.iv_stepone_arrow;
      ImageView ivSteponeArrow = rootView.findViewById(id);
      if (ivSteponeArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_stepthree_arrow;
      ImageView ivStepthreeArrow = rootView.findViewById(id);
      if (ivStepthreeArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_steptwo_arrow;
      ImageView ivSteptwoArrow = rootView.findViewById(id);
      if (ivSteptwoArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_stepone_title;
      TextView tvSteponeTitle = rootView.findViewById(id);
      if (tvSteponeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_stepthree_title;
      TextView tvStepthreeTitle = rootView.findViewById(id);
      if (tvStepthreeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_steptwo_title;
      TextView tvSteptwoTitle = rootView.findViewById(id);
      if (tvSteptwoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree passed to bind has a root that is not a
      // LinearLayout.
      return new PublishDemandProgressBarBinding((LinearLayout) rootView, ivSteponeArrow,
          ivStepthreeArrow, ivSteptwoArrow, tvSteponeTitle, tvStepthreeTitle, tvSteptwoTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
