/*
 * Wraps the item_banner_lisnt_scoll layout, a LinearLayout root containing an ObservableScrollView
 * and an inner LinearLayout. bind resolves the two children and reuses the root for rlRoot, so
 * only those two lookups can fail.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class ItemBannerLisntScollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObservableScrollView hsvMain;

  @NonNull
  public final LinearLayout lMain;

  /**
   * This refers to the same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout rlRoot;

  private ItemBannerLisntScollBinding(@NonNull LinearLayout rootView,
      @NonNull ObservableScrollView hsvMain, @NonNull LinearLayout lMain,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.hsvMain = hsvMain;
    this.lMain = lMain;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLisntScollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLisntScollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_lisnt_scoll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLisntScollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after a break it names whichever of hsvMain or l_main was
    // absent, checked in that order.
    missingId: {
      // hsvMain uses this module's R and l_main uses com.alvatia.client.R, and each id value must
      // exist in the inflated layout for findViewById to succeed.
      id = R.id.hsvMain;
      ObservableScrollView hsvMain = rootView.findViewById(id);
      if (hsvMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_main;
      LinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException before the binding is
      // built.
      LinearLayout rlRoot = (LinearLayout) rootView;

      return new ItemBannerLisntScollBinding((LinearLayout) rootView, hsvMain, lMain, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
