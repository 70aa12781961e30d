/*
 * Binds the shop base layout, whose LinearLayout root holds a single required FrameLayout
 * container. inflate builds the tree and passes its root to bind, which finds that container or
 * throws. The binding is fixed once it is built.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BusinessFragmentShopBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mContentLayout;

  private BusinessFragmentShopBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mContentLayout) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentShopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentShopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params and the layout's own root is
    // returned; a true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.business_fragment_shop_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentShopBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Set before the lookup so that the error path reports this id; only its integer value
      // matters.
      id = com.alvatia.client.R.id.mContentLayout;
      FrameLayout mContentLayout = rootView.findViewById(com.alvatia.client.R.id.mContentLayout);
      if (mContentLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BusinessFragmentShopBaseBinding((LinearLayout) rootView, mContentLayout);
    }
    // The message ends in the resource name, of the form package:id/mContentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
