/*
 * Binds the view_index_normal layout, a FrameLayout root with an included empty-view layout and a
 * RecyclerView. bind finds the root of the include and wraps it in its own
 * LayoutIndexFragmentEmptyViewBinding. Callers therefore reach the included children through
 * emptyView rather than directly.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewIndexNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout, not a View; its root is the view found under
   * empty_view.
   */
  @NonNull
  public final LayoutIndexFragmentEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexNormalBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutIndexFragmentEmptyViewBinding emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexNormalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.empty_view;
      View emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is bound before recycler_view is looked up; any exception from this
      // nested bind is not caught here, so it leaves this method directly and bypasses the
      // missingId report.
      LayoutIndexFragmentEmptyViewBinding binding_emptyView = LayoutIndexFragmentEmptyViewBinding.bind(emptyView);

      // recycler_view comes from com.taobao.weex.R, while empty_view uses com.alvatia.client.R.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewIndexNormalBinding((FrameLayout) rootView, binding_emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
