/*
 * Gives typed access to the mall screen's views: a RelativeLayout root, a city chooser, back, more
 * and two top images, several LinearLayout bars, a floating publish view, a tab RecyclerView, a
 * sticky scroll layout with its tab bar and pager, a refresh layout, a title and a top banner.
 * inflate reads the layout and hands the root to bind, which resolves each child in turn and stops
 * at the first that is absent. A binding is built only when every lookup succeeds, so callers
 * never receive a partly filled instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_channel.view.MallTopBannerView;
import com.alvatia.widget.BottomPublishDemandView;
import com.alvatia.widget.ChoiceCityView;
import com.alvatia.widget.ZbjSwipeRefreshLayout;

public final class ActivityOfficialMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, exposed under this name; bind assigns it from the root
   * without any lookup.
   */
  @NonNull
  public final RelativeLayout channnelContainer;

  @NonNull
  public final ChoiceCityView choiceCityView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTop;

  /**
   * Distinct from ivTop: this field is filled from the ID ivTop, whereas ivTop is filled from
   * iv_top.
   */
  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final BottomPublishDemandView publishFloat;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final RelativeLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ZbjSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MallTopBannerView vTop;

  private ActivityOfficialMallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channnelContainer, @NonNull ChoiceCityView choiceCityView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivTop,
      @NonNull ImageView ivTop1, @NonNull LinearLayout layoutAd, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llTop,
      @NonNull BottomPublishDemandView publishFloat, @NonNull RecyclerView rvRecommendTab,
      @NonNull StickyNavScrollLayout scroll, @NonNull RelativeLayout stickyNavTabBar,
      @NonNull TabViewPager stickyNavTabView, @NonNull ZbjSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTitle, @NonNull MallTopBannerView vTop) {
    this.rootView = rootView;
    this.channnelContainer = channnelContainer;
    this.choiceCityView = choiceCityView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivTop = ivTop;
    this.ivTop1 = ivTop1;
    this.layoutAd = layoutAd;
    this.llBar = llBar;
    this.llOperation = llOperation;
    this.llTop = llTop;
    this.publishFloat = publishFloat;
    this.rvRecommendTab = rvRecommendTab;
    this.scroll = scroll;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the root is added through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_official_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialMallBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID that
    // failed, letting the code after the block name it.
    int id;
    missingId: {
      // The root view itself serves as the channel container.
      RelativeLayout channnelContainer = (RelativeLayout) rootView;

      // Lookups follow the field names' alphabetical order; the first null ends the block, and
      // views after it are never searched.
      id = com.alvatia.client.R.id.choiceCityView;
      ChoiceCityView choiceCityView = (ChoiceCityView) rootView.findViewById(id);
      if (choiceCityView == null) {
        break missingId;
      }

      // IDs here come from both com.alvatia.client.R and com.telnoren.base.R. Each lookup uses the
      // class its constant names, and the layout must carry that exact value.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // iv_top and ivTop are separate IDs: the first fills ivTop, the one below fills ivTop1, so
      // swapping them would bind each field to the other image.
      id = com.alvatia.client.R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTop;
      ImageView ivTop1 = (ImageView) rootView.findViewById(id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_ad;
      LinearLayout layoutAd = (LinearLayout) rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bar;
      LinearLayout llBar = (LinearLayout) rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_operation;
      LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publishFloat;
      BottomPublishDemandView publishFloat = (BottomPublishDemandView) rootView.findViewById(id);
      if (publishFloat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll;
      // The scroll layout, the tab bar and the TabViewPager are each searched from the root rather
      // than from scroll; findViewById walks the whole subtree, so each only needs to sit
      // somewhere under rootView.
      StickyNavScrollLayout scroll = (StickyNavScrollLayout) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      RelativeLayout stickyNavTabBar = (RelativeLayout) rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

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

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_top;
      MallTopBannerView vTop = (MallTopBannerView) rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast again although channnelContainer already holds the same cast object, so
      // both constructor arguments are one view.
      return new ActivityOfficialMallBinding((RelativeLayout) rootView, channnelContainer,
          choiceCityView, ivBack, ivMore, ivTop, ivTop1, layoutAd, llBar, llOperation, llTop,
          publishFloat, rvRecommendTab, scroll, stickyNavTabBar, stickyNavTabView,
          swipeRefreshLayout, tvTitle, vTop);
    }
    // Runs only after a break; getResourceName turns the failing int ID into a package:type/name
    // string for the message, and throws Resources.NotFoundException if the ID has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
