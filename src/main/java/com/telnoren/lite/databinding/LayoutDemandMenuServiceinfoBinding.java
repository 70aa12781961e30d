/*
 * Binds the layout_demand_menu_serviceinfo layout, whose root must be a LinearLayout, and exposes
 * the single LinearLayout container that bind finds inside it.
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

/**
 * 菜单-服务信息
 */
public final class LayoutDemandMenuServiceinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 服务信息列表
   */
  @NonNull
  public final LinearLayout menuServiceinfoContainer;

  private LayoutDemandMenuServiceinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuServiceinfoContainer) {
    this.rootView = rootView;
    this.menuServiceinfoContainer = menuServiceinfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandMenuServiceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandMenuServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout parameters from it, but the root is never
    // attached here. addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demand_menu_serviceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandMenuServiceinfoBinding bind(@NonNull View rootView) {
    LinearLayout menuServiceinfoContainer =
        rootView.findViewById(com.alvatia.client.R.id.menu_serviceinfo_container);
    if (menuServiceinfoContainer == null) {
      String missingId = rootView.getResources()
          .getResourceName(com.alvatia.client.R.id.menu_serviceinfo_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the container lookup succeeds, so a root that is not a LinearLayout
    // fails here with a ClassCastException.
    return new LayoutDemandMenuServiceinfoBinding((LinearLayout) rootView,
        menuServiceinfoContainer);
  }
}
