/*
 * Binds the views of the brand search result layout to final typed fields, so screen code can
 * reach its lists, check boxes, empty-state views and refresh container without repeated lookups.
 * inflate turns the layout resource into a view tree and calls bind. bind finds each view by id in
 * a fixed order, then passes them all to the private constructor. The first id that finds nothing
 * ends the lookups and raises a NullPointerException naming it, so a binding that is returned has
 * every field set. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * Each field is final and set once by the constructor, so replacing a view in the tree later does
 * not update the binding; bind has to run again on the new root.
 */
public final class ActivityDealSearchResultBrandBinding implements ViewBinding {
  /**
   * The root handed to bind, which getRoot returns; the public rootView field refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  /**
   * A QMUIRoundButton from the QMUI library, found under a com.alvatia.client id.
   */
  @NonNull
  public final QMUIRoundButton btnCartCount;

  @NonNull
  public final TextView btnReInput;

  @NonNull
  public final TextView btnTemporaryChance;

  @NonNull
  public final ImageView btnToTop;

  /**
   * All five cb fields are CheckBox views, so callers can read or set the checked state and attach
   * checked-change listeners without casting.
   */
  @NonNull
  public final CheckBox cbGridLinear;

  @NonNull
  public final CheckBox cbGuarantee;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final CheckBox cbRecommend;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final RelativeLayout flScanContainer;

  @NonNull
  public final RelativeLayout flScanContainer1;

  @NonNull
  public final ImageView imageScanView;

  @NonNull
  public final ImageView ivCloseTemporaryChance;

  /**
   * Typed as TextView: the view with iv_page_num must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView ivPageNum;

  @NonNull
  public final ImageView ivTemporaryHeader;

  @NonNull
  public final ImageView ivToCart;

  @NonNull
  public final LinearLayout otherAdviceBox;

  @NonNull
  public final TextView otherAdviceBoxSec1;

  @NonNull
  public final TextView otherAdviceBoxTitle;

  /**
   * Also typed as TextView, so the view declared with rb_empty_buy has to be a TextView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView rbEmptyBuy;

  @NonNull
  public final RelativeLayout rlData;

  /**
   * This view is a LinearLayout, and its id is resolved from the com.alvatia.client package
   * rather than this app's R.
   */
  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlScanBg;

  @NonNull
  public final RelativeLayout rlTemporary;

  @NonNull
  public final RelativeLayout rlTemporary1;

  @NonNull
  public final RelativeLayout rlToCart;

  /**
   * Set from the root itself rather than from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvEmpty;

  @NonNull
  public final RecyclerView rvGrid;

  /**
   * rvGrid and rvList are both required: bind fails unless the layout holds both ids at once, so
   * neither list can be left out of the layout.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvScanActivity;

  /**
   * A SmartRefreshLayout from the smartrefresh library, not the androidx SwipeRefreshLayout. Its
   * id also comes from com.alvatia.client.R.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanName;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final TextView tvTemporaryContent;

  @NonNull
  public final TextView tvTemporaryContent1;

  @NonNull
  public final TextView tvTemporaryTitle;

  private ActivityDealSearchResultBrandBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView btnBack, @NonNull QMUIRoundButton btnCartCount,
      @NonNull TextView btnReInput, @NonNull TextView btnTemporaryChance,
      @NonNull ImageView btnToTop, @NonNull CheckBox cbGridLinear, @NonNull CheckBox cbGuarantee,
      @NonNull CheckBox cbPrice, @NonNull CheckBox cbRecommend, @NonNull CheckBox cbType,
      @NonNull LinearLayout emptyBox, @NonNull RelativeLayout flScanContainer,
      @NonNull RelativeLayout flScanContainer1, @NonNull ImageView imageScanView,
      @NonNull ImageView ivCloseTemporaryChance, @NonNull TextView ivPageNum,
      @NonNull ImageView ivTemporaryHeader, @NonNull ImageView ivToCart,
      @NonNull LinearLayout otherAdviceBox, @NonNull TextView otherAdviceBoxSec1,
      @NonNull TextView otherAdviceBoxTitle, @NonNull TextView rbEmptyBuy,
      @NonNull RelativeLayout rlData, @NonNull LinearLayout rlEmpty,
      @NonNull RelativeLayout rlScanBg, @NonNull RelativeLayout rlTemporary,
      @NonNull RelativeLayout rlTemporary1, @NonNull RelativeLayout rlToCart,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvEmpty,
      @NonNull RecyclerView rvGrid, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvScanActivity, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvScan, @NonNull TextView tvScanName,
      @NonNull TextView tvSearchKeyword, @NonNull TextView tvTemporaryContent,
      @NonNull TextView tvTemporaryContent1, @NonNull TextView tvTemporaryTitle) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnCartCount = btnCartCount;
    this.btnReInput = btnReInput;
    this.btnTemporaryChance = btnTemporaryChance;
    this.btnToTop = btnToTop;
    this.cbGridLinear = cbGridLinear;
    this.cbGuarantee = cbGuarantee;
    this.cbPrice = cbPrice;
    this.cbRecommend = cbRecommend;
    this.cbType = cbType;
    this.emptyBox = emptyBox;
    this.flScanContainer = flScanContainer;
    this.flScanContainer1 = flScanContainer1;
    this.imageScanView = imageScanView;
    this.ivCloseTemporaryChance = ivCloseTemporaryChance;
    this.ivPageNum = ivPageNum;
    this.ivTemporaryHeader = ivTemporaryHeader;
    this.ivToCart = ivToCart;
    this.otherAdviceBox = otherAdviceBox;
    this.otherAdviceBoxSec1 = otherAdviceBoxSec1;
    this.otherAdviceBoxTitle = otherAdviceBoxTitle;
    this.rbEmptyBuy = rbEmptyBuy;
    this.rlData = rlData;
    this.rlEmpty = rlEmpty;
    this.rlScanBg = rlScanBg;
    this.rlTemporary = rlTemporary;
    this.rlTemporary1 = rlTemporary1;
    this.rlToCart = rlToCart;
    this.rootView = rootView;
    this.rvEmpty = rvEmpty;
    this.rvGrid = rvGrid;
    this.rvList = rvList;
    this.rvScanActivity = rvScanActivity;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyContent = tvEmptyContent;
    this.tvScan = tvScan;
    this.tvScanName = tvScanName;
    this.tvSearchKeyword = tvSearchKeyword;
    this.tvTemporaryContent = tvTemporaryContent;
    this.tvTemporaryContent1 = tvTemporaryContent1;
    this.tvTemporaryTitle = tvTemporaryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDealSearchResultBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealSearchResultBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only shapes layout params here, and
    // the explicit addView below attaches the view. This way bind always receives the layout's own
    // root, never the parent.
    View root = inflater.inflate(R.layout.activity_deal_search_result_brand, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealSearchResultBrandBinding bind(@NonNull View rootView) {
    // id always holds the resource id currently being searched, set before each findViewById, so
    // the error path can report which view stopped the chain.
    int id;
    // Each null result breaks out of missingId, skipping the rest of the block, including the
    // return, and landing on the exception code after it.
    missingId: {
      id = R.id.btn_back;
      // Lookups run in this fixed order. When several views are missing, only the first in this
      // sequence is reported, so correcting it may expose the next one on the following run.
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      // Ids taken from com.alvatia.client.R must match that package's resources. A view that
      // declares the same name under this app's R will not be found here.
      id = com.alvatia.client.R.id.btn_cart_count;
      QMUIRoundButton btnCartCount = rootView.findViewById(com.alvatia.client.R.id.btn_cart_count);
      if (btnCartCount == null) {
        break missingId;
      }

      id = R.id.btn_re_input;
      TextView btnReInput = rootView.findViewById(R.id.btn_re_input);
      if (btnReInput == null) {
        break missingId;
      }

      id = R.id.btn_temporary_chance;
      TextView btnTemporaryChance = rootView.findViewById(R.id.btn_temporary_chance);
      if (btnTemporaryChance == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_to_top;
      ImageView btnToTop = rootView.findViewById(com.alvatia.client.R.id.btn_to_top);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.cb_grid_linear;
      CheckBox cbGridLinear = rootView.findViewById(R.id.cb_grid_linear);
      if (cbGridLinear == null) {
        break missingId;
      }

      id = R.id.cb_guarantee;
      CheckBox cbGuarantee = rootView.findViewById(R.id.cb_guarantee);
      if (cbGuarantee == null) {
        break missingId;
      }

      id = R.id.cb_price;
      CheckBox cbPrice = rootView.findViewById(R.id.cb_price);
      if (cbPrice == null) {
        break missingId;
      }

      id = R.id.cb_recommend;
      CheckBox cbRecommend = rootView.findViewById(R.id.cb_recommend);
      if (cbRecommend == null) {
        break missingId;
      }

      id = R.id.cb_type;
      CheckBox cbType = rootView.findViewById(R.id.cb_type);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.empty_box;
      LinearLayout emptyBox = rootView.findViewById(R.id.empty_box);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.fl_scan_container;
      RelativeLayout flScanContainer = rootView.findViewById(R.id.fl_scan_container);
      if (flScanContainer == null) {
        break missingId;
      }

      id = R.id.fl_scan_container1;
      RelativeLayout flScanContainer1 = rootView.findViewById(R.id.fl_scan_container1);
      if (flScanContainer1 == null) {
        break missingId;
      }

      id = R.id.image_scan_view;
      ImageView imageScanView = rootView.findViewById(R.id.image_scan_view);
      if (imageScanView == null) {
        break missingId;
      }

      id = R.id.iv_close_temporary_chance;
      ImageView ivCloseTemporaryChance = rootView.findViewById(R.id.iv_close_temporary_chance);
      if (ivCloseTemporaryChance == null) {
        break missingId;
      }

      id = R.id.iv_page_num;
      TextView ivPageNum = rootView.findViewById(R.id.iv_page_num);
      if (ivPageNum == null) {
        break missingId;
      }

      id = R.id.iv_temporary_header;
      ImageView ivTemporaryHeader = rootView.findViewById(R.id.iv_temporary_header);
      if (ivTemporaryHeader == null) {
        break missingId;
      }

      id = R.id.iv_to_cart;
      ImageView ivToCart = rootView.findViewById(R.id.iv_to_cart);
      if (ivToCart == null) {
        break missingId;
      }

      id = R.id.other_advice_box;
      LinearLayout otherAdviceBox = rootView.findViewById(R.id.other_advice_box);
      if (otherAdviceBox == null) {
        break missingId;
      }

      id = R.id.other_advice_box_sec_1;
      TextView otherAdviceBoxSec1 = rootView.findViewById(R.id.other_advice_box_sec_1);
      if (otherAdviceBoxSec1 == null) {
        break missingId;
      }

      id = R.id.other_advice_box_title;
      TextView otherAdviceBoxTitle = rootView.findViewById(R.id.other_advice_box_title);
      if (otherAdviceBoxTitle == null) {
        break missingId;
      }

      id = R.id.rb_empty_buy;
      TextView rbEmptyBuy = rootView.findViewById(R.id.rb_empty_buy);
      if (rbEmptyBuy == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(R.id.rl_data);
      if (rlData == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_empty;
      LinearLayout rlEmpty = rootView.findViewById(com.alvatia.client.R.id.rl_empty);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_scan_bg;
      RelativeLayout rlScanBg = rootView.findViewById(R.id.rl_scan_bg);
      if (rlScanBg == null) {
        break missingId;
      }

      id = R.id.rl_temporary;
      RelativeLayout rlTemporary = rootView.findViewById(R.id.rl_temporary);
      if (rlTemporary == null) {
        break missingId;
      }

      id = R.id.rl_temporary1;
      RelativeLayout rlTemporary1 = rootView.findViewById(R.id.rl_temporary1);
      if (rlTemporary1 == null) {
        break missingId;
      }

      id = R.id.rl_to_cart;
      RelativeLayout rlToCart = rootView.findViewById(R.id.rl_to_cart);
      if (rlToCart == null) {
        break missingId;
      }

      // The cast happens here, between the rl_to_cart and rv_empty lookups. A root that is not a
      // RelativeLayout throws ClassCastException at this point, but only if every earlier lookup
      // succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_empty;
      RecyclerView rvEmpty = rootView.findViewById(R.id.rv_empty);
      if (rvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = rootView.findViewById(R.id.rv_grid);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_scan_activity;
      RecyclerView rvScanActivity = rootView.findViewById(R.id.rv_scan_activity);
      if (rvScanActivity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.swipe_refresh;
      // The target type is SmartRefreshLayout, so a layout that puts an androidx
      // SwipeRefreshLayout under swipe_refresh throws ClassCastException here rather than the
      // missing-view error.
      SmartRefreshLayout swipeRefresh = rootView.findViewById(com.alvatia.client.R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = rootView.findViewById(R.id.tv_empty_content);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(R.id.tv_scan);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = rootView.findViewById(R.id.tv_scan_name);
      if (tvScanName == null) {
        break missingId;
      }

      id = R.id.tv_search_keyword;
      TextView tvSearchKeyword = rootView.findViewById(R.id.tv_search_keyword);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      id = R.id.tv_temporary_content;
      TextView tvTemporaryContent = rootView.findViewById(R.id.tv_temporary_content);
      if (tvTemporaryContent == null) {
        break missingId;
      }

      id = R.id.tv_temporary_content1;
      TextView tvTemporaryContent1 = rootView.findViewById(R.id.tv_temporary_content1);
      if (tvTemporaryContent1 == null) {
        break missingId;
      }

      id = R.id.tv_temporary_title;
      TextView tvTemporaryTitle = rootView.findViewById(R.id.tv_temporary_title);
      if (tvTemporaryTitle == null) {
        break missingId;
      }

      // rootView is cast again for rootView_, while rootLayout fills rootView, so both fields hold
      // the same object.
      return new ActivityDealSearchResultBrandBinding((RelativeLayout) rootView, btnBack,
          btnCartCount, btnReInput, btnTemporaryChance, btnToTop, cbGridLinear, cbGuarantee,
          cbPrice, cbRecommend, cbType, emptyBox, flScanContainer, flScanContainer1, imageScanView,
          ivCloseTemporaryChance, ivPageNum, ivTemporaryHeader, ivToCart, otherAdviceBox,
          otherAdviceBoxSec1, otherAdviceBoxTitle, rbEmptyBuy, rlData, rlEmpty, rlScanBg,
          rlTemporary, rlTemporary1, rlToCart, rootLayout, rvEmpty, rvGrid, rvList, rvScanActivity,
          swipeRefresh, tvEmptyContent, tvScan, tvScanName, tvSearchKeyword, tvTemporaryContent,
          tvTemporaryContent1, tvTemporaryTitle);
    }
    // Worked case: every view through rl_data is found, but rl_empty is absent, so id equals
    // com.alvatia.client.R.id.rl_empty. getResourceName yields a name of the form
    // package:id/rl_empty, and the exception message is "Missing required view with ID: " plus
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
