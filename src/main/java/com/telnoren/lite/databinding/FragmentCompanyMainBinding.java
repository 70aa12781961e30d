/*
 * Binds a company-main layout with a FrameLayout root and exposes six views: a tab ViewPager, an
 * app bar, a report icon, a SmartRefreshLayout, a scroll container, and a pager under the shared
 * sticky-nav ID. inflate creates the hierarchy and delegates to bind. bind returns a binding only
 * when all six lookups succeed, and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class FragmentCompanyMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager gvpTab;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final ImageView mIvReport;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollMore;

  /**
   * This uses the same base ID that FragmentBrandShopBinding types as TabViewPager, so in this
   * layout the view under it must be a QMUIViewPagerZbj.
   */
  @NonNull
  public final QMUIViewPagerZbj stickyNavTabView;

  private FragmentCompanyMainBinding(@NonNull FrameLayout rootView, @NonNull ViewPager gvpTab,
      @NonNull AppBarLayout mAppBarLayout, @NonNull ImageView mIvReport,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout scrollMore,
      @NonNull QMUIViewPagerZbj stickyNavTabView) {
    this.rootView = rootView;
    this.gvpTab = gvpTab;
    this.mAppBarLayout = mAppBarLayout;
    this.mIvReport = mIvReport;
    this.refreshLayout = refreshLayout;
    this.scrollMore = scrollMore;
    this.stickyNavTabView = stickyNavTabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching, when requested, is done by addView on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_company_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run from gvp_tab to sticky_nav_tab_view; e.g. with only refresh_layout missing, id
    // holds that ID at the break, and scrollMore and the sticky pager are never looked up.
    missingId: {
      id = com.alvatia.client.R.id.gvp_tab;
      ViewPager gvpTab = rootView.findViewById(com.alvatia.client.R.id.gvp_tab);
      if (gvpTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(com.alvatia.client.R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mIvReport;
      ImageView mIvReport = rootView.findViewById(R.id.mIvReport);
      if (mIvReport == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.alvatia.client.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollMore;
      LinearLayout scrollMore = rootView.findViewById(R.id.scrollMore);
      if (scrollMore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      QMUIViewPagerZbj stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
      if (stickyNavTabView == null) {
        break missingId;
      }

      // Reached only after all six views are found; a root that is not a FrameLayout then throws
      // ClassCastException.
      return new FragmentCompanyMainBinding((FrameLayout) rootView, gvpTab, mAppBarLayout,
          mIvReport, refreshLayout, scrollMore, stickyNavTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
