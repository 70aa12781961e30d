/*
 * Binds the dialog_card_sum_pay_money layout to twenty-two typed child views: three ImageViews,
 * one RelativeLayout, five LinearLayouts, one QMUIRoundButton, one plain View and eleven
 * TextViews. inflate creates the layout and hands its root to bind, and bind may also be called on
 * a root inflated elsewhere. bind checks the ids one at a time in declaration order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it builds an instance whose
 * final fields stay fixed for its life, with the root cast to LinearLayout.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogCardSumPayMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout llCommodityInfo;

  @NonNull
  public final LinearLayout llCommodityPriceDetail;

  /**
   * Bound from the snake_case id ll_container, so the field name and the id differ, as they also
   * do for llType1 and ll_type1; renaming the field does not change the lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNotarialFees;

  @NonNull
  public final LinearLayout llType1;

  /**
   * Typed as the QMUI library's round button, not a plain android.widget type.
   */
  @NonNull
  public final QMUIRoundButton rbTag;

  /**
   * Typed as plain View, so any view class under this id satisfies its lookup.
   */
  @NonNull
  public final View tempSpace;

  @NonNull
  public final TextView tvFourAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotarialFeesTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPriceApplyAmount;

  @NonNull
  public final TextView tvPriceFloorPrice;

  @NonNull
  public final TextView tvPriceServiceAmount;

  @NonNull
  public final TextView tvPriceSure;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Private, with parameters in field order; bind passes them by position, so two arguments of the
   * same type, such as two TextViews, can be swapped without a compile error and would then land
   * in the wrong fields.
   */
  private DialogCardSumPayMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivStatus, @NonNull RelativeLayout layoutMore,
      @NonNull LinearLayout llCommodityInfo, @NonNull LinearLayout llCommodityPriceDetail,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNotarialFees,
      @NonNull LinearLayout llType1, @NonNull QMUIRoundButton rbTag, @NonNull View tempSpace,
      @NonNull TextView tvFourAdd, @NonNull TextView tvName, @NonNull TextView tvNotarialFeesTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice3, @NonNull TextView tvPriceApplyAmount,
      @NonNull TextView tvPriceFloorPrice, @NonNull TextView tvPriceServiceAmount,
      @NonNull TextView tvPriceSure, @NonNull TextView tvSumMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.layoutMore = layoutMore;
    this.llCommodityInfo = llCommodityInfo;
    this.llCommodityPriceDetail = llCommodityPriceDetail;
    this.llContainer = llContainer;
    this.llNotarialFees = llNotarialFees;
    this.llType1 = llType1;
    this.rbTag = rbTag;
    this.tempSpace = tempSpace;
    this.tvFourAdd = tvFourAdd;
    this.tvName = tvName;
    this.tvNotarialFeesTitle = tvNotarialFeesTitle;
    this.tvPrice = tvPrice;
    this.tvPrice3 = tvPrice3;
    this.tvPriceApplyAmount = tvPriceApplyAmount;
    this.tvPriceFloorPrice = tvPriceFloorPrice;
    this.tvPriceServiceAmount = tvPriceServiceAmount;
    this.tvPriceSure = tvPriceSure;
    this.tvSumMoney = tvSumMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSumPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSumPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout_ attributes while inflate still returns the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_card_sum_pay_money, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSumPayMoneyBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by resource name.
    int id;
    // id tracks the lookup in progress, and a break leaves it at the failed id; if both ivImg and
    // tvType are absent, ivImg is checked first, so the message names only ivImg.
    missingId: {
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivImg;
      ImageView ivImg = rootView.findViewById(com.alvatia.client.R.id.ivImg);
      if (ivImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(com.alvatia.client.R.id.ivStatus);
      if (ivStatus == null) {
        break missingId;
      }

      // layoutMore, llCommodityInfo, llCommodityPriceDetail and ll_type1 are read from this
      // package's R; the rest use com.alvatia.client.R. Each must name the id carried by the
      // layout, or its lookup returns null.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(R.id.layoutMore);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.llCommodityInfo;
      LinearLayout llCommodityInfo = rootView.findViewById(R.id.llCommodityInfo);
      if (llCommodityInfo == null) {
        break missingId;
      }

      id = R.id.llCommodityPriceDetail;
      LinearLayout llCommodityPriceDetail = rootView.findViewById(R.id.llCommodityPriceDetail);
      if (llCommodityPriceDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(com.alvatia.client.R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llNotarialFees;
      LinearLayout llNotarialFees = rootView.findViewById(com.alvatia.client.R.id.llNotarialFees);
      if (llNotarialFees == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = rootView.findViewById(R.id.ll_type1);
      if (llType1 == null) {
        break missingId;
      }

      // findViewById casts to the assigned type, so a view under rbTag that is not a
      // QMUIRoundButton throws ClassCastException rather than taking the missing-view path.
      id = com.alvatia.client.R.id.rbTag;
      QMUIRoundButton rbTag = rootView.findViewById(com.alvatia.client.R.id.rbTag);
      if (rbTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tempSpace;
      View tempSpace = rootView.findViewById(com.alvatia.client.R.id.tempSpace);
      if (tempSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFourAdd;
      TextView tvFourAdd = rootView.findViewById(com.alvatia.client.R.id.tvFourAdd);
      if (tvFourAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      TextView tvName = rootView.findViewById(com.alvatia.client.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNotarialFeesTitle;
      TextView tvNotarialFeesTitle = rootView.findViewById(com.alvatia.client.R.id.tvNotarialFeesTitle);
      if (tvNotarialFeesTitle == null) {
        break missingId;
      }

      // tvPrice and tvPrice3 are separate ids with separate lookups, so a layout holding only one
      // of them fails at the other.
      id = com.alvatia.client.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(com.alvatia.client.R.id.tvPrice3);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPriceApplyAmount;
      TextView tvPriceApplyAmount = rootView.findViewById(com.alvatia.client.R.id.tvPriceApplyAmount);
      if (tvPriceApplyAmount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPriceFloorPrice;
      TextView tvPriceFloorPrice = rootView.findViewById(com.alvatia.client.R.id.tvPriceFloorPrice);
      if (tvPriceFloorPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPriceServiceAmount;
      TextView tvPriceServiceAmount = rootView.findViewById(com.alvatia.client.R.id.tvPriceServiceAmount);
      if (tvPriceServiceAmount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPriceSure;
      TextView tvPriceSure = rootView.findViewById(com.alvatia.client.R.id.tvPriceSure);
      if (tvPriceSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSumMoney;
      TextView tvSumMoney = rootView.findViewById(com.alvatia.client.R.id.tvSumMoney);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvType;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // Every argument is a local found non-null above; the cast on rootView is the one check left
      // and throws ClassCastException when the root is not a LinearLayout.
      return new DialogCardSumPayMoneyBinding((LinearLayout) rootView, ivClose, ivImg, ivStatus,
          layoutMore, llCommodityInfo, llCommodityPriceDetail, llContainer, llNotarialFees,
          llType1, rbTag, tempSpace, tvFourAdd, tvName, tvNotarialFeesTitle, tvPrice, tvPrice3,
          tvPriceApplyAmount, tvPriceFloorPrice, tvPriceServiceAmount, tvPriceSure, tvSumMoney,
          tvType);
    }
    // getResourceName gives the package:type/name form of id, and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without an instance, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
