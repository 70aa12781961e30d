/*
 * Binds the case center list layout: a LinearLayout root containing a scrollable tab strip, a
 * "more" image, a tab pager and a divider view. inflate builds the tree and calls bind, which
 * resolves the four children in field order and passes them to the private constructor. The ids
 * come from two different R classes, but they are all searched under the same root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class LayoutCasecenterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTabLayout categoryTabLayout;

  @NonNull
  public final ImageView categoryTabMore;

  @NonNull
  public final TabViewPager stickyNavTabView;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not what kind it
   * is.
   */
  @NonNull
  public final View tabLine;

  /**
   * Private; bind is the only path to an instance and rejects null views first.
   */
  private LayoutCasecenterListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollTabLayout categoryTabLayout, @NonNull ImageView categoryTabMore,
      @NonNull TabViewPager stickyNavTabView, @NonNull View tabLine) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.categoryTabMore = categoryTabMore;
    this.stickyNavTabView = stickyNavTabView;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCasecenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null because the root is added to it after
   * inflation.
   */
  @NonNull
  public static LayoutCasecenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_casecenter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCasecenterListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.category_tab_layout;
      ScrollTabLayout categoryTabLayout = rootView.findViewById(id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.category_tab_more;
      ImageView categoryTabMore = rootView.findViewById(id);
      if (categoryTabMore == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, while the other three come from com.alvatia.client.R.
      // All four must resolve under the same root.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all four lookups pass, so a wrong
      // root type surfaces as ClassCastException here.
      return new LayoutCasecenterListBinding((LinearLayout) rootView, categoryTabLayout,
          categoryTabMore, stickyNavTabView, tabLine);
    }
    // Names the first of the four ids, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
