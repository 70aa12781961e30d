/*
 * Typed holder for layout_refund_view, whose root is a SmartRefreshLayout wrapping a RecyclerView.
 * The inflate overloads build the tree and pass it to bind, which collects the views.
 * swipeRefreshLayout and getRoot return the same root object, so only the RecyclerView is looked
 * up by ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class LayoutRefundViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private LayoutRefundViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerLayout, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, because the inflater's attach flag is false.
    // The addView below attaches the view when asked and throws if parent is null with
    // attachToParent true.
    View root = inflater.inflate(R.layout.layout_refund_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.recycler_layout;
      RecyclerView recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // The cast comes after the ID check, so a missing recycler_layout is reported first, and a
      // root of another type then fails with ClassCastException.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutRefundViewBinding((SmartRefreshLayout) rootView, recyclerLayout,
          swipeRefreshLayout);
    }
    // Control reaches this point only when recycler_layout was not found, since that is the one ID
    // this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
