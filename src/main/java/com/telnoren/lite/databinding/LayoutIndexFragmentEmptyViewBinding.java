/*
 * Binds layout_index_fragment_empty_view and exposes only its root. The inflate overloads create
 * the view and may attach it, and bind wraps any existing view of the right type, such as one from
 * an include.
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
 * Holds the views of R.layout.layout_index_fragment_empty_view. Its root must be a FrameLayout.
 */
public final class LayoutIndexFragmentEmptyViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private LayoutIndexFragmentEmptyViewBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params. Attachment is done
    // by the addView below, which throws a NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.layout_index_fragment_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewBinding bind(@NonNull View rootView) {
    {
      // The unchecked cast throws ClassCastException for a root of another view type.
      return new LayoutIndexFragmentEmptyViewBinding((android.widget.FrameLayout) rootView);
    }
  }
}
