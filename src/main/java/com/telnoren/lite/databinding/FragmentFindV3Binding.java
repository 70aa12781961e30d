/*
 * Wraps the fragment_find_v3 layout in typed fields, including a StickyNavScrollLayout, a
 * TabViewPager and a ZbjSwipeRefreshLayout. inflate creates the tree and passes its root to bind,
 * which is the only path to the private constructor. bind looks up every required id in turn and
 * casts it to the declared type. The first lookup that returns null ends the sequence with a
 * NullPointerException naming that id, so a binding is built only when all views were found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.widget.ZbjSwipeRefreshLayout;

/**
 * getRoot exposes the layout root through the ViewBinding interface. All other views are public
 * final fields fixed when bind runs.
 */
public final class FragmentFindV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMidBg;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivOperationDelete;

  /**
   * Declared as a plain View, despite its name, so bind accepts any widget type here without a
   * cast.
   */
  @NonNull
  public final View ivTopBg2;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final RecyclerView rvRecommendTabV2;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final RelativeLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ZbjSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views handed over by bind. Callers outside this class cannot reach it, so every
   * instance has passed bind's null checks.
   */
  private FragmentFindV3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMidBg,
      @NonNull ImageView ivOperation, @NonNull ImageView ivOperationDelete, @NonNull View ivTopBg2,
      @NonNull LinearLayout layoutAd, @NonNull RelativeLayout rlOperation,
      @NonNull RecyclerView rvRecommendTab, @NonNull RecyclerView rvRecommendTabV2,
      @NonNull StickyNavScrollLayout scroll, @NonNull RelativeLayout stickyNavTabBar,
      @NonNull TabViewPager stickyNavTabView,
      @NonNull ZbjSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivMidBg = ivMidBg;
    this.ivOperation = ivOperation;
    this.ivOperationDelete = ivOperationDelete;
    this.ivTopBg2 = ivTopBg2;
    this.layoutAd = layoutAd;
    this.rlOperation = rlOperation;
    this.rvRecommendTab = rvRecommendTab;
    this.rvRecommendTabV2 = rvRecommendTabV2;
    this.scroll = scroll;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the root are not applied
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach even when attachToParent is true. Inflating with attach
    // set returns the parent, and bind must receive this layout's root instead.
    View root = inflater.inflate(R.layout.fragment_find_v3, parent, false);
    // attachToParent true requires a non-null parent; a null one makes parent.addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the final cast to succeed. A wrongly typed view under
   * any listed id throws ClassCastException at its own cast before the later ids are checked.
   */
  @NonNull
  public static FragmentFindV3Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The check order decides which id a failure reports. If iv_operation and scroll are both
    // missing, the exception names iv_operation because it is looked up first.
    missingId: {
      id = R.id.iv_mid_bg;
      ImageView ivMidBg = (ImageView) rootView.findViewById(id);
      if (ivMidBg == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = (ImageView) rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_operation_delete;
      ImageView ivOperationDelete = (ImageView) rootView.findViewById(id);
      if (ivOperationDelete == null) {
        break missingId;
      }

      id = R.id.iv_top_bg2;
      View ivTopBg2 = rootView.findViewById(id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_ad;
      LinearLayout layoutAd = (LinearLayout) rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = (RelativeLayout) rootView.findViewById(id);
      if (rlOperation == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = R.id.rv_recommend_tab_v2;
      RecyclerView rvRecommendTabV2 = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTabV2 == null) {
        break missingId;
      }

      // Several ids here come from R classes of other modules. findViewById only compares id
      // values, so the layout must use these exact ids.
      id = com.alvatia.client.R.id.scroll;
      StickyNavScrollLayout scroll = (StickyNavScrollLayout) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      RelativeLayout stickyNavTabBar = (RelativeLayout) rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      // The TabViewPager cast binds this layout to that class; another view type under this id
      // throws ClassCastException.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = (TabViewPager) rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.swipe_refresh_layout;
      ZbjSwipeRefreshLayout swipeRefreshLayout = (ZbjSwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view, so none of these arguments is null.
      return new FragmentFindV3Binding((RelativeLayout) rootView, ivMidBg, ivOperation,
          ivOperationDelete, ivTopBg2, layoutAd, rlOperation, rvRecommendTab, rvRecommendTabV2,
          scroll, stickyNavTabBar, stickyNavTabView, swipeRefreshLayout);
    }
    // id keeps the value of the failed lookup, and getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
