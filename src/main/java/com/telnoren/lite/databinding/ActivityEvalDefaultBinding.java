/*
 * Binds the activity_eval_default layout: a LinearLayout root with a SmartRefreshLayout, a
 * StickyXRecyclerView, a QMUITopBar and an empty-state view. bind resolves the views in order and
 * wraps the empty-state view in its own nested binding, so callers reach its children through
 * emptyView rather than a raw View. Only when every lookup succeeds does the private constructor
 * run; the first missing id ends the search with a NullPointerException naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.StickyXRecyclerView;

public final class ActivityEvalDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewServiceGoodEvEmptyviewBinding emptyView;

  @NonNull
  public final StickyXRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityEvalDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ViewServiceGoodEvEmptyviewBinding emptyView,
      @NonNull StickyXRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvalDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvalDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters during inflation; the view is added to it only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_eval_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvalDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind is called right after the view is found and before recyclerView is looked
      // up.
      ViewServiceGoodEvEmptyviewBinding binding_emptyView = ViewServiceGoodEvEmptyviewBinding.bind(emptyView);

      id = com.alvatia.client.R.id.recyclerView;
      StickyXRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout must keep a LinearLayout at its top or
      // this line throws ClassCastException.
      return new ActivityEvalDefaultBinding((LinearLayout) rootView, binding_emptyView, recyclerView,
          smartRefreshLayout, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
