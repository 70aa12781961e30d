/*
 * Binds layout_balance_view, a FrameLayout root around a single RecyclerView. bind finds the
 * RecyclerView by id and wraps both views, or throws a NullPointerException that names the id when
 * it is not in the tree.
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

public final class LayoutBalanceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerLayout;

  /**
   * Private; bind is the only caller, so recyclerLayout is never null.
   */
  private LayoutBalanceViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerLayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the FrameLayout root as the returned view. When attachToParent is
    // true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.alvatia.client.R, while the layout comes from com.telnoren.lite.R.
      // Only the integer is matched against the tree.
      id = com.alvatia.client.R.id.recycler_layout;
      RecyclerView recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutBalanceViewBinding((FrameLayout) rootView, recyclerLayout);
    }
    // Reached only when the RecyclerView lookup returned null, so id is recycler_layout's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
