/*
 * Builds typed, non-null references to the views of the activity_deal_brand_detail layout so
 * callers don't have to look each one up. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required view by id, wraps the two included sub-layouts in their
 * own binding objects, and hands everything to the private constructor. bind either returns a
 * fully populated instance or throws naming the first id it could not find, so every public field
 * is set once an instance exists. Nothing is cached: each call builds a new instance over whatever
 * view tree it is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that route guarantees every field below was checked against null before being stored.
 */
public final class ActivityDealBrandDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind sets it to the view it was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnAdviserCancel;

  @NonNull
  public final QMUIRoundButton btnAdviserSure;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final QMUIRoundButton btnCartCount;

  @NonNull
  public final QMUIRoundButton btnShoppingcar;

  @NonNull
  public final TextView btnSimilar;

  @NonNull
  public final ImageView btnToTop;

  @NonNull
  public final ImageView ivAdviserHeader;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowBottomRemp;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivImgWechatTemp;

  @NonNull
  public final ImageView ivPhoneTempHeader;

  @NonNull
  public final ImageView ivTabDetail;

  @NonNull
  public final ImageView ivTabGood;

  @NonNull
  public final ImageView ivTabRecommend;

  /**
   * Binding object for an included sub-layout, created by calling its own bind on the view found
   * under layout_deal_brand_detail_good, so that sub-layout's child views are reached through this
   * field rather than through findViewById on the root.
   */
  @NonNull
  public final LayoutDealBrandDetailGoodBinding layoutDealBrandDetailGood;

  /**
   * Built the same way as the field above, from the view found under
   * layout_deal_brand_detail_head.
   */
  @NonNull
  public final LayoutDealBrandDetailHeadBinding layoutDealBrandDetailHead;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llBtnCart;

  @NonNull
  public final LinearLayout llBtnOnline;

  @NonNull
  public final LinearLayout llBtnPhone;

  @NonNull
  public final LinearLayout llBtnWechat;

  @NonNull
  public final LinearLayout llContentContainer1;

  @NonNull
  public final LinearLayout llContentContainer2;

  @NonNull
  public final LinearLayout llPhoneText;

  @NonNull
  public final LinearLayout llSimilarTemp;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabDetail;

  @NonNull
  public final LinearLayout llTabGood;

  @NonNull
  public final LinearLayout llTabRecommend;

  @NonNull
  public final LinearLayout llWechatTemp;

  @NonNull
  public final RelativeLayout rlAdviser;

  @NonNull
  public final RelativeLayout rlAdviserHeader;

  @NonNull
  public final RelativeLayout rlPhoneTemp;

  @NonNull
  public final LinearLayout rootAdviser;

  /**
   * Holds the same object as rootView_: bind passes the cast root both as the first constructor
   * argument and as this one, so this public field and getRoot always agree.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAdviserContent;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvSimilarHint;

  @NonNull
  public final TextView tvTabDetail;

  @NonNull
  public final TextView tvTabGood;

  @NonNull
  public final TextView tvTabRecommend;

  @NonNull
  public final TextView tvTextWechatTemp;

  @NonNull
  public final View vStatusBar1;

  @NonNull
  public final View vStatusBar2;

  @NonNull
  public final View vStatusBar3;

  @NonNull
  public final View vvLineBtn;

  /**
   * Takes the views in the order the fields are declared, and bind must pass them positionally in
   * that order; many parameters share a type (over a dozen LinearLayouts, several ImageViews and
   * TextViews), so a swapped pair would still compile but would wire the wrong view to a field.
   */
  private ActivityDealBrandDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull QMUIRoundButton btnAdviserCancel, @NonNull QMUIRoundButton btnAdviserSure,
      @NonNull TextView btnBuy, @NonNull QMUIRoundButton btnCartCount,
      @NonNull QMUIRoundButton btnShoppingcar, @NonNull TextView btnSimilar,
      @NonNull ImageView btnToTop, @NonNull ImageView ivAdviserHeader,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivArrowBottomRemp,
      @NonNull ImageView ivCart, @NonNull ImageView ivImgWechatTemp,
      @NonNull ImageView ivPhoneTempHeader, @NonNull ImageView ivTabDetail,
      @NonNull ImageView ivTabGood, @NonNull ImageView ivTabRecommend,
      @NonNull LayoutDealBrandDetailGoodBinding layoutDealBrandDetailGood,
      @NonNull LayoutDealBrandDetailHeadBinding layoutDealBrandDetailHead,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llBtnCart,
      @NonNull LinearLayout llBtnOnline, @NonNull LinearLayout llBtnPhone,
      @NonNull LinearLayout llBtnWechat, @NonNull LinearLayout llContentContainer1,
      @NonNull LinearLayout llContentContainer2, @NonNull LinearLayout llPhoneText,
      @NonNull LinearLayout llSimilarTemp, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabDetail, @NonNull LinearLayout llTabGood,
      @NonNull LinearLayout llTabRecommend, @NonNull LinearLayout llWechatTemp,
      @NonNull RelativeLayout rlAdviser, @NonNull RelativeLayout rlAdviserHeader,
      @NonNull RelativeLayout rlPhoneTemp, @NonNull LinearLayout rootAdviser,
      @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAdviserContent,
      @NonNull TextView tvPhoneText, @NonNull TextView tvSimilarHint,
      @NonNull TextView tvTabDetail, @NonNull TextView tvTabGood, @NonNull TextView tvTabRecommend,
      @NonNull TextView tvTextWechatTemp, @NonNull View vStatusBar1, @NonNull View vStatusBar2,
      @NonNull View vStatusBar3, @NonNull View vvLineBtn) {
    this.rootView_ = rootView_;
    this.btnAdviserCancel = btnAdviserCancel;
    this.btnAdviserSure = btnAdviserSure;
    this.btnBuy = btnBuy;
    this.btnCartCount = btnCartCount;
    this.btnShoppingcar = btnShoppingcar;
    this.btnSimilar = btnSimilar;
    this.btnToTop = btnToTop;
    this.ivAdviserHeader = ivAdviserHeader;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowBottomRemp = ivArrowBottomRemp;
    this.ivCart = ivCart;
    this.ivImgWechatTemp = ivImgWechatTemp;
    this.ivPhoneTempHeader = ivPhoneTempHeader;
    this.ivTabDetail = ivTabDetail;
    this.ivTabGood = ivTabGood;
    this.ivTabRecommend = ivTabRecommend;
    this.layoutDealBrandDetailGood = layoutDealBrandDetailGood;
    this.layoutDealBrandDetailHead = layoutDealBrandDetailHead;
    this.llBtn = llBtn;
    this.llBtnCart = llBtnCart;
    this.llBtnOnline = llBtnOnline;
    this.llBtnPhone = llBtnPhone;
    this.llBtnWechat = llBtnWechat;
    this.llContentContainer1 = llContentContainer1;
    this.llContentContainer2 = llContentContainer2;
    this.llPhoneText = llPhoneText;
    this.llSimilarTemp = llSimilarTemp;
    this.llTab = llTab;
    this.llTabDetail = llTabDetail;
    this.llTabGood = llTabGood;
    this.llTabRecommend = llTabRecommend;
    this.llWechatTemp = llWechatTemp;
    this.rlAdviser = rlAdviser;
    this.rlAdviserHeader = rlAdviserHeader;
    this.rlPhoneTemp = rlPhoneTemp;
    this.rootAdviser = rootAdviser;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvAdviserContent = tvAdviserContent;
    this.tvPhoneText = tvPhoneText;
    this.tvSimilarHint = tvSimilarHint;
    this.tvTabDetail = tvTabDetail;
    this.tvTabGood = tvTabGood;
    this.tvTabRecommend = tvTabRecommend;
    this.tvTextWechatTemp = tvTextWechatTemp;
    this.vStatusBar1 = vStatusBar1;
    this.vStatusBar2 = vStatusBar2;
    this.vStatusBar3 = vStatusBar3;
    this.vvLineBtn = vvLineBtn;
  }

  /**
   * Returns the view that bind received; when built through inflate, that is the freshly inflated
   * layout root, not the parent passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Overload with no parent: the root is inflated without layout params generated from a
   * container, and it is not attached anywhere.
   */
  @NonNull
  public static ActivityDealBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs; passing parent still lets the inflater build the root's layout
    // params from it. Attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_deal_brand_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // while the root may already be a child of parent.
    return bind(root);
  }

  /**
   * Resolves each required view in turn and stops at the first one that is absent. id is declared
   * outside the labelled block so that after a break it still holds the id that failed, which the
   * code after the block turns into an error message. The view passed in must be the layout's
   * root: every search starts from it, and it is later cast to RelativeLayout.
   */
  @NonNull
  public static ActivityDealBrandDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failure one exit point: each check breaks to the same place,
    // and only getting through every lookup reaches the return inside it.
    missingId: {
      // IDs are read from com.alvatia.client.R, com.telnoren.lite.R and com.kwad.sdk.R. A lookup
      // succeeds only when the constant's value equals the id the inflated layout gave the view.
      // If the values differ, the view counts as missing.
      id = com.alvatia.client.R.id.btn_adviser_cancel;
      // findViewById searches this view and all its descendants and returns the first match; its
      // generic result is cast to the variable's type on assignment, so a view with this id but of
      // another class throws ClassCastException here instead of being treated as missing.
      QMUIRoundButton btnAdviserCancel = rootView.findViewById(id);
      if (btnAdviserCancel == null) {
        // break skips the return at the end of the block, leaving id set to this lookup's value
        // for the message built after it.
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_adviser_sure;
      QMUIRoundButton btnAdviserSure = rootView.findViewById(id);
      if (btnAdviserSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_cart_count;
      QMUIRoundButton btnCartCount = rootView.findViewById(id);
      if (btnCartCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_shoppingcar;
      QMUIRoundButton btnShoppingcar = rootView.findViewById(id);
      if (btnShoppingcar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_similar;
      TextView btnSimilar = rootView.findViewById(id);
      if (btnSimilar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_to_top;
      ImageView btnToTop = rootView.findViewById(id);
      if (btnToTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_adviser_header;
      ImageView ivAdviserHeader = rootView.findViewById(id);
      if (ivAdviserHeader == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom;
      ImageView ivArrowBottom = rootView.findViewById(id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_arrow_bottom_remp;
      ImageView ivArrowBottomRemp = rootView.findViewById(id);
      if (ivArrowBottomRemp == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_img_wechat_temp;
      ImageView ivImgWechatTemp = rootView.findViewById(id);
      if (ivImgWechatTemp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_phone_temp_header;
      ImageView ivPhoneTempHeader = rootView.findViewById(id);
      if (ivPhoneTempHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_tab_detail;
      ImageView ivTabDetail = rootView.findViewById(id);
      if (ivTabDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_tab_good;
      ImageView ivTabGood = rootView.findViewById(id);
      if (ivTabGood == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_tab_recommend;
      ImageView ivTabRecommend = rootView.findViewById(id);
      if (ivTabRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_deal_brand_detail_good;
      View layoutDealBrandDetailGood = rootView.findViewById(id);
      if (layoutDealBrandDetailGood == null) {
        break missingId;
      }
      // The nested bind is given the included view as its root, so the sub-layout's own views are
      // searched only inside it; anything that call throws propagates directly and bypasses the
      // message built after this block.
      LayoutDealBrandDetailGoodBinding binding_layoutDealBrandDetailGood = LayoutDealBrandDetailGoodBinding.bind(layoutDealBrandDetailGood);

      id = com.alvatia.client.R.id.layout_deal_brand_detail_head;
      View layoutDealBrandDetailHead = rootView.findViewById(id);
      if (layoutDealBrandDetailHead == null) {
        break missingId;
      }
      // Same as above for the head sub-layout; by this point the good sub-layout's binding already
      // exists and is simply dropped if this or any later lookup fails.
      LayoutDealBrandDetailHeadBinding binding_layoutDealBrandDetailHead = LayoutDealBrandDetailHeadBinding.bind(layoutDealBrandDetailHead);

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_btn_cart;
      LinearLayout llBtnCart = rootView.findViewById(id);
      if (llBtnCart == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_btn_online;
      LinearLayout llBtnOnline = rootView.findViewById(id);
      if (llBtnOnline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_btn_phone;
      LinearLayout llBtnPhone = rootView.findViewById(id);
      if (llBtnPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_btn_wechat;
      LinearLayout llBtnWechat = rootView.findViewById(id);
      if (llBtnWechat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_content_container1;
      LinearLayout llContentContainer1 = rootView.findViewById(id);
      if (llContentContainer1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_content_container2;
      LinearLayout llContentContainer2 = rootView.findViewById(id);
      if (llContentContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_phone_text;
      LinearLayout llPhoneText = rootView.findViewById(id);
      if (llPhoneText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_similar_temp;
      LinearLayout llSimilarTemp = rootView.findViewById(id);
      if (llSimilarTemp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_tab_detail;
      LinearLayout llTabDetail = rootView.findViewById(id);
      if (llTabDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_tab_good;
      LinearLayout llTabGood = rootView.findViewById(id);
      if (llTabGood == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_tab_recommend;
      LinearLayout llTabRecommend = rootView.findViewById(id);
      if (llTabRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_wechat_temp;
      LinearLayout llWechatTemp = rootView.findViewById(id);
      if (llWechatTemp == null) {
        break missingId;
      }

      id = R.id.rl_adviser;
      RelativeLayout rlAdviser = rootView.findViewById(id);
      if (rlAdviser == null) {
        break missingId;
      }

      id = R.id.rl_adviser_header;
      RelativeLayout rlAdviserHeader = rootView.findViewById(id);
      if (rlAdviserHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_phone_temp;
      RelativeLayout rlPhoneTemp = rootView.findViewById(id);
      if (rlPhoneTemp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.root_adviser;
      LinearLayout rootAdviser = rootView.findViewById(id);
      if (rootAdviser == null) {
        break missingId;
      }

      // The cast happens here, before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error, even if later
      // ids would also be absent.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = com.kwad.sdk.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_adviser_content;
      TextView tvAdviserContent = rootView.findViewById(id);
      if (tvAdviserContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_phone_text;
      TextView tvPhoneText = rootView.findViewById(id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_similar_hint;
      TextView tvSimilarHint = rootView.findViewById(id);
      if (tvSimilarHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tab_detail;
      TextView tvTabDetail = rootView.findViewById(id);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tab_good;
      TextView tvTabGood = rootView.findViewById(id);
      if (tvTabGood == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tab_recommend;
      TextView tvTabRecommend = rootView.findViewById(id);
      if (tvTabRecommend == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_text_wechat_temp;
      TextView tvTextWechatTemp = rootView.findViewById(id);
      if (tvTextWechatTemp == null) {
        break missingId;
      }

      id = R.id.v_status_bar1;
      View vStatusBar1 = rootView.findViewById(id);
      if (vStatusBar1 == null) {
        break missingId;
      }

      id = R.id.v_status_bar2;
      View vStatusBar2 = rootView.findViewById(id);
      if (vStatusBar2 == null) {
        break missingId;
      }

      id = R.id.v_status_bar3;
      View vStatusBar3 = rootView.findViewById(id);
      if (vStatusBar3 == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null, so the constructor call below never
      // receives a null view.
      id = R.id.vv_line_btn;
      View vvLineBtn = rootView.findViewById(id);
      if (vvLineBtn == null) {
        break missingId;
      }

      // The root goes in twice, once cast here for the private rootView_ field and once as the
      // local rootView_ for the public rootView field; both refer to the same object.
      return new ActivityDealBrandDetailBinding((RelativeLayout) rootView, btnAdviserCancel,
          btnAdviserSure, btnBuy, btnCartCount, btnShoppingcar, btnSimilar, btnToTop,
          ivAdviserHeader, ivArrowBottom, ivArrowBottomRemp, ivCart, ivImgWechatTemp,
          ivPhoneTempHeader, ivTabDetail, ivTabGood, ivTabRecommend, binding_layoutDealBrandDetailGood,
          binding_layoutDealBrandDetailHead, llBtn, llBtnCart, llBtnOnline, llBtnPhone, llBtnWechat,
          llContentContainer1, llContentContainer2, llPhoneText, llSimilarTemp, llTab, llTabDetail,
          llTabGood, llTabRecommend, llWechatTemp, rlAdviser, rlAdviserHeader, rlPhoneTemp,
          rootAdviser, rootView_, scrollView, swipeRefresh, tvAdviserContent, tvPhoneText,
          tvSimilarHint, tvTabDetail, tvTabGood, tvTabRecommend, tvTextWechatTemp, vStatusBar1,
          vStatusBar2, vStatusBar3, vvLineBtn);
    }
    // Reached only through a break, so id is the first required id not found under rootView, in
    // the lookup order above. getResourceName turns the number into a package:type/entry string
    // such as package:id/btn_buy; if the number has no resource entry at all,
    // Resources.NotFoundException is thrown here instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing was dereferenced, so callers that
    // want to handle a missing view must catch that type. For example, if tv_phone_text is absent
    // but every earlier view is found, the message names tv_phone_text and none of the views after
    // it are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
