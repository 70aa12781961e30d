/*
 * Wraps the inflated shop-level layout, whose root is a HorizontalScrollView, and exposes its one
 * required child LinearLayout as a field. Both inflate overloads lead into bind, so every instance
 * has passed the same child lookup and root cast.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class CustomeViewShopLevelBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llLevelContainer;

  private CustomeViewShopLevelBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llLevelContainer) {
    this.rootView = rootView;
    this.llLevelContainer = llLevelContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeViewShopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeViewShopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing the attach flag to false lets the inflater build layout params
    // for the root from the parent without adding it; the add happens below only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custome_view_shop_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeViewShopLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.llLevelContainer;
      LinearLayout llLevelContainer = rootView.findViewById(id);
      if (llLevelContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a HorizontalScrollView: bind on any other view type
      // throws ClassCastException once the child lookup has succeeded.
      return new CustomeViewShopLevelBinding((HorizontalScrollView) rootView, llLevelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
