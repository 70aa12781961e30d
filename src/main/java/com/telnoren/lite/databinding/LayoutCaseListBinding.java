/*
 * Binds the case list screen layout: a FrameLayout root holding a RecyclerView, a scrollable
 * empty-state view and an image. inflate builds the tree and hands the root to bind, which looks
 * up the three children in order and fails on the first absent one. The returned binding keeps
 * those references for the lifetime of the tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutCaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final ImageView goHeadImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private constructor; every value arrives from bind already checked for null.
   */
  private LayoutCaseListBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView emptyView,
      @NonNull ImageView goHeadImg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goHeadImg = goHeadImg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes layout params during inflation; the view joins it solely
   * through the explicit addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Every id here comes from com.alvatia.client.R rather than the layout's own R class.
      id = com.alvatia.client.R.id.emptyView;
      NestedScrollView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.go_head_img;
      ImageView goHeadImg = rootView.findViewById(id);
      if (goHeadImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded; a root of
      // another type throws ClassCastException.
      return new LayoutCaseListBinding((FrameLayout) rootView, emptyView, goHeadImg, recyclerView);
    }
    // id was last set to the failing lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
