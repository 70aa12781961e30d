/*
 * Binds the activity_collect_list layout, a LinearLayout root with an included layout, a
 * RecyclerView, a SmartRefreshLayout and a QMUITopBar. The included layout is exposed as a nested
 * LayoutCollectEmptyViewBinding, which bind builds from the view it finds. The other three
 * children are looked up by id in order. As with the sibling bindings, the first missing id aborts
 * with a NullPointerException that names it, and inflate simply builds the tree and delegates to
 * bind.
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

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the nested binding rather than as a view, so callers reach the included layout's
   * views through its own fields.
   */
  @NonNull
  public final LayoutCollectEmptyViewBinding ilEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCollectEmptyViewBinding ilEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.ilEmptyView = ilEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.ilEmptyView;
      // Fetched as a plain View because only the nested bind needs its type; a null result means
      // the include itself is absent.
      View ilEmptyView = rootView.findViewById(id);
      if (ilEmptyView == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it runs even when
      // recycler_view or a later id then turns out to be missing and the whole bind fails.
      LayoutCollectEmptyViewBinding binding_ilEmptyView = LayoutCollectEmptyViewBinding.bind(ilEmptyView);

      // This id is taken from the com.taobao.weex id class, not from the client or module classes
      // used elsewhere in this file.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = (QMUITopBar) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed; a root of another
      // type throws ClassCastException here.
      return new ActivityCollectListBinding((LinearLayout) rootView, binding_ilEmptyView,
          recyclerView, swipeRefreshLayout, topbar);
    }
    // Turns the id saved at the failed lookup into its resource name, so the message names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
