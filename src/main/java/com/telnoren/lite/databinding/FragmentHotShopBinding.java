/*
 * Binds the fragment_hot_shop layout, a FrameLayout root whose children include an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, tab layouts and a TabViewPager, to thirteen required child
 * views. inflate always inflates detached and then, if asked, adds the root to the parent before
 * passing it to bind. bind looks up each child in a fixed order and either builds the binding with
 * all of them or throws for the first one missing, so a returned binding never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_brand.widget.ScrollTabHotImageView;
import com.alvatia.widget.AutoFitLinearLayout;
import com.alvatia.widget.ScrollTabBrandLayout;

public final class FragmentHotShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Only declared as View, so no particular widget class is required for this ID; the same holds
   * for ruleSpace.
   */
  @NonNull
  public final View iconBrandSortSpace;

  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final AutoFitLinearLayout layoutHead;

  @NonNull
  public final LinearLayout llTopicTabLay;

  @NonNull
  public final View ruleSpace;

  @NonNull
  public final ScrollTabHotImageView scrollTabImgView;

  /**
   * Found by an ID from com.telnoren.base.R rather than this module's R, as is toolbar.
   */
  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollTabBrandLayout topicTabLayout;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRule1;

  private FragmentHotShopBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull View iconBrandSortSpace, @NonNull ImageView ivBac,
      @NonNull AutoFitLinearLayout layoutHead, @NonNull LinearLayout llTopicTabLay,
      @NonNull View ruleSpace, @NonNull ScrollTabHotImageView scrollTabImgView,
      @NonNull TabViewPager stickyNavTabView, @NonNull Toolbar toolbar,
      @NonNull ScrollTabBrandLayout topicTabLayout, @NonNull TextView tvRule,
      @NonNull TextView tvRule1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.iconBrandSortSpace = iconBrandSortSpace;
    this.ivBac = ivBac;
    this.layoutHead = layoutHead;
    this.llTopicTabLay = llTopicTabLay;
    this.ruleSpace = ruleSpace;
    this.scrollTabImgView = scrollTabImgView;
    this.stickyNavTabView = stickyNavTabView;
    this.toolbar = toolbar;
    this.topicTabLayout = topicTabLayout;
    this.tvRule = tvRule;
    this.tvRule1 = tvRule1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when parent is given, because with attachToRoot true
    // it would return parent and bind would search the wrong tree; attaching happens in the next
    // step instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the ID that failed; with
    // thirteen lookups, a miss on ivBac, the fourth, skips the remaining nine and reports ivBac.
    missingId: {
      id = com.alvatia.client.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iconBrandSortSpace;
      View iconBrandSortSpace = rootView.findViewById(id);
      if (iconBrandSortSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivBac;
      ImageView ivBac = rootView.findViewById(id);
      if (ivBac == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutHead;
      AutoFitLinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_topic_tab_lay;
      LinearLayout llTopicTabLay = rootView.findViewById(id);
      if (llTopicTabLay == null) {
        break missingId;
      }

      id = R.id.ruleSpace;
      View ruleSpace = rootView.findViewById(id);
      if (ruleSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll_tab_img_view;
      ScrollTabHotImageView scrollTabImgView = rootView.findViewById(id);
      if (scrollTabImgView == null) {
        break missingId;
      }

      // This ID is taken from com.telnoren.base.R, but the search still covers only rootView and its
      // descendants. If several views in the tree share the ID, findViewById returns the first
      // match.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topic_tab_layout;
      ScrollTabBrandLayout topicTabLayout = rootView.findViewById(id);
      if (topicTabLayout == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the cast of rootView is
      // the last check and is not covered by the missing-ID path.
      return new FragmentHotShopBinding((FrameLayout) rootView, appBarLayout, collapsingToolbarLayout,
          iconBrandSortSpace, ivBac, layoutHead, llTopicTabLay, ruleSpace, scrollTabImgView,
          stickyNavTabView, toolbar, topicTabLayout, tvRule, tvRule1);
    }
    // The labelled block ends only through break, since its last statement returns, so reaching
    // here always means a view was missing and id names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
