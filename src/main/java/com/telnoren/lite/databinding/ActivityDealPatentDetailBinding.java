/*
 * Keeps a direct reference to every view of the activity_deal_patent_detail layout, so callers can
 * reach them without repeated lookups. A caller gets an instance through inflate, which builds the
 * layout and passes its root to bind, or by calling bind on a view tree it already has. bind looks
 * up each required id under that root and wraps the two included sub-layouts in their own binding
 * types. It then either hands every result to the private constructor or throws an exception
 * naming the first id it could not find. Once built, every field is final and non-null, and
 * getRoot returns the top RelativeLayout.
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
 * Implements ViewBinding so that getRoot is the common entry point. Instances come only from the
 * static factories, because the constructor is private.
 */
public final class ActivityDealPatentDetailBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast to RelativeLayout. The rootView field below holds this
   * same object.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each field's declared type must match the class of the view with that id in the layout.
   * findViewById is generic and the cast happens at the assignment in bind, so a mismatch throws
   * ClassCastException there rather than giving null.
   */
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
   * Holds a binding object for an included sub-layout rather than a plain view; the views inside
   * that include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutDealBrandDetailHeadBinding layoutDealBrandDetailHead;

  /**
   * A second included sub-layout, wrapped the same way. bind builds it from the view found under
   * layout_deal_patent_detail_good.
   */
  @NonNull
  public final LayoutDealPatentDetailGoodBinding layoutDealPatentDetailGood;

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
   * Public alias of the private root field: bind passes the same RelativeLayout for both, so
   * either name reaches one view.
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

  private ActivityDealPatentDetailBinding(@NonNull RelativeLayout root,
      @NonNull QMUIRoundButton btnAdviserCancel, @NonNull QMUIRoundButton btnAdviserSure,
      @NonNull TextView btnBuy, @NonNull QMUIRoundButton btnCartCount,
      @NonNull QMUIRoundButton btnShoppingcar, @NonNull TextView btnSimilar,
      @NonNull ImageView btnToTop, @NonNull ImageView ivAdviserHeader,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivArrowBottomRemp,
      @NonNull ImageView ivCart, @NonNull ImageView ivImgWechatTemp,
      @NonNull ImageView ivPhoneTempHeader, @NonNull ImageView ivTabDetail,
      @NonNull ImageView ivTabGood, @NonNull ImageView ivTabRecommend,
      @NonNull LayoutDealBrandDetailHeadBinding layoutDealBrandDetailHead,
      @NonNull LayoutDealPatentDetailGoodBinding layoutDealPatentDetailGood,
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
      @NonNull TextView tvPhoneText, @NonNull TextView tvSimilarHint, @NonNull TextView tvTabDetail,
      @NonNull TextView tvTabGood, @NonNull TextView tvTabRecommend,
      @NonNull TextView tvTextWechatTemp, @NonNull View vStatusBar1, @NonNull View vStatusBar2,
      @NonNull View vStatusBar3, @NonNull View vvLineBtn) {
    this.root = root;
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
    this.layoutDealBrandDetailHead = layoutDealBrandDetailHead;
    this.layoutDealPatentDetailGood = layoutDealPatentDetailGood;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received, not a wrapper around it.
    return root;
  }

  /**
   * With no parent, nothing is attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityDealPatentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch never runs on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealPatentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent, while the choice to attach is left to the step below.
    View root = inflater.inflate(R.layout.activity_deal_patent_detail, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so bind sees the same subtree in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes last, so a missing id is reported only after inflation and, when attaching,
    // after the view is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids; findViewById also matches the view
   * itself. The root must itself be a RelativeLayout, or the casts further down throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityDealPatentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every failed check jumps out of this labeled block to the single error path after it. A
    // successful pass leaves only through the return, so reaching the code after the block always
    // means some lookup returned null.
    missingId: {
      id = R.id.btn_adviser_cancel;
      QMUIRoundButton btnAdviserCancel = rootView.findViewById(R.id.btn_adviser_cancel);
      if (btnAdviserCancel == null) {
        break missingId;
      }

      id = R.id.btn_adviser_sure;
      QMUIRoundButton btnAdviserSure = rootView.findViewById(R.id.btn_adviser_sure);
      if (btnAdviserSure == null) {
        break missingId;
      }

      // Example: if btn_adviser_cancel and btn_adviser_sure are found but btn_buy is not, id holds
      // R.id.btn_buy at the break and the message names btn_buy, even if later ids are also
      // absent.
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_cart_count;
      QMUIRoundButton btnCartCount = rootView.findViewById(R.id.btn_cart_count);
      if (btnCartCount == null) {
        break missingId;
      }

      id = R.id.btn_shoppingcar;
      QMUIRoundButton btnShoppingcar = rootView.findViewById(R.id.btn_shoppingcar);
      if (btnShoppingcar == null) {
        break missingId;
      }

      id = R.id.btn_similar;
      TextView btnSimilar = rootView.findViewById(R.id.btn_similar);
      if (btnSimilar == null) {
        break missingId;
      }

      id = R.id.btn_to_top;
      ImageView btnToTop = rootView.findViewById(R.id.btn_to_top);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.iv_adviser_header;
      ImageView ivAdviserHeader = rootView.findViewById(R.id.iv_adviser_header);
      if (ivAdviserHeader == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom;
      ImageView ivArrowBottom = rootView.findViewById(R.id.iv_arrow_bottom);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom_remp;
      ImageView ivArrowBottomRemp = rootView.findViewById(R.id.iv_arrow_bottom_remp);
      if (ivArrowBottomRemp == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(R.id.iv_cart);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_img_wechat_temp;
      ImageView ivImgWechatTemp = rootView.findViewById(R.id.iv_img_wechat_temp);
      if (ivImgWechatTemp == null) {
        break missingId;
      }

      id = R.id.iv_phone_temp_header;
      ImageView ivPhoneTempHeader = rootView.findViewById(R.id.iv_phone_temp_header);
      if (ivPhoneTempHeader == null) {
        break missingId;
      }

      id = R.id.iv_tab_detail;
      ImageView ivTabDetail = rootView.findViewById(R.id.iv_tab_detail);
      if (ivTabDetail == null) {
        break missingId;
      }

      id = R.id.iv_tab_good;
      ImageView ivTabGood = rootView.findViewById(R.id.iv_tab_good);
      if (ivTabGood == null) {
        break missingId;
      }

      id = R.id.iv_tab_recommend;
      ImageView ivTabRecommend = rootView.findViewById(R.id.iv_tab_recommend);
      if (ivTabRecommend == null) {
        break missingId;
      }

      // An included layout is found by the id set on its include tag. Its view is then passed to
      // that layout's own binding type, and the resulting object, not the raw view, goes to the
      // constructor.
      id = R.id.layout_deal_brand_detail_head;
      View layoutDealBrandDetailHead = rootView.findViewById(R.id.layout_deal_brand_detail_head);
      if (layoutDealBrandDetailHead == null) {
        break missingId;
      }
      // Anything this nested bind call throws escapes at this point, before any of the later ids
      // are checked.
      LayoutDealBrandDetailHeadBinding binding_layoutDealBrandDetailHead = LayoutDealBrandDetailHeadBinding.bind(layoutDealBrandDetailHead);

      id = R.id.layout_deal_patent_detail_good;
      View layoutDealPatentDetailGood = rootView.findViewById(R.id.layout_deal_patent_detail_good);
      if (layoutDealPatentDetailGood == null) {
        break missingId;
      }
      // Same pattern for the second include; its binding object is what the
      // layoutDealPatentDetailGood field will hold.
      LayoutDealPatentDetailGoodBinding binding_layoutDealPatentDetailGood = LayoutDealPatentDetailGoodBinding.bind(layoutDealPatentDetailGood);

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_btn_cart;
      LinearLayout llBtnCart = rootView.findViewById(R.id.ll_btn_cart);
      if (llBtnCart == null) {
        break missingId;
      }

      id = R.id.ll_btn_online;
      LinearLayout llBtnOnline = rootView.findViewById(R.id.ll_btn_online);
      if (llBtnOnline == null) {
        break missingId;
      }

      id = R.id.ll_btn_phone;
      LinearLayout llBtnPhone = rootView.findViewById(R.id.ll_btn_phone);
      if (llBtnPhone == null) {
        break missingId;
      }

      id = R.id.ll_btn_wechat;
      LinearLayout llBtnWechat = rootView.findViewById(R.id.ll_btn_wechat);
      if (llBtnWechat == null) {
        break missingId;
      }

      id = R.id.ll_content_container1;
      LinearLayout llContentContainer1 = rootView.findViewById(R.id.ll_content_container1);
      if (llContentContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_content_container2;
      LinearLayout llContentContainer2 = rootView.findViewById(R.id.ll_content_container2);
      if (llContentContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_phone_text;
      LinearLayout llPhoneText = rootView.findViewById(R.id.ll_phone_text);
      if (llPhoneText == null) {
        break missingId;
      }

      id = R.id.ll_similar_temp;
      LinearLayout llSimilarTemp = rootView.findViewById(R.id.ll_similar_temp);
      if (llSimilarTemp == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_detail;
      LinearLayout llTabDetail = rootView.findViewById(R.id.ll_tab_detail);
      if (llTabDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab_good;
      LinearLayout llTabGood = rootView.findViewById(R.id.ll_tab_good);
      if (llTabGood == null) {
        break missingId;
      }

      id = R.id.ll_tab_recommend;
      LinearLayout llTabRecommend = rootView.findViewById(R.id.ll_tab_recommend);
      if (llTabRecommend == null) {
        break missingId;
      }

      id = R.id.ll_wechat_temp;
      LinearLayout llWechatTemp = rootView.findViewById(R.id.ll_wechat_temp);
      if (llWechatTemp == null) {
        break missingId;
      }

      id = R.id.rl_adviser;
      RelativeLayout rlAdviser = rootView.findViewById(R.id.rl_adviser);
      if (rlAdviser == null) {
        break missingId;
      }

      id = R.id.rl_adviser_header;
      RelativeLayout rlAdviserHeader = rootView.findViewById(R.id.rl_adviser_header);
      if (rlAdviserHeader == null) {
        break missingId;
      }

      id = R.id.rl_phone_temp;
      RelativeLayout rlPhoneTemp = rootView.findViewById(R.id.rl_phone_temp);
      if (rlPhoneTemp == null) {
        break missingId;
      }

      id = R.id.root_adviser;
      LinearLayout rootAdviser = rootView.findViewById(R.id.root_adviser);
      if (rootAdviser == null) {
        break missingId;
      }

      // The cast is done here for the rootView field and repeated in the constructor call for
      // root; both refer to the view passed in. Because it sits partway through the sequence, a
      // missing earlier id is reported before a wrong root type would be.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_adviser_content;
      TextView tvAdviserContent = rootView.findViewById(R.id.tv_adviser_content);
      if (tvAdviserContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = rootView.findViewById(R.id.tv_phone_text);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_similar_hint;
      TextView tvSimilarHint = rootView.findViewById(R.id.tv_similar_hint);
      if (tvSimilarHint == null) {
        break missingId;
      }

      id = R.id.tv_tab_detail;
      TextView tvTabDetail = rootView.findViewById(R.id.tv_tab_detail);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = R.id.tv_tab_good;
      TextView tvTabGood = rootView.findViewById(R.id.tv_tab_good);
      if (tvTabGood == null) {
        break missingId;
      }

      id = R.id.tv_tab_recommend;
      TextView tvTabRecommend = rootView.findViewById(R.id.tv_tab_recommend);
      if (tvTabRecommend == null) {
        break missingId;
      }

      id = R.id.tv_text_wechat_temp;
      TextView tvTextWechatTemp = rootView.findViewById(R.id.tv_text_wechat_temp);
      if (tvTextWechatTemp == null) {
        break missingId;
      }

      // Plain View fields accept a view of any class with these ids, so these three checks can
      // fail only when a view is absent, never because of its type.
      id = R.id.v_status_bar1;
      View vStatusBar1 = rootView.findViewById(R.id.v_status_bar1);
      if (vStatusBar1 == null) {
        break missingId;
      }

      id = R.id.v_status_bar2;
      View vStatusBar2 = rootView.findViewById(R.id.v_status_bar2);
      if (vStatusBar2 == null) {
        break missingId;
      }

      id = R.id.v_status_bar3;
      View vStatusBar3 = rootView.findViewById(R.id.v_status_bar3);
      if (vStatusBar3 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local declared in the block is non-null.
      id = R.id.vv_line_btn;
      View vvLineBtn = rootView.findViewById(R.id.vv_line_btn);
      if (vvLineBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly: many neighbouring parameters share a type, so a swap would still
      // compile but would bind the wrong view to a field.
      return new ActivityDealPatentDetailBinding((RelativeLayout) rootView, btnAdviserCancel,
          btnAdviserSure, btnBuy, btnCartCount, btnShoppingcar, btnSimilar, btnToTop,
          ivAdviserHeader, ivArrowBottom, ivArrowBottomRemp, ivCart, ivImgWechatTemp,
          ivPhoneTempHeader, ivTabDetail, ivTabGood, ivTabRecommend, binding_layoutDealBrandDetailHead,
          binding_layoutDealPatentDetailGood, llBtn, llBtnCart, llBtnOnline, llBtnPhone,
          llBtnWechat, llContentContainer1, llContentContainer2, llPhoneText, llSimilarTemp,
          llTab, llTabDetail, llTabGood, llTabRecommend, llWechatTemp, rlAdviser, rlAdviserHeader,
          rlPhoneTemp, rootAdviser, rootView2, scrollView, swipeRefresh, tvAdviserContent,
          tvPhoneText, tvSimilarHint, tvTabDetail, tvTabGood, tvTabRecommend, tvTextWechatTemp,
          vStatusBar1, vStatusBar2, vStatusBar3, vvLineBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // <package>:id/btn_buy, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, which keeps the @NonNull return
    // true. Callers see the failure when binding, not later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
