/*
 * Binds the view_index_channel layout: a FrameLayout root holding an included empty-state layout
 * and a RecyclerView. inflate creates the layout and hands the root to bind. bind finds the
 * empty-state view, wraps it in its own LayoutIndexFragmentEmptyViewBinding, then finds the
 * RecyclerView. The binding is built only when both lookups succeed.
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

public final class ViewIndexChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view, built from the view found under empty_view.
   */
  @NonNull
  public final LayoutIndexFragmentEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexChannelBinding(@NonNull FrameLayout rootView,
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
  public static ViewIndexChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.empty_view;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutIndexFragmentEmptyViewBinding binding_emptyView = LayoutIndexFragmentEmptyViewBinding.bind(emptyView);

      // If the RecyclerView is absent, the nested binding already built is dropped, and id names
      // recycler_view in the exception message.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewIndexChannelBinding((FrameLayout) rootView, binding_emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
