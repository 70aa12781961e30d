/*
 * Gives typed, final references to the views of the R.layout.activity_search_enterprise layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required view by ID in a fixed order, casts the root to RelativeLayout, and hands everything to
 * the private constructor. bind either returns a binding with every field set or throws, naming
 * the first view it could not find. Instances keep no other state, and callers read the public
 * fields and getRoot directly.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.FilterPopwindow;
import com.alvatia.widget.ClearEditText;

/**
 * Instances come only from inflate or bind because the constructor is private, and every field is
 * assigned once there and never changes.
 */
public final class ActivitySearchEnterpriseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; llRoot refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FilterPopwindow filterPopwindow;

  @NonNull
  public final QMUIFloatLayout flHistory;

  @NonNull
  public final QMUIFloatLayout flHistoryExpand;

  @NonNull
  public final RecyclerView guessRecyclerview;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearScan;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProfession;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutHistoryScan;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilterLabelContainer;

  @NonNull
  public final LinearLayout llFilterMore;

  @NonNull
  public final LinearLayout llGuessLook;

  @NonNull
  public final LinearLayout llHeaderSort;

  @NonNull
  public final LinearLayout llProfession;

  /**
   * Filled from the root view itself rather than from a child lookup, so it is identical to
   * getRoot() and can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llScanHistory;

  @NonNull
  public final RelativeLayout llSearchResult;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RecyclerView rlScanRecyclerView;

  @NonNull
  public final RecyclerView searchResultRecycleview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLabelCountInfo;

  @NonNull
  public final TextView tvLaterKeywordLabel;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only stores references and does no lookups or checks. Several parameters share a type (many
   * ImageView, LinearLayout and TextView), so arguments swapped at the call in bind would be
   * silently stored in the wrong fields.
   */
  private ActivitySearchEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ClearEditText etSearch,
      @NonNull FilterPopwindow filterPopwindow, @NonNull QMUIFloatLayout flHistory,
      @NonNull QMUIFloatLayout flHistoryExpand, @NonNull RecyclerView guessRecyclerview,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack, @NonNull ImageView ivAddress,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearScan, @NonNull ImageView ivMore,
      @NonNull ImageView ivProfession, @NonNull ImageView ivSort, @NonNull LinearLayout layoutHistory,
      @NonNull RelativeLayout layoutHistoryScan, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFilterLabelContainer,
      @NonNull LinearLayout llFilterMore, @NonNull LinearLayout llGuessLook,
      @NonNull LinearLayout llHeaderSort, @NonNull LinearLayout llProfession,
      @NonNull RelativeLayout llRoot, @NonNull LinearLayout llScanHistory,
      @NonNull RelativeLayout llSearchResult, @NonNull AppBarLayout mAppBarLayout,
      @NonNull RecyclerView rlScanRecyclerView, @NonNull RecyclerView searchResultRecycleview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvLabelCountInfo, @NonNull TextView tvLaterKeywordLabel,
      @NonNull TextView tvLookMore, @NonNull TextView tvMore, @NonNull TextView tvProfession,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.filterPopwindow = filterPopwindow;
    this.flHistory = flHistory;
    this.flHistoryExpand = flHistoryExpand;
    this.guessRecyclerview = guessRecyclerview;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivAddress = ivAddress;
    this.ivClear = ivClear;
    this.ivClearScan = ivClearScan;
    this.ivMore = ivMore;
    this.ivProfession = ivProfession;
    this.ivSort = ivSort;
    this.layoutHistory = layoutHistory;
    this.layoutHistoryScan = layoutHistoryScan;
    this.llAddress = llAddress;
    this.llEmpty = llEmpty;
    this.llFilterLabelContainer = llFilterLabelContainer;
    this.llFilterMore = llFilterMore;
    this.llGuessLook = llGuessLook;
    this.llHeaderSort = llHeaderSort;
    this.llProfession = llProfession;
    this.llRoot = llRoot;
    this.llScanHistory = llScanHistory;
    this.llSearchResult = llSearchResult;
    this.mAppBarLayout = mAppBarLayout;
    this.rlScanRecyclerView = rlScanRecyclerView;
    this.searchResultRecycleview = searchResultRecycleview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvLabelCountInfo = tvLabelCountInfo;
    this.tvLaterKeywordLabel = tvLaterKeywordLabel;
    this.tvLookMore = tvLookMore;
    this.tvMore = tvMore;
    this.tvProfession = tvProfession;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root rather than doing a lookup, so repeated calls give the same
    // RelativeLayout instance.
    return rootView;
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // parent. Passing true would return parent instead, and bind would then search and cast the
    // wrong view. When parent is given, it only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_search_enterprise, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException. addView
    // without an index places the view after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If it throws, the exception propagates after
    // the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every step stores the ID in id before its lookup, so breaking out of this block leaves id
    // holding the view that was not found. Reaching the return inside the block means all lookups
    // succeeded.
    missingId: {
      // Lookups run in field order and stop at the first failure, so when several views are absent
      // only the earliest one in this order is named.
      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      // findViewById searches rootView and its descendants and gives null when no view carries the
      // ID. The break then skips every later lookup.
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.filter_popwindow;
      FilterPopwindow filterPopwindow = rootView.findViewById(id);
      if (filterPopwindow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.fl_history;
      QMUIFloatLayout flHistory = rootView.findViewById(id);
      if (flHistory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.fl_history_expand;
      QMUIFloatLayout flHistoryExpand = rootView.findViewById(id);
      if (flHistoryExpand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.guess_recyclerview;
      RecyclerView guessRecyclerview = rootView.findViewById(id);
      if (guessRecyclerview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_clear_scan;
      ImageView ivClearScan = rootView.findViewById(id);
      if (ivClearScan == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_profession;
      ImageView ivProfession = rootView.findViewById(id);
      if (ivProfession == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      // Lookups mix IDs from com.telnoren.lite.R and com.alvatia.client.R. Each must match the ID the
      // view actually carries at run time, otherwise findViewById returns null and bind throws.
      id = R.id.layout_history_scan;
      RelativeLayout layoutHistoryScan = rootView.findViewById(id);
      if (layoutHistoryScan == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_filter_label_container;
      LinearLayout llFilterLabelContainer = rootView.findViewById(id);
      if (llFilterLabelContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_filter_more;
      LinearLayout llFilterMore = rootView.findViewById(id);
      if (llFilterMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_guess_look;
      LinearLayout llGuessLook = rootView.findViewById(id);
      if (llGuessLook == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_header_sort;
      LinearLayout llHeaderSort = rootView.findViewById(id);
      if (llHeaderSort == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_profession;
      LinearLayout llProfession = rootView.findViewById(id);
      if (llProfession == null) {
        break missingId;
      }

      // The root becomes llRoot without a lookup, so this step cannot break. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.ll_scan_history;
      LinearLayout llScanHistory = rootView.findViewById(id);
      if (llScanHistory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_search_result;
      RelativeLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_scan_recyclerView;
      RecyclerView rlScanRecyclerView = rootView.findViewById(id);
      if (rlScanRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.search_result_recycleview;
      RecyclerView searchResultRecycleview = rootView.findViewById(id);
      if (searchResultRecycleview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label_count_info;
      TextView tvLabelCountInfo = rootView.findViewById(id);
      if (tvLabelCountInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_later_keyword_label;
      TextView tvLaterKeywordLabel = rootView.findViewById(id);
      if (tvLaterKeywordLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_profession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. This cast of rootView matches the one for
      // llRoot, so both fields point at the same RelativeLayout.
      return new ActivitySearchEnterpriseBinding((RelativeLayout) rootView, coordinatorLayout,
          etSearch, filterPopwindow, flHistory, flHistoryExpand, guessRecyclerview, headLayout,
          imgBack, ivAddress, ivClear, ivClearScan, ivMore, ivProfession, ivSort, layoutHistory,
          layoutHistoryScan, llAddress, llEmpty, llFilterLabelContainer, llFilterMore, llGuessLook,
          llHeaderSort, llProfession, llRoot, llScanHistory, llSearchResult, mAppBarLayout,
          rlScanRecyclerView, searchResultRecycleview, smartRefreshLayout, tvAddress,
          tvLabelCountInfo, tvLaterKeywordLabel, tvLookMore, tvMore, tvProfession, tvSearch);
    }
    // Worked case: if no view has et_search, the loop breaks right after the second lookup with id
    // still equal to com.alvatia.client.R.id.et_search. getResourceName then turns it into a name
    // of the form package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so a caller gets either a binding with
    // every field non-null or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
