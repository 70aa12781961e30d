/*
 * Holds typed references to the views of the view_hot_search_recycler_rank layout: a LinearLayout
 * root, an empty-state view, a content frame, a detail text, a container LinearLayout with its
 * RecyclerView, and a tab LinearLayout. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each child by id and builds the instance only after every lookup
 * succeeds, so a returned binding never holds a missing view. Callers that already have an
 * inflated root can call bind directly.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BaseEmptyView;

public final class ViewHotSearchRecyclerRankBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseEmptyView emptyView;

  @NonNull
  public final FrameLayout mContentLayout;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final LinearLayout tablayout;

  private ViewHotSearchRecyclerRankBinding(@NonNull LinearLayout rootView,
      @NonNull BaseEmptyView emptyView, @NonNull FrameLayout mContentLayout,
      @NonNull TextView mTvDetail, @NonNull LinearLayout recyclerLayout,
      @NonNull RecyclerView recyclerViewLeft, @NonNull LinearLayout tablayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mContentLayout = mContentLayout;
    this.mTvDetail = mTvDetail;
    this.recyclerLayout = recyclerLayout;
    this.recyclerViewLeft = recyclerViewLeft;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotSearchRecyclerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotSearchRecyclerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root receives layout params that fit it.
    // Attaching is left false so inflate returns the layout root rather than the parent, which
    // means bind receives the right view.
    View root = inflater.inflate(R.layout.view_hot_search_recycler_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotSearchRecyclerRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. Breaking out of this block therefore leaves id
    // holding the first view, in lookup order, that was not found.
    missingId: {
      id = com.alvatia.client.R.id.empty_view;
      BaseEmptyView emptyView = (BaseEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mContentLayout;
      FrameLayout mContentLayout = (FrameLayout) rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDetail;
      TextView mTvDetail = (TextView) rootView.findViewById(id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler_layout;
      LinearLayout recyclerLayout = (LinearLayout) rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tablayout;
      LinearLayout tablayout = (LinearLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      return new ViewHotSearchRecyclerRankBinding((LinearLayout) rootView, emptyView,
          mContentLayout, mTvDetail, recyclerLayout, recyclerViewLeft, tablayout);
    }
    // Turns the numeric id into its resource name so the exception message says which child view
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
