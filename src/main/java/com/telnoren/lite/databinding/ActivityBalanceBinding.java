/*
 * Binds the balance screen layout: a top bar, a swipe-refresh container, a sticky-nav scroll
 * layout with head, tab bar and tab pager, a tab segment and four text views. inflate builds the
 * view tree from the layout resource and hands it to bind, which resolves eleven child views in a
 * fixed order and stops at the first that is absent. The private constructor runs only when all
 * eleven are found, so every public field of a built binding is non-null. The root must be a
 * LinearLayout, because bind casts it without checking.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.ZbjSwipeRefreshLayout;

public final class ActivityBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final RelativeLayout stickyNavHeadView;

  @NonNull
  public final LinearLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ZbjSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvYe;

  /**
   * Called only from bind, once every lookup has succeeded; it stores the references without
   * checking them again.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull StickyNavScrollLayout scroll, @NonNull RelativeLayout stickyNavHeadView,
      @NonNull LinearLayout stickyNavTabBar, @NonNull TabViewPager stickyNavTabView,
      @NonNull ZbjSwipeRefreshLayout swipeRefreshLayout, @NonNull QMUITabSegmentZbj tabSegment,
      @NonNull QMUITopBar topbar, @NonNull TextView tvBuy, @NonNull TextView tvPay,
      @NonNull TextView tvUse, @NonNull TextView tvYe) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.stickyNavHeadView = stickyNavHeadView;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabSegment = tabSegment;
    this.topbar = topbar;
    this.tvBuy = tvBuy;
    this.tvPay = tvPay;
    this.tvUse = tvUse;
    this.tvYe = tvYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is the view bind needs. The parent here only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches rootView and all its descendants, so bind accepts any view whose
    // subtree contains these ids. The order of the checks decides which id the exception names
    // when several are absent: if scroll and topbar are both missing, scroll is reported.
    missingId: {
      id = com.alvatia.client.R.id.scroll;
      StickyNavScrollLayout scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // The sticky-nav ids come from com.telnoren.base.R and the rest from com.alvatia.client.R. Each
      // must resolve to the id the layout assigns.
      id = com.telnoren.base.R.id.sticky_nav_head_view;
      RelativeLayout stickyNavHeadView = rootView.findViewById(id);
      if (stickyNavHeadView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      LinearLayout stickyNavTabBar = rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.swipe_refresh_layout;
      ZbjSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tabSegment;
      QMUITabSegmentZbj tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ye;
      TextView tvYe = rootView.findViewById(id);
      if (tvYe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all eleven
      // children were found.
      return new ActivityBalanceBinding((LinearLayout) rootView, scroll, stickyNavHeadView,
          stickyNavTabBar, stickyNavTabView, swipeRefreshLayout, tabSegment, topbar, tvBuy, tvPay,
          tvUse, tvYe);
    }
    // Reached only through break, so id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
