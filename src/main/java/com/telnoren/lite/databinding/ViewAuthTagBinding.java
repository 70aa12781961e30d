/*
 * Binds view_auth_tag and exposes only its root view. inflate creates the view and may attach it;
 * bind wraps an existing one with a single cast and no child lookups.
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
 * Holds the views of R.layout.view_auth_tag. Its root must be a FrameLayout.
 */
public final class ViewAuthTagBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ViewAuthTagBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, taking layout params from parent if one is given. It is
    // attached only through addView, which throws a NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.view_auth_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthTagBinding bind(@NonNull View rootView) {
    {
      // Throws ClassCastException when handed a root of another type.
      return new ViewAuthTagBinding((android.widget.FrameLayout) rootView);
    }
  }
}
