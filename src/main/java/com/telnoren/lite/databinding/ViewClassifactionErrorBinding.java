/*
 * Binds view_classifaction_error and exposes just its root. The inflate overloads inflate the
 * layout and may attach it to a parent, then rely on bind to cast the root into the binding.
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
 * Holds the views of R.layout.view_classifaction_error. Its root must be a FrameLayout.
 */
public final class ViewClassifactionErrorBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ViewClassifactionErrorBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassifactionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassifactionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, but a non-null parent still determines the root's layout params.
    // The attach step below dereferences parent, so it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_classifaction_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassifactionErrorBinding bind(@NonNull View rootView) {
    {
      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ViewClassifactionErrorBinding((android.widget.FrameLayout) rootView);
    }
  }
}
