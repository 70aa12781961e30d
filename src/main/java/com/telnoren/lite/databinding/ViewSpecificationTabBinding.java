/*
 * Holds the two required children of the view_specification_tab layout, a HorizontalScrollView and
 * a LinearLayout, under a RelativeLayout root. inflate creates the tree and passes its root to
 * bind, which finds both ids or throws, naming the first one that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewSpecificationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Typed LinearLayout here, while the shop recommend holder expects a ShadowView for the same
   * com.alvatia.client.R root_lay id, so the expected class depends on which layout is bound.
   */
  @NonNull
  public final LinearLayout rootLay;

  private ViewSpecificationTabBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout rootLay) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies only layout params. Attaching is left to addView so that the
    // root itself is returned to bind.
    View root = inflater.inflate(R.layout.view_specification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecificationTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Both ids come from com.alvatia.client.R. findViewById also checks the root itself.
      id = com.alvatia.client.R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root fails with ClassCastException
      // after both lookups succeed.
      return new ViewSpecificationTabBinding((RelativeLayout) rootView, horizontalScrollView,
          rootLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
