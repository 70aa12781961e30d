/*
 * Binds the activity_brand_shop_list layout to eleven typed fields. It is a FrameLayout-rooted
 * tree containing an AppBarLayout, a CollapsingToolbarLayout, a Toolbar and several custom tab and
 * header views. inflate inflates the layout unattached, optionally adds it to a parent, and passes
 * the root to bind. bind resolves all eleven children in declaration order and throws on the first
 * missing one; otherwise it constructs the holder, whose fields never change, and returns it to
 * the caller.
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
import com.alvatia.bundle_basic.brand_shop.view.ScrollTabImageView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.widget.AutoFitLinearLayout;

public final class ActivityBrandShopListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final AutoFitLinearLayout layoutHead;

  @NonNull
  public final LinearLayout llTopicTabLay;

  @NonNull
  public final ScrollTabImageView scrollTabImgView;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTvName;

  @NonNull
  public final ScrollTabLayout topicTabLayout;

  /**
   * Private, with twelve positional parameters; bind is the only caller and supplies them in field
   * order after checking each for null.
   */
  private ActivityBrandShopListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgLogo, @NonNull AutoFitLinearLayout layoutHead,
      @NonNull LinearLayout llTopicTabLay, @NonNull ScrollTabImageView scrollTabImgView,
      @NonNull TabViewPager stickyNavTabView, @NonNull Toolbar toolbar,
      @NonNull TextView topTvName, @NonNull ScrollTabLayout topicTabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.layoutHead = layoutHead;
    this.llTopicTabLay = llTopicTabLay;
    this.scrollTabImgView = scrollTabImgView;
    this.stickyNavTabView = stickyNavTabView;
    this.toolbar = toolbar;
    this.topTvName = topTvName;
    this.topicTabLayout = topicTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflating with attach set to
    // true would return the parent and break the cast in bind. A given parent still shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_brand_shop_list, parent, false);
    if (attachToParent) {
      // Attaches only after inflation; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandShopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven steps sets id, looks the view up and breaks out on null. Only a complete
    // set of views reaches the constructor, so a partly bound object is never returned.
    missingId: {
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

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = rootView.findViewById(com.alvatia.client.R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(com.alvatia.client.R.id.img_logo);
      if (imgLogo == null) {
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

      id = com.alvatia.client.R.id.scroll_tab_img_view;
      // Typed lookups of custom views cast at assignment: a view with this id but another class
      // throws ClassCastException rather than taking the null path.
      ScrollTabImageView scrollTabImgView = rootView.findViewById(com.alvatia.client.R.id.scroll_tab_img_view);
      if (scrollTabImgView == null) {
        break missingId;
      }

      // These ids come from a different R class than most others here; findViewById compares only
      // the integer value.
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

      id = com.alvatia.client.R.id.topTvName;
      TextView topTvName = rootView.findViewById(com.alvatia.client.R.id.topTvName);
      if (topTvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topic_tab_layout;
      ScrollTabLayout topicTabLayout = rootView.findViewById(com.alvatia.client.R.id.topic_tab_layout);
      if (topicTabLayout == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ActivityBrandShopListBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, imgBack, imgLogo, layoutHead, llTopicTabLay, scrollTabImgView,
          stickyNavTabView, toolbar, topTvName, topicTabLayout);
    }
    // Example: if topic_tab_layout is absent, the ten earlier lookups succeed, id is
    // R.id.topic_tab_layout when the break runs, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
