/*
 * Gives typed access to five children of a layout rooted in a ConstraintLayout: a FrameLayout, two
 * ImageViews and two TextViews. inflate creates the tree and attaches it only on request, then
 * bind verifies each child by id and either builds the holder or throws with the first absent id's
 * resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandDetailEmptyBinding implements ViewBinding {
  /**
   * getRoot narrows the returned type to ConstraintLayout, matching the cast bind applies to its
   * argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIvBack;

  @NonNull
  public final FrameLayout emptyTitleBar;

  @NonNull
  public final TextView emptyTvTitle;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutDemandDetailEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIvBack, @NonNull FrameLayout emptyTitleBar,
      @NonNull TextView emptyTvTitle, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyIvBack = emptyIvBack;
    this.emptyTitleBar = emptyTitleBar;
    this.emptyTvTitle = emptyTvTitle;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent when one is given, but attaching is left to addView afterwards
    // so the inflated root is returned; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_demand_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandDetailEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the message names the earliest
      // one in this sequence.
      id = com.alvatia.client.R.id.empty_iv_back;
      ImageView emptyIvBack = rootView.findViewById(id);
      if (emptyIvBack == null) {
        break missingId;
      }

      id = R.id.empty_title_bar;
      FrameLayout emptyTitleBar = rootView.findViewById(id);
      if (emptyTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_tv_title;
      TextView emptyTvTitle = rootView.findViewById(id);
      if (emptyTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // This id is read from a different generated R class than the others; findViewById matches
      // only the integer value, so the lookup passes only when the inflated layout holds a view
      // with that same value.
      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutDemandDetailEmptyBinding((ConstraintLayout) rootView, emptyIvBack,
          emptyTitleBar, emptyTvTitle, ivEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
