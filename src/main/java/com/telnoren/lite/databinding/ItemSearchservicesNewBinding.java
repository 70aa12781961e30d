/*
 * Binds the item_searchservices_new layout and exposes only its root view. The two inflate
 * overloads both funnel into bind, which performs no child lookups and so cannot fail for a
 * missing ID.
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
 * Holds the views of R.layout.item_searchservices_new. Its root must be a FrameLayout.
 */
public final class ItemSearchservicesNewBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ItemSearchservicesNewBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchservicesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchservicesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, sets the root's layout params without attaching it. The explicit
    // addView then adds it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_searchservices_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchservicesNewBinding bind(@NonNull View rootView) {
    {
      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemSearchservicesNewBinding((android.widget.FrameLayout) rootView);
    }
  }
}
