/*
 * Wraps the inflated dispatch_orders_skeleton layout so callers reach its root through the
 * ViewBinding interface. Both inflate overloads end in bind, which only casts the root, because no
 * child views are looked up by ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Holds the views of R.layout.dispatch_orders_skeleton. Its root must be a FrameLayout.
 */
public final class DispatchOrdersSkeletonBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private DispatchOrdersSkeletonBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchOrdersSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchOrdersSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though it is not attached here.
    // Attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dispatch_orders_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchOrdersSkeletonBinding bind(@NonNull View rootView) {
    {
      // A root of any other type fails here with a ClassCastException.
      return new DispatchOrdersSkeletonBinding((android.widget.FrameLayout) rootView);
    }
  }
}
