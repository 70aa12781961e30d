/*
 * Holds typed references to the views of the view_index_demand layout so callers need not look
 * them up one by one. Either inflate overload creates the layout and hands its root to bind. bind
 * finds all twenty-three child views by ID in a fixed order and passes them, with the root cast to
 * RelativeLayout, to the private constructor. The fields are final and set once, so an instance
 * stays tied to the single view tree it was bound to. A missing view stops bind with a
 * NullPointerException that names the first absent ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.recommend.RecommendView;
import com.alvatia.widget.ClearEditText;

public final class ViewIndexDemandBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null after construction, because bind throws as soon as any
   * lookup yields null and calls the constructor only when all have succeeded.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final HorizontalScrollView hsvState;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivNottask;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutNologin;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final QMUIRoundLinearLayout qrlSearch;

  /**
   * The five round buttons are looked up separately, each under its own ID, so removing one from
   * the layout makes bind fail even if the other four are present.
   */
  @NonNull
  public final QMUIRoundButton qtbState1;

  @NonNull
  public final QMUIRoundButton qtbState2;

  @NonNull
  public final QMUIRoundButton qtbState3;

  @NonNull
  public final QMUIRoundButton qtbState4;

  @NonNull
  public final QMUIRoundButton qtbState5;

  @NonNull
  public final RecommendView recommendView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmptyToDemand;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvView;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; it only stores references and does no lookup of its own.
   */
  private ViewIndexDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ClearEditText etSearch,
      @NonNull HorizontalScrollView hsvState, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivNottask, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutNologin, @NonNull LinearLayout layoutState,
      @NonNull AppBarLayout mAppBarLayout, @NonNull QMUIRoundLinearLayout qrlSearch,
      @NonNull QMUIRoundButton qtbState1, @NonNull QMUIRoundButton qtbState2,
      @NonNull QMUIRoundButton qtbState3, @NonNull QMUIRoundButton qtbState4,
      @NonNull QMUIRoundButton qtbState5, @NonNull RecommendView recommendView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scroll,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmptyToDemand,
      @NonNull TextView tvPub, @NonNull TextView tvType, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.hsvState = hsvState;
    this.ivEmpty = ivEmpty;
    this.ivNottask = ivNottask;
    this.layoutEmpty = layoutEmpty;
    this.layoutNologin = layoutNologin;
    this.layoutState = layoutState;
    this.mAppBarLayout = mAppBarLayout;
    this.qrlSearch = qrlSearch;
    this.qtbState1 = qtbState1;
    this.qtbState2 = qtbState2;
    this.qtbState3 = qtbState3;
    this.qtbState4 = qtbState4;
    this.qtbState5 = qtbState5;
    this.recommendView = recommendView;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmptyToDemand = tvEmptyToDemand;
    this.tvPub = tvPub;
    this.tvType = tvType;
    this.tvView = tvView;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no
   * cast; this is the view to add to a parent or set as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static ViewIndexDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false so the root takes layout params from parent
   * without being added, then adds it by hand when asked. This keeps bind working on the layout
   * root, whereas attaching inside inflate would return the parent instead. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewIndexDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, and findViewById searches the root and all
   * its descendants. The checks run in a fixed order and stop at the first failure: if both
   * iv_empty and tv_view were absent, the message would name only iv_empty.
   */
  @NonNull
  public static ViewIndexDemandBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the ID whose lookup
    // returned null.
    missingId: {
      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(com.alvatia.client.R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(com.alvatia.client.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.hsv_state;
      HorizontalScrollView hsvState = rootView.findViewById(com.alvatia.client.R.id.hsv_state);
      if (hsvState == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_nottask;
      ImageView ivNottask = rootView.findViewById(com.alvatia.client.R.id.iv_nottask);
      if (ivNottask == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_nologin;
      LinearLayout layoutNologin = rootView.findViewById(com.alvatia.client.R.id.layout_nologin);
      if (layoutNologin == null) {
        break missingId;
      }

      // layout_state and qrl_search use this module's R, while the rest use com.alvatia.client.R.
      // Whichever class supplies an ID, it must match an ID in the inflated layout or bind throws.
      id = R.id.layout_state;
      LinearLayout layoutState = rootView.findViewById(R.id.layout_state);
      if (layoutState == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(com.alvatia.client.R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.qrl_search;
      QMUIRoundLinearLayout qrlSearch = rootView.findViewById(R.id.qrl_search);
      if (qrlSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qtb_state1;
      QMUIRoundButton qtbState1 = rootView.findViewById(com.alvatia.client.R.id.qtb_state1);
      if (qtbState1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qtb_state2;
      QMUIRoundButton qtbState2 = rootView.findViewById(com.alvatia.client.R.id.qtb_state2);
      if (qtbState2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qtb_state3;
      QMUIRoundButton qtbState3 = rootView.findViewById(com.alvatia.client.R.id.qtb_state3);
      if (qtbState3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qtb_state4;
      QMUIRoundButton qtbState4 = rootView.findViewById(com.alvatia.client.R.id.qtb_state4);
      if (qtbState4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qtb_state5;
      QMUIRoundButton qtbState5 = rootView.findViewById(com.alvatia.client.R.id.qtb_state5);
      if (qtbState5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recommend_view;
      RecommendView recommendView = rootView.findViewById(com.alvatia.client.R.id.recommend_view);
      if (recommendView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(com.alvatia.client.R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvEmptyToDemand;
      TextView tvEmptyToDemand = rootView.findViewById(com.alvatia.client.R.id.tvEmptyToDemand);
      if (tvEmptyToDemand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(com.alvatia.client.R.id.tv_pub);
      if (tvPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_view;
      TextView tvView = rootView.findViewById(com.alvatia.client.R.id.tv_view);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the root is not a RelativeLayout, a different failure from the missing-view exception.
      return new ViewIndexDemandBinding((RelativeLayout) rootView, coordinatorLayout, etSearch,
          hsvState, ivEmpty, ivNottask, layoutEmpty, layoutNologin, layoutState, mAppBarLayout,
          qrlSearch, qtbState1, qtbState2, qtbState3, qtbState4, qtbState5, recommendView,
          recyclerView, scroll, smartRefreshLayout, tvEmptyToDemand, tvPub, tvType, tvView);
    }
    // getResourceName turns the int ID into a package:type/entry string for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
