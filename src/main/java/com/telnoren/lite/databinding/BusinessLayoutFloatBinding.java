/*
 * Gives access to the FrameLayout root of business_layout_float, with no child views exposed.
 * inflate creates the layout and passes it to bind, which stores the cast root without any id
 * lookups.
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
 * Holds the views of R.layout.business_layout_float. Its root must be a FrameLayout.
 */
public final class BusinessLayoutFloatBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private BusinessLayoutFloatBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately below, so the inflater itself never adds the root.
    View root = inflater.inflate(R.layout.business_layout_float, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutFloatBinding bind(@NonNull View rootView) {
    {
      // A root of any class other than FrameLayout fails this cast with ClassCastException.
      return new BusinessLayoutFloatBinding((android.widget.FrameLayout) rootView);
    }
  }
}
