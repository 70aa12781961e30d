/*
 * Holds typed references to the thirteen required child views of the category index layout, whose
 * root is a RelativeLayout. The inflate overloads build the view tree and pass it to bind, which
 * looks up each child by ID in a fixed order. bind constructs the immutable binding only when
 * every lookup succeeds. Otherwise it throws, naming the first missing ID, so a caller gets either
 * a complete binding or none. IDs come from three resource classes: com.alvatia.client.R, this
 * module's R and com.telnoren.base.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_basic.publishview.PublishView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class CategoryIndexViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is exposed only through getRoot, not as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollTabLayout categoryTabLayout;

  @NonNull
  public final ImageView categoryTabMore;

  @NonNull
  public final View categoryTabSplit;

  @NonNull
  public final LinearLayout headContentLay;

  @NonNull
  public final LinearLayout layoutAdRoot;

  @NonNull
  public final LinearLayout layoutCategoryFour;

  @NonNull
  public final PublishView layoutPub;

  @NonNull
  public final LinearLayout llCategoryTabLayout;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final FrameLayout stickyNavHeadView;

  @NonNull
  public final FrameLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ImageView topBannerImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private CategoryIndexViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollTabLayout categoryTabLayout, @NonNull ImageView categoryTabMore,
      @NonNull View categoryTabSplit, @NonNull LinearLayout headContentLay,
      @NonNull LinearLayout layoutAdRoot, @NonNull LinearLayout layoutCategoryFour,
      @NonNull PublishView layoutPub, @NonNull LinearLayout llCategoryTabLayout,
      @NonNull StickyNavScrollLayout scroll, @NonNull FrameLayout stickyNavHeadView,
      @NonNull FrameLayout stickyNavTabBar, @NonNull TabViewPager stickyNavTabView,
      @NonNull ImageView topBannerImg) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.categoryTabMore = categoryTabMore;
    this.categoryTabSplit = categoryTabSplit;
    this.headContentLay = headContentLay;
    this.layoutAdRoot = layoutAdRoot;
    this.layoutCategoryFour = layoutCategoryFour;
    this.layoutPub = layoutPub;
    this.llCategoryTabLayout = llCategoryTabLayout;
    this.scroll = scroll;
    this.stickyNavHeadView = stickyNavHeadView;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.topBannerImg = topBannerImg;
  }

  /**
   * Returns the same RelativeLayout object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static CategoryIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search and cast the wrong view. Passing parent still lets
    // the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.category_index_view, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryIndexViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break on the first null lookup leaves this block and skips the return below. Control then
    // falls through to the exception code, with id still holding the ID that failed.
    missingId: {
      id = com.alvatia.client.R.id.category_tab_layout;
      ScrollTabLayout categoryTabLayout = rootView.findViewById(com.alvatia.client.R.id.category_tab_layout);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.category_tab_more;
      ImageView categoryTabMore = rootView.findViewById(com.alvatia.client.R.id.category_tab_more);
      if (categoryTabMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.category_tab_split;
      View categoryTabSplit = rootView.findViewById(com.alvatia.client.R.id.category_tab_split);
      if (categoryTabSplit == null) {
        break missingId;
      }

      id = R.id.head_content_lay;
      LinearLayout headContentLay = rootView.findViewById(R.id.head_content_lay);
      if (headContentLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_ad_root;
      LinearLayout layoutAdRoot = rootView.findViewById(com.alvatia.client.R.id.layout_ad_root);
      if (layoutAdRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_category_Four;
      LinearLayout layoutCategoryFour = rootView.findViewById(com.alvatia.client.R.id.layout_category_Four);
      if (layoutCategoryFour == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_pub;
      PublishView layoutPub = rootView.findViewById(com.alvatia.client.R.id.layout_pub);
      if (layoutPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_category_tab_layout;
      LinearLayout llCategoryTabLayout = rootView.findViewById(com.alvatia.client.R.id.ll_category_tab_layout);
      if (llCategoryTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll;
      StickyNavScrollLayout scroll = rootView.findViewById(com.alvatia.client.R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      // The three sticky_nav IDs come from com.telnoren.base.R, head_content_lay from this
      // module's R and all others from com.alvatia.client.R. Each must exist in the layout under
      // that exact resource.
      id = com.telnoren.base.R.id.sticky_nav_head_view;
      FrameLayout stickyNavHeadView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_head_view);
      if (stickyNavHeadView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      FrameLayout stickyNavTabBar = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_bar);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(com.telnoren.base.R.id.sticky_nav_tab_view);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.top_banner_img;
      ImageView topBannerImg = rootView.findViewById(com.alvatia.client.R.id.top_banner_img);
      if (topBannerImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException here, after all children were found.
      return new CategoryIndexViewBinding((RelativeLayout) rootView, categoryTabLayout,
          categoryTabMore, categoryTabSplit, headContentLay, layoutAdRoot, layoutCategoryFour,
          layoutPub, llCategoryTabLayout, scroll, stickyNavHeadView, stickyNavTabBar,
          stickyNavTabView, topBannerImg);
    }
    // getResourceName returns the full package:type/entry form. For example, if only
    // top_banner_img is absent, the twelve earlier lookups pass, id holds the top_banner_img ID,
    // and the message shows its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
