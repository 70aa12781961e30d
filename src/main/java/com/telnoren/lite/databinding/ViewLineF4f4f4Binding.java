/*
 * Wraps a layout made of a single FrameLayout root with no child views to look up, so bind only
 * checks and casts the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewLineF4f4f4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewLineF4f4f4Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineF4f4f4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineF4f4f4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_line_f4f4f4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineF4f4f4Binding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard; passing null
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast raises ClassCastException if the root view is not a FrameLayout.
    return new ViewLineF4f4f4Binding((FrameLayout) rootView);
  }
}
