/*
 * Binds the views of the activity_channel_new layout to typed, final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up each required id under the root in a fixed
 * order. It builds the binding through the private constructor only when every lookup succeeds;
 * the first absent id aborts with a NullPointerException naming that id. Once built, the object
 * holds only final references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;

/**
 * Instances come only from bind, because the constructor is private; getRoot meets the ViewBinding
 * contract by returning the LinearLayout that bind was given.
 */
public final class ActivityChannelNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the interface can type it as a View while this
   * class returns the narrower LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is non-null by construction, because bind refuses to create an
   * instance when any of them is missing from the inflated tree.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivSearchbar;

  @NonNull
  public final ImageView ivSearchbar2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout lBar;

  @NonNull
  public final LinearLayout lSearchBar;

  @NonNull
  public final LinearLayout lSearchBar2;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAd1;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RelativeLayout llTopbar;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final LinearLayout mBottomTab;

  @NonNull
  public final LinearLayout publishFloat;

  /**
   * These QMUI round widgets are cast to their exact classes in bind, so the layout must declare
   * these classes and not their plain Android bases.
   */
  @NonNull
  public final QMUIRoundLinearLayout qrbBottom;

  @NonNull
  public final QMUIRoundRelativeLayout qrlSearchbar;

  @NonNull
  public final QMUIRoundRelativeLayout qrlSearchbar2;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final RecyclerView rvRecommendTab2;

  @NonNull
  public final RelativeLayout stickyNavTabBar;

  @NonNull
  public final RelativeLayout stickyNavTabBar2;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final QMUIRoundButton tvPublishButton;

  @NonNull
  public final TextView tvPublishDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The View-typed fields from here on are looked up without a cast, so any view class with the
   * matching id is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vSearchLine;

  @NonNull
  public final View vSearchLine2;

  @NonNull
  public final View vTop;

  /**
   * The parameter order must match the argument list in bind exactly, because many parameters
   * share a type and a swap would still compile but wire the wrong view to a field.
   */
  private ActivityChannelNewBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottom, @NonNull ImageView ivPublishIcon,
      @NonNull ImageView ivSearchbar, @NonNull ImageView ivSearchbar2, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTop, @NonNull ImageView ivTopBack, @NonNull LinearLayout lBar,
      @NonNull LinearLayout lSearchBar, @NonNull LinearLayout lSearchBar2,
      @NonNull LinearLayout layoutAd, @NonNull LinearLayout layoutAd1,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llOperation,
      @NonNull RelativeLayout llTopbar, @NonNull AppBarLayout mAppBarLayout,
      @NonNull LinearLayout mBottomTab, @NonNull LinearLayout publishFloat,
      @NonNull QMUIRoundLinearLayout qrbBottom, @NonNull QMUIRoundRelativeLayout qrlSearchbar,
      @NonNull QMUIRoundRelativeLayout qrlSearchbar2, @NonNull RecyclerView rvRecommendTab,
      @NonNull RecyclerView rvRecommendTab2, @NonNull RelativeLayout stickyNavTabBar,
      @NonNull RelativeLayout stickyNavTabBar2, @NonNull TabViewPager stickyNavTabView,
      @NonNull ScrollView sv, @NonNull TextView tvBottom,
      @NonNull QMUIRoundButton tvPublishButton, @NonNull TextView tvPublishDesc,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vSearchLine,
      @NonNull View vSearchLine2, @NonNull View vTop) {
    // Only plain assignments follow; the binding sets no listeners, adapters or text on the views
    // itself.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivPublishIcon = ivPublishIcon;
    this.ivSearchbar = ivSearchbar;
    this.ivSearchbar2 = ivSearchbar2;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.ivTopBack = ivTopBack;
    this.lBar = lBar;
    this.lSearchBar = lSearchBar;
    this.lSearchBar2 = lSearchBar2;
    this.layoutAd = layoutAd;
    this.layoutAd1 = layoutAd1;
    this.layoutMain = layoutMain;
    this.llOperation = llOperation;
    this.llTopbar = llTopbar;
    this.mAppBarLayout = mAppBarLayout;
    this.mBottomTab = mBottomTab;
    this.publishFloat = publishFloat;
    this.qrbBottom = qrbBottom;
    this.qrlSearchbar = qrlSearchbar;
    this.qrlSearchbar2 = qrlSearchbar2;
    this.rvRecommendTab = rvRecommendTab;
    this.rvRecommendTab2 = rvRecommendTab2;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabBar2 = stickyNavTabBar2;
    this.stickyNavTabView = stickyNavTabView;
    this.sv = sv;
    this.tvBottom = tvBottom;
    this.tvPublishButton = tvPublishButton;
    this.tvPublishDesc = tvPublishDesc;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vSearchLine = vSearchLine;
    this.vSearchLine2 = vSearchLine2;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against a container.
   */
  @NonNull
  public static ActivityChannelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so this path never reaches the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the returned
    // View is the layout root and not the parent. Passing true to LayoutInflater would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_channel_new, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id fails only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well as one from inflate. The root must be a
   * LinearLayout, since the constructor call casts it and any other type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityChannelNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a failed check it still holds the failing id,
    // which is what the error message reports.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the exception below, so no lookup needs its own error handling. For example, if
    // iv_bottom is absent, the block exits with id set to that id and the exception names it.
    missingId: {
      id = com.alvatia.client.R.id.coordinatorLayout;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // is of another class, the cast throws ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // This id comes from a different R class than the lookups around it. findViewById compares
      // only the integer, so the constant works as long as it equals the id used in the inflated
      // layout.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Checks stop at the first missing view, so when several are missing only the earliest in
      // this order is reported; supplying it may reveal the next one.
      id = com.alvatia.client.R.id.iv_bottom;
      ImageView ivBottom = (ImageView) rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPublishIcon;
      ImageView ivPublishIcon = (ImageView) rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_searchbar;
      ImageView ivSearchbar = (ImageView) rootView.findViewById(id);
      if (ivSearchbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_searchbar2;
      ImageView ivSearchbar2 = (ImageView) rootView.findViewById(id);
      if (ivSearchbar2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTop;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_top_back;
      ImageView ivTopBack = (ImageView) rootView.findViewById(id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_bar;
      LinearLayout lBar = (LinearLayout) rootView.findViewById(id);
      if (lBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_search_bar;
      LinearLayout lSearchBar = (LinearLayout) rootView.findViewById(id);
      if (lSearchBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_search_bar2;
      LinearLayout lSearchBar2 = (LinearLayout) rootView.findViewById(id);
      if (lSearchBar2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_ad;
      LinearLayout layoutAd = (LinearLayout) rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_ad1;
      LinearLayout layoutAd1 = (LinearLayout) rootView.findViewById(id);
      if (layoutAd1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_main;
      RelativeLayout layoutMain = (RelativeLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_operation;
      LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_topbar;
      RelativeLayout llTopbar = (RelativeLayout) rootView.findViewById(id);
      if (llTopbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBottomTab;
      LinearLayout mBottomTab = (LinearLayout) rootView.findViewById(id);
      if (mBottomTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publishFloat;
      LinearLayout publishFloat = (LinearLayout) rootView.findViewById(id);
      if (publishFloat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_bottom;
      QMUIRoundLinearLayout qrbBottom = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (qrbBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_searchbar;
      QMUIRoundRelativeLayout qrlSearchbar = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (qrlSearchbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_searchbar2;
      QMUIRoundRelativeLayout qrlSearchbar2 = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (qrlSearchbar2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_recommend_tab2;
      RecyclerView rvRecommendTab2 = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTab2 == null) {
        break missingId;
      }

      // Another lookup whose id constant comes from a different R class; the same integer-equality
      // rule applies.
      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      RelativeLayout stickyNavTabBar = (RelativeLayout) rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.sticky_nav_tab_bar2;
      RelativeLayout stickyNavTabBar2 = (RelativeLayout) rootView.findViewById(id);
      if (stickyNavTabBar2 == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      // TabViewPager comes from the sticky library, and the cast requires exactly that class, or a
      // subclass, at this id in the layout.
      TabViewPager stickyNavTabView = (TabViewPager) rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.sv;
      ScrollView sv = (ScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bottom;
      TextView tvBottom = (TextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPublishButton;
      // The button is cast to the QMUI round button class, so a plain TextView or Button with this
      // id would throw ClassCastException here.
      QMUIRoundButton tvPublishButton = (QMUIRoundButton) rootView.findViewById(id);
      if (tvPublishButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPublishDesc;
      TextView tvPublishDesc = (TextView) rootView.findViewById(id);
      if (tvPublishDesc == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.v_line;
      // Plain View lookup without a cast, so this check fails only when the id is absent.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_search_line;
      View vSearchLine = rootView.findViewById(id);
      if (vSearchLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_search_line2;
      View vSearchLine2 = rootView.findViewById(id);
      if (vSearchLine2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when every check above passed. The cast of rootView is the one place a wrong
      // root type surfaces, since the lookups themselves work on any View.
      return new ActivityChannelNewBinding((LinearLayout) rootView, coordinatorLayout, ivBg,
          ivBottom, ivPublishIcon, ivSearchbar, ivSearchbar2, ivTitle, ivTop, ivTopBack, lBar,
          lSearchBar, lSearchBar2, layoutAd, layoutAd1, layoutMain, llOperation, llTopbar,
          mAppBarLayout, mBottomTab, publishFloat, qrbBottom, qrlSearchbar, qrlSearchbar2,
          rvRecommendTab, rvRecommendTab2, stickyNavTabBar, stickyNavTabBar2, stickyNavTabView, sv,
          tvBottom, tvPublishButton, tvPublishDesc, tvTitle, vLine, vSearchLine, vSearchLine2,
          vTop);
    }
    // getResourceName turns the stored integer into its resource name, in the form
    // package:type/entry, so the message is readable. It throws Resources.NotFoundException
    // instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; a missing v_top, for example, gives a
    // message ending in :id/v_top.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
