/*
 * Binds a FrameLayout-rooted list layout that holds a NestedScrollView, emptyView, and a
 * MyRecyclerView, recyclerView. The inflate overloads inflate the layout and pass its root to
 * bind. Bind finds both children by ids from com.alvatia.client.R and returns the holder, or
 * throws naming the first one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.MyRecyclerView;

public final class LayoutProviderExampleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private LayoutProviderExampleListBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView emptyView, @NonNull MyRecyclerView recyclerView) {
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
  public static LayoutProviderExampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's FrameLayout root, and attaches it
    // afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_provider_example_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderExampleListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the missing view's id here for the
    // message.
    int id;
    missingId: {
      // emptyView is checked before recyclerView. When both are absent, only emptyView is named in
      // the exception.
      id = com.alvatia.client.R.id.emptyView;
      NestedScrollView emptyView = rootView.findViewById(com.alvatia.client.R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, otherwise it throws
      // ClassCastException even though both children were found.
      return new LayoutProviderExampleListBinding((FrameLayout) rootView, emptyView, recyclerView);
    }
    // Reached only by a break. The id is turned into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
