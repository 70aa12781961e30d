/*
 * Binds layout_index_fragment_empty_view_v2, a variant of the empty view, exposing just its root.
 * Both inflate paths inflate without attaching, optionally add the root to parent, and return
 * bind's wrapper.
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
 * Holds the views of R.layout.layout_index_fragment_empty_view_v2. Its root must be a FrameLayout.
 */
public final class LayoutIndexFragmentEmptyViewV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private LayoutIndexFragmentEmptyViewV2Binding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView so the binding is built the same way in
    // either case. A null parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_index_fragment_empty_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexFragmentEmptyViewV2Binding bind(@NonNull View rootView) {
    {
      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new LayoutIndexFragmentEmptyViewV2Binding((android.widget.FrameLayout) rootView);
    }
  }
}
