/*
 * Gives typed access to the activity_im_history layout. Its field types and ids match the
 * change-customer and hot bindings: a top bar, a refresh container, a list and an included
 * empty-state view. inflate builds the tree, and bind checks the four views in field order,
 * throwing on the first missing one. The included view gets its own nested binding, built inside
 * bind before the other lookups run.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityImHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included empty-state view. It is built by its own bind, so that view's children are
   * checked too.
   */
  @NonNull
  public final LayoutIndexFragmentEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityImHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIndexFragmentEmptyViewBinding emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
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
  public static ActivityImHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The addView below attaches the root
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_im_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // All ids come from com.alvatia.client.R, so the layout must keep those exact ids.
      id = com.alvatia.client.R.id.emptyView;
      View emptyView = rootView.findViewById(com.alvatia.client.R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before the list and refresh lookups, so a missing child of the empty
      // view is reported ahead of them.
      LayoutIndexFragmentEmptyViewBinding binding_emptyView = LayoutIndexFragmentEmptyViewBinding.bind(emptyView);

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.alvatia.client.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and a different root type throws
      // ClassCastException here.
      return new ActivityImHistoryBinding((LinearLayout) rootView, binding_emptyView, recyclerView,
          smartRefreshLayout, topbar);
    }
    // id is the last id tried, which is the one that was not found. For example, it is the
    // smartRefreshLayout id when emptyView and recyclerView were both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
