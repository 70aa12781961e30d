/*
 * Binds view_service_good_ev_emptyview and exposes only its root view. Both inflate overloads
 * inflate detached, add the root to parent when asked, and return the wrapper built by bind.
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
 * Holds the views of R.layout.view_service_good_ev_emptyview. Its root must be a FrameLayout.
 */
public final class ViewServiceGoodEvEmptyviewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ViewServiceGoodEvEmptyviewBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceGoodEvEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceGoodEvEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent contributes the root's layout params, but attaching is left to the
    // addView below. That call throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.view_service_good_ev_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceGoodEvEmptyviewBinding bind(@NonNull View rootView) {
    {
      // A root of any other view type makes this cast throw ClassCastException.
      return new ViewServiceGoodEvEmptyviewBinding((android.widget.FrameLayout) rootView);
    }
  }
}
