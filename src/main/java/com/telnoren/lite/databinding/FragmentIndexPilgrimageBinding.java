/*
 * Binds the views of the fragment_index_pilgrimage layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind finds each required child by ID, one at a time in a fixed order, and stops at the
 * first one that is absent. An instance is built only after every lookup succeeds, so all public
 * fields are set, and since they are final they never change. The root must be a RelativeLayout,
 * and the class keeps no state beyond these view references.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_basic.user.view.UpRollView;
import com.alvatia.widget.HeadSplitRelativeLayout;

public final class FragmentIndexPilgrimageBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which bind sets to the very same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ConvenientBanner adBanner;

  @NonNull
  public final HeadSplitRelativeLayout hrlCooperate;

  @NonNull
  public final HeadSplitRelativeLayout hrlMid;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivMidBg;

  /**
   * Declared as plain View rather than ImageView because bind looks it up without a cast, so any
   * view class carrying iv_top_bg2 is accepted.
   */
  @NonNull
  public final View ivTopBg2;

  @NonNull
  public final LinearLayout llCooperate;

  @NonNull
  public final QMUIRoundLinearLayout llHot;

  @NonNull
  public final LinearLayout llLineIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final QMUIRoundRelativeLayout rlCooperate;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final RecyclerView rvCooperate;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final StickyNavScrollLayout scrollView;

  @NonNull
  public final RelativeLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final UpRollView tradeUpRollView;

  @NonNull
  public final TextView tvCooperateMore;

  @NonNull
  public final TextView tvCooperateTitle;

  /**
   * Private, so bind is the only way to build an instance; it only stores references and does no
   * checks of its own, relying on bind to have rejected nulls. Argument order must match the call
   * in bind exactly, since many parameters share a type and a swap would still compile.
   */
  private FragmentIndexPilgrimageBinding(@NonNull RelativeLayout rootView_,
      @NonNull ConvenientBanner adBanner, @NonNull HeadSplitRelativeLayout hrlCooperate,
      @NonNull HeadSplitRelativeLayout hrlMid, @NonNull ImageView ivAd,
      @NonNull ImageView ivHot, @NonNull ImageView ivMidBg, @NonNull View ivTopBg2,
      @NonNull LinearLayout llCooperate, @NonNull QMUIRoundLinearLayout llHot,
      @NonNull LinearLayout llLineIcon, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull QMUIRoundRelativeLayout rlCooperate, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvBusiness,
      @NonNull RecyclerView rvCooperate, @NonNull RecyclerView rvRecommendTab,
      @NonNull StickyNavScrollLayout scrollView, @NonNull RelativeLayout stickyNavTabBar,
      @NonNull TabViewPager stickyNavTabView, @NonNull UpRollView tradeUpRollView,
      @NonNull TextView tvCooperateMore, @NonNull TextView tvCooperateTitle) {
    this.rootView_ = rootView_;
    this.adBanner = adBanner;
    this.hrlCooperate = hrlCooperate;
    this.hrlMid = hrlMid;
    this.ivAd = ivAd;
    this.ivHot = ivHot;
    this.ivMidBg = ivMidBg;
    this.ivTopBg2 = ivTopBg2;
    this.llCooperate = llCooperate;
    this.llHot = llHot;
    this.llLineIcon = llLineIcon;
    this.refreshLayout = refreshLayout;
    this.rlCooperate = rlCooperate;
    this.rootView = rootView;
    this.rvBanner = rvBanner;
    this.rvBusiness = rvBusiness;
    this.rvCooperate = rvCooperate;
    this.rvRecommendTab = rvRecommendTab;
    this.scrollView = scrollView;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.tradeUpRollView = tradeUpRollView;
    this.tvCooperateMore = tvCooperateMore;
    this.tvCooperateTitle = tvCooperateTitle;
  }

  /**
   * Satisfies ViewBinding by returning the view that was passed to bind, which is the inflated
   * layout root when created through inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentIndexPilgrimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexPilgrimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; attachment happens separately below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_index_pilgrimage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexPilgrimageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step writes it before calling findViewById, so
    // when a check breaks out of the block, id names exactly the view that was missing.
    int id;
    // Labelled block used as the single failure exit: any null lookup breaks to the exception
    // after the block, while full success returns from inside it. Because lookups run in a fixed
    // order, only the first missing view in that order is reported, even if several are absent. A
    // view found under the right ID but of another class fails with ClassCastException at its
    // cast, not with the error below.
    missingId: {
      id = R.id.ad_banner;
      ConvenientBanner adBanner = (ConvenientBanner) rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.hrl_cooperate;
      HeadSplitRelativeLayout hrlCooperate = (HeadSplitRelativeLayout) rootView.findViewById(id);
      if (hrlCooperate == null) {
        break missingId;
      }

      id = R.id.hrl_mid;
      HeadSplitRelativeLayout hrlMid = (HeadSplitRelativeLayout) rootView.findViewById(id);
      if (hrlMid == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = (ImageView) rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_mid_bg;
      ImageView ivMidBg = (ImageView) rootView.findViewById(id);
      if (ivMidBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg2;
      // No cast here, matching the View type of the ivTopBg2 field.
      View ivTopBg2 = rootView.findViewById(id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.ll_cooperate;
      LinearLayout llCooperate = (LinearLayout) rootView.findViewById(id);
      if (llCooperate == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      QMUIRoundLinearLayout llHot = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_line_icon;
      LinearLayout llLineIcon = (LinearLayout) rootView.findViewById(id);
      if (llLineIcon == null) {
        break missingId;
      }

      // This ID comes from com.alvatia.client.R, not this module's R. Renaming or removing it
      // there breaks this lookup.
      id = com.alvatia.client.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_cooperate;
      QMUIRoundRelativeLayout rlCooperate = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (rlCooperate == null) {
        break missingId;
      }

      // Casting the root is not a lookup, so it needs no null check; a root that is not a
      // RelativeLayout fails here with ClassCastException, before the remaining lookups run.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_banner;
      RecyclerView rvBanner = (RecyclerView) rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = (RecyclerView) rootView.findViewById(id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.rv_cooperate;
      RecyclerView rvCooperate = (RecyclerView) rootView.findViewById(id);
      if (rvCooperate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll_view;
      StickyNavScrollLayout scrollView = (StickyNavScrollLayout) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // These IDs come from com.telnoren.base.R. The sticky tab bar and tab view must carry exactly
      // these IDs in the inflated layout.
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

      id = com.alvatia.client.R.id.tradeUpRollView;
      UpRollView tradeUpRollView = (UpRollView) rootView.findViewById(id);
      if (tradeUpRollView == null) {
        break missingId;
      }

      id = R.id.tv_cooperate_more;
      TextView tvCooperateMore = (TextView) rootView.findViewById(id);
      if (tvCooperateMore == null) {
        break missingId;
      }

      id = R.id.tv_cooperate_title;
      TextView tvCooperateTitle = (TextView) rootView.findViewById(id);
      if (tvCooperateTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and rootView_ is passed for the public
      // rootView parameter, so both fields end up holding the same object.
      return new FragmentIndexPilgrimageBinding((RelativeLayout) rootView, adBanner, hrlCooperate,
          hrlMid, ivAd, ivHot, ivMidBg, ivTopBg2, llCooperate, llHot, llLineIcon, refreshLayout,
          rlCooperate, rootView_, rvBanner, rvBusiness, rvCooperate, rvRecommendTab, scrollView,
          stickyNavTabBar, stickyNavTabView, tradeUpRollView, tvCooperateMore, tvCooperateTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, with id as the
    // type and the ID's own name, such as iv_ad, as the entry, so the message identifies the view.
    // An ID unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
