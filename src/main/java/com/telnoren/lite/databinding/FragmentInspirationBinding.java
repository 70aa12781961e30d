/*
 * Wraps the inflated inspiration layout by finding its root and five child views once and keeping
 * them in final fields, so callers reach them without searching again. Both inflate overloads pass
 * the new tree to bind. bind checks the views in a fixed order and throws on the first one it
 * cannot find, so an instance exists only when all are present. The IDs come from three sources,
 * and the layout must carry those exact integer values.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class FragmentInspirationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the narrowed DrainageRelativeLayout
   * type instead of a plain View.
   */
  @NonNull
  private final DrainageRelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final QMUIViewPagerZbj vpMain;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has found its view.
   */
  private FragmentInspirationBinding(@NonNull DrainageRelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout layoutTop,
      @NonNull AppBarLayout mAppBarLayout, @NonNull RecyclerView tabs,
      @NonNull QMUIViewPagerZbj vpMain) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutTop = layoutTop;
    this.mAppBarLayout = mAppBarLayout;
    this.tabs = tabs;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public DrainageRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without attaching the root. Attaching happens separately below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(com.alvatia.client.R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(com.telnoren.base.R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(com.alvatia.client.R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tabs;
      RecyclerView tabs = rootView.findViewById(com.alvatia.client.R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_main;
      QMUIViewPagerZbj vpMain = rootView.findViewById(R.id.vp_main);
      if (vpMain == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // rather than the named error below.
      return new FragmentInspirationBinding((DrainageRelativeLayout) rootView, coordinatorLayout,
          layoutTop, mAppBarLayout, tabs, vpMain);
    }
    // Reached only through a break, so id holds the ID of the first view that could not be found.
    // getResourceName turns it into package:id/name form, so a missing vp_main gives a message
    // ending in id/vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
