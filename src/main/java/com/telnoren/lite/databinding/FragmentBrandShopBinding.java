/*
 * Wraps an inflated brand-shop layout whose root must be a FrameLayout, and exposes thirteen of
 * its views as final fields: the app bar, the collapsing toolbar, the header, the tab strip, the
 * pager and the rule texts. Callers either use inflate, which builds the hierarchy and delegates
 * to bind, or pass an already inflated root straight to bind. bind resolves every view in a fixed
 * order and constructs the object only after all are found. So a returned instance never holds a
 * null field, and a missing view ends in a NullPointerException naming its resource instead.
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
import com.alvatia.bundle_brand.widget.ScrollTabShopImageView;
import com.alvatia.widget.AutoFitLinearLayout;
import com.alvatia.widget.ScrollTabBrandLayout;

public final class FragmentBrandShopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to FrameLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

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
  public final ScrollTabShopImageView scrollTabImgView;

  /**
   * Its ID comes from the shared base R class and is typed as QMUIViewPagerZbj in
   * FragmentCompanyMainBinding; here the view under that ID must be a TabViewPager, or the
   * assignment in bind throws ClassCastException.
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

  /**
   * Private so that only bind creates instances, after every argument has been checked for null.
   */
  private FragmentBrandShopBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull View iconBrandSortSpace, @NonNull ImageView ivBac,
      @NonNull AutoFitLinearLayout layoutHead, @NonNull LinearLayout llTopicTabLay,
      @NonNull View ruleSpace, @NonNull ScrollTabShopImageView scrollTabImgView,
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

  /**
   * Returns the same root that bind received; after inflate with attachToParent true it is already
   * a child of that parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from and the
   * view is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentBrandShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the inflater returns the
    // layout's root rather than the parent, while the parent still supplies the LayoutParams type;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brand_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes its ID into id before looking it up, so a break leaves id naming the failed
    // view; e.g. if every view through toolbar exists but topic_tab_layout does not, id holds that
    // ID and the last two lookups never run.
    missingId: {
      // IDs come from three different R classes, but findViewById searches the whole subtree
      // regardless, so each ID only has to occur somewhere under rootView.
      id = com.alvatia.client.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(com.alvatia.client.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(com.alvatia.client.R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iconBrandSortSpace;
      View iconBrandSortSpace = rootView.findViewById(R.id.iconBrandSortSpace);
      if (iconBrandSortSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivBac;
      ImageView ivBac = rootView.findViewById(com.alvatia.client.R.id.ivBac);
      if (ivBac == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutHead;
      AutoFitLinearLayout layoutHead = rootView.findViewById(com.alvatia.client.R.id.layoutHead);
      if (layoutHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_topic_tab_lay;
      LinearLayout llTopicTabLay = rootView.findViewById(com.alvatia.client.R.id.ll_topic_tab_lay);
      if (llTopicTabLay == null) {
        break missingId;
      }

      id = R.id.ruleSpace;
      View ruleSpace = rootView.findViewById(R.id.ruleSpace);
      if (ruleSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll_tab_img_view;
      ScrollTabShopImageView scrollTabImgView = rootView.findViewById(com.alvatia.client.R.id.scroll_tab_img_view);
      if (scrollTabImgView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.telnoren.base.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topic_tab_layout;
      ScrollTabBrandLayout topicTabLayout = rootView.findViewById(com.alvatia.client.R.id.topic_tab_layout);
      if (topicTabLayout == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(R.id.tvRule);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView tvRule1 = rootView.findViewById(R.id.tvRule1);
      if (tvRule1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast happens after them.
      return new FragmentBrandShopBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, iconBrandSortSpace, ivBac, layoutHead, llTopicTabLay, ruleSpace,
          scrollTabImgView, stickyNavTabView, toolbar, topicTabLayout, tvRule, tvRule1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and it runs only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
