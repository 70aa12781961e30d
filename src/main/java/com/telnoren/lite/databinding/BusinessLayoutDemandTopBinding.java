/*
 * Wraps the root of business_layout_demand_top as a FrameLayout and exposes no child views. Both
 * inflate overloads end in bind, which does nothing but cast the root and store it.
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
 * Holds the views of R.layout.business_layout_demand_top. Its root must be a FrameLayout.
 */
public final class BusinessLayoutDemandTopBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private BusinessLayoutDemandTopBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutDemandTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutDemandTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; any attaching happens below through addView.
    View root = inflater.inflate(R.layout.business_layout_demand_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutDemandTopBinding bind(@NonNull View rootView) {
    {
      // Throws ClassCastException if the given root is not a FrameLayout.
      return new BusinessLayoutDemandTopBinding((android.widget.FrameLayout) rootView);
    }
  }
}
