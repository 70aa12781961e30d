/*
 * Binds the item_buy_service layout to typed references for each of its required child views.
 * inflate loads the layout and passes its root to bind, which looks up every child by id in a
 * fixed order and hands the results to the private constructor to store in public final fields. A
 * binding is built only after every lookup has returned a view, so no field is ever null. When a
 * lookup fails, bind returns nothing partial and instead throws a NullPointerException naming the
 * resource of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server.buy_service.views.NumberView;
import com.alvatia.bundle_server.buy_service.views.SecureBuyServiceView;

/**
 * Implementing ViewBinding lets callers handle this class through getRoot without knowing its
 * concrete fields.
 */
public final class ItemBuyServiceBinding implements ViewBinding {
  /**
   * Kept private, unlike the child views, and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyServiceServiceName;

  @NonNull
  public final TextView buyServiceShopName;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView ivDeductClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout lDeduct;

  /**
   * bind assigns whatever view carries this id to a NumberView field, so a view of another class
   * under that id fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final NumberView mBuyDayView;

  @NonNull
  public final NumberView mBuyTimeView;

  @NonNull
  public final View mDivider;

  @NonNull
  public final LinearLayout mGiftsLayout;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvChoseUnit;

  @NonNull
  public final ImageView mIvSubtract;

  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final LinearLayout mLLOtherService;

  @NonNull
  public final View mOtherLine;

  /**
   * Same cast rule as the NumberView fields: the view under mSecureBuyService must be a
   * SecureBuyServiceView or bind throws ClassCastException.
   */
  @NonNull
  public final SecureBuyServiceView mSecureBuyService;

  /**
   * The FlexboxLayout and QMUIRoundLinearLayout fields come from outside libraries, and bind casts
   * to them in the same way.
   */
  @NonNull
  public final FlexboxLayout mServiceContentLayout;

  @NonNull
  public final RelativeLayout mServicePriceLayout;

  @NonNull
  public final LinearLayout mTimeLayout;

  @NonNull
  public final TextView mTvBuyTime;

  @NonNull
  public final TextView mTvDayTime;

  @NonNull
  public final TextView mTvGiveService;

  @NonNull
  public final TextView mTvGiveTotal;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final QMUIRoundLinearLayout qrlDeduct;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvDiscut;

  @NonNull
  public final TextView tvDiscutHint;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vDeduct;

  private ItemBuyServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyServiceServiceName, @NonNull TextView buyServiceShopName,
      @NonNull ImageView imgService, @NonNull ImageView ivDeductClose,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivSelect, @NonNull RelativeLayout lDeduct,
      @NonNull NumberView mBuyDayView, @NonNull NumberView mBuyTimeView, @NonNull View mDivider,
      @NonNull LinearLayout mGiftsLayout, @NonNull ImageView mIvAdd, @NonNull ImageView mIvArrow,
      @NonNull ImageView mIvChoseUnit, @NonNull ImageView mIvSubtract,
      @NonNull LinearLayout mLLNum, @NonNull LinearLayout mLLOtherService,
      @NonNull View mOtherLine, @NonNull SecureBuyServiceView mSecureBuyService,
      @NonNull FlexboxLayout mServiceContentLayout,
      @NonNull RelativeLayout mServicePriceLayout, @NonNull LinearLayout mTimeLayout,
      @NonNull TextView mTvBuyTime, @NonNull TextView mTvDayTime,
      @NonNull TextView mTvGiveService, @NonNull TextView mTvGiveTotal, @NonNull TextView mTvNum,
      @NonNull TextView mTvUnit, @NonNull QMUIRoundLinearLayout qrlDeduct,
      @NonNull TextView tvCount, @NonNull TextView tvDeduct, @NonNull TextView tvDiscut,
      @NonNull TextView tvDiscutHint, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvResult, @NonNull TextView tvServiceContent, @NonNull TextView tvTotal,
      @NonNull View vDeduct) {
    this.rootView = rootView;
    this.buyServiceServiceName = buyServiceServiceName;
    this.buyServiceShopName = buyServiceShopName;
    this.imgService = imgService;
    this.ivDeductClose = ivDeductClose;
    this.ivQuestion = ivQuestion;
    this.ivSelect = ivSelect;
    this.lDeduct = lDeduct;
    this.mBuyDayView = mBuyDayView;
    this.mBuyTimeView = mBuyTimeView;
    this.mDivider = mDivider;
    this.mGiftsLayout = mGiftsLayout;
    this.mIvAdd = mIvAdd;
    this.mIvArrow = mIvArrow;
    this.mIvChoseUnit = mIvChoseUnit;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mLLOtherService = mLLOtherService;
    this.mOtherLine = mOtherLine;
    this.mSecureBuyService = mSecureBuyService;
    this.mServiceContentLayout = mServiceContentLayout;
    this.mServicePriceLayout = mServicePriceLayout;
    this.mTimeLayout = mTimeLayout;
    this.mTvBuyTime = mTvBuyTime;
    this.mTvDayTime = mTvDayTime;
    this.mTvGiveService = mTvGiveService;
    this.mTvGiveTotal = mTvGiveTotal;
    this.mTvNum = mTvNum;
    this.mTvUnit = mTvUnit;
    this.qrlDeduct = qrlDeduct;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvDiscut = tvDiscut;
    this.tvDiscutHint = tvDiscutHint;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
    this.tvServiceContent = tvServiceContent;
    this.tvTotal = tvTotal;
    this.vDeduct = vDeduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it;
    // attachToRoot is always false, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_buy_service, parent, false);
    // parent is marked @Nullable but is dereferenced here, so a true attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only once the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemBuyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every break leaves this block and skips the return below. The throw after it can therefore
    // be reached only from a failed lookup, with id holding the id that failed.
    missingId: {
      id = R.id.buy_service_service_name;
      // findViewById checks the root itself and then its descendants and returns the first view
      // with the id, so a duplicated id binds whichever match it meets first.
      TextView buyServiceServiceName = rootView.findViewById(id);
      if (buyServiceServiceName == null) {
        break missingId;
      }

      id = R.id.buy_service_shop_name;
      TextView buyServiceShopName = rootView.findViewById(id);
      if (buyServiceShopName == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.iv_deduct_close;
      ImageView ivDeductClose = rootView.findViewById(id);
      if (ivDeductClose == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.l_deduct;
      RelativeLayout lDeduct = rootView.findViewById(id);
      if (lDeduct == null) {
        break missingId;
      }

      id = R.id.mBuyDayView;
      NumberView mBuyDayView = rootView.findViewById(id);
      if (mBuyDayView == null) {
        break missingId;
      }

      id = R.id.mBuyTimeView;
      NumberView mBuyTimeView = rootView.findViewById(id);
      if (mBuyTimeView == null) {
        break missingId;
      }

      id = R.id.mDivider;
      View mDivider = rootView.findViewById(id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mGiftsLayout;
      LinearLayout mGiftsLayout = rootView.findViewById(id);
      if (mGiftsLayout == null) {
        break missingId;
      }

      // This id is read from a different R class than the imported one. The lookup uses only the
      // integer value, so the layout's view must carry that same value.
      id = com.alvatia.client.R.id.mIvAdd;
      ImageView mIvAdd = rootView.findViewById(id);
      if (mIvAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvArrow;
      ImageView mIvArrow = rootView.findViewById(id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mIvChoseUnit;
      ImageView mIvChoseUnit = rootView.findViewById(id);
      if (mIvChoseUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvSubtract;
      ImageView mIvSubtract = rootView.findViewById(id);
      if (mIvSubtract == null) {
        break missingId;
      }

      id = R.id.mLLNum;
      LinearLayout mLLNum = rootView.findViewById(id);
      if (mLLNum == null) {
        break missingId;
      }

      id = R.id.mLLOtherService;
      LinearLayout mLLOtherService = rootView.findViewById(id);
      if (mLLOtherService == null) {
        break missingId;
      }

      id = R.id.mOtherLine;
      View mOtherLine = rootView.findViewById(id);
      if (mOtherLine == null) {
        break missingId;
      }

      id = R.id.mSecureBuyService;
      SecureBuyServiceView mSecureBuyService = rootView.findViewById(id);
      if (mSecureBuyService == null) {
        break missingId;
      }

      id = R.id.mServiceContentLayout;
      FlexboxLayout mServiceContentLayout = rootView.findViewById(id);
      if (mServiceContentLayout == null) {
        break missingId;
      }

      id = R.id.mServicePriceLayout;
      RelativeLayout mServicePriceLayout = rootView.findViewById(id);
      if (mServicePriceLayout == null) {
        break missingId;
      }

      id = R.id.mTimeLayout;
      LinearLayout mTimeLayout = rootView.findViewById(id);
      if (mTimeLayout == null) {
        break missingId;
      }

      id = R.id.mTvBuyTime;
      TextView mTvBuyTime = rootView.findViewById(id);
      if (mTvBuyTime == null) {
        break missingId;
      }

      id = R.id.mTvDayTime;
      TextView mTvDayTime = rootView.findViewById(id);
      if (mTvDayTime == null) {
        break missingId;
      }

      id = R.id.mTvGiveService;
      TextView mTvGiveService = rootView.findViewById(id);
      if (mTvGiveService == null) {
        break missingId;
      }

      id = R.id.mTvGiveTotal;
      TextView mTvGiveTotal = rootView.findViewById(id);
      if (mTvGiveTotal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvUnit;
      TextView mTvUnit = rootView.findViewById(id);
      if (mTvUnit == null) {
        break missingId;
      }

      id = R.id.qrl_deduct;
      QMUIRoundLinearLayout qrlDeduct = rootView.findViewById(id);
      if (qrlDeduct == null) {
        break missingId;
      }

      // Another id from a different R class; as with the others, the match is by integer value
      // alone.
      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = rootView.findViewById(id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_discut;
      TextView tvDiscut = rootView.findViewById(id);
      if (tvDiscut == null) {
        break missingId;
      }

      id = R.id.tv_discut_hint;
      TextView tvDiscutHint = rootView.findViewById(id);
      if (tvDiscutHint == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = rootView.findViewById(id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_deduct;
      View vDeduct = rootView.findViewById(id);
      if (vDeduct == null) {
        break missingId;
      }

      // The root cast comes only after all child lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException even when every child is present.
      return new ItemBuyServiceBinding((RelativeLayout) rootView, buyServiceServiceName,
          buyServiceShopName, imgService, ivDeductClose, ivQuestion, ivSelect, lDeduct, mBuyDayView,
          mBuyTimeView, mDivider, mGiftsLayout, mIvAdd, mIvArrow, mIvChoseUnit, mIvSubtract, mLLNum,
          mLLOtherService, mOtherLine, mSecureBuyService, mServiceContentLayout,
          mServicePriceLayout, mTimeLayout, mTvBuyTime, mTvDayTime, mTvGiveService, mTvGiveTotal,
          mTvNum, mTvUnit, qrlDeduct, tvCount, tvDeduct, tvDiscut, tvDiscutHint, tvOldPrice,
          tvPrice, tvResult, tvServiceContent, tvTotal, vDeduct);
    }
    // For example, if buy_service_shop_name is absent, the block stops at the second lookup and
    // getResourceName returns that id's full name in package:id/entry form. Lookups after the
    // failed one never run, so when several views are missing only the earliest in this order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so any caller that wants to recover from a wrong
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
