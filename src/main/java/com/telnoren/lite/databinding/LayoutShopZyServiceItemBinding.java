/*
 * Gives typed access to the children of a shop service item layout whose root is a
 * QMUIRoundRelativeLayout. The children include images, a QMUIRadiusImageView2, price and title
 * text views, and two flow-style containers. inflate inflates the layout resource and passes the
 * root to bind. bind finds each child by id in a fixed order and casts it to the declared type. It
 * builds the binding only when every child is found, and otherwise throws a NullPointerException
 * naming the first missing id.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class LayoutShopZyServiceItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final ImageView ivProImage;

  /**
   * Declared as a TextView, not an image view. The cast in bind throws ClassCastException if the
   * layout puts another view class under this id.
   */
  @NonNull
  public final TextView ivSelfSupport;

  @NonNull
  public final QMUIRadiusImageView2 ivServiceFace;

  @NonNull
  public final LinearLayout llGuranteeContainerLable;

  @NonNull
  public final RelativeLayout llServiceName;

  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Declared as an ImageView, so the view under this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceY;

  @NonNull
  public final TextView tvServiceAbandonPrice;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Declared as the custom ZBJFlowLayout type, and cast to it in bind.
   */
  @NonNull
  public final ZBJFlowLayout viewSellContent;

  /**
   * Private and positional. bind must pass the fifteen views in this order, and swapping two
   * same-typed TextViews or ImageViews would compile yet bind the wrong views.
   */
  private LayoutShopZyServiceItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivFangxingou, @NonNull ImageView ivProImage,
      @NonNull TextView ivSelfSupport, @NonNull QMUIRadiusImageView2 ivServiceFace,
      @NonNull LinearLayout llGuranteeContainerLable, @NonNull RelativeLayout llServiceName,
      @NonNull QMUIFloatLayout qflTag, @NonNull ImageView tvFestival, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceY, @NonNull TextView tvServiceAbandonPrice,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServiceTitle,
      @NonNull ZBJFlowLayout viewSellContent) {
    this.rootView = rootView;
    this.ivFangxingou = ivFangxingou;
    this.ivProImage = ivProImage;
    this.ivSelfSupport = ivSelfSupport;
    this.ivServiceFace = ivServiceFace;
    this.llGuranteeContainerLable = llGuranteeContainerLable;
    this.llServiceName = llServiceName;
    this.qflTag = qflTag;
    this.tvFestival = tvFestival;
    this.tvPrice = tvPrice;
    this.tvPriceY = tvPriceY;
    this.tvServiceAbandonPrice = tvServiceAbandonPrice;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceTitle = tvServiceTitle;
    this.viewSellContent = viewSellContent;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopZyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopZyServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_zy_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopZyServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id of the first
    // view that was missing.
    missingId: {
      // Most ids in this method come from the app's own R class. qflTag and tvPrice come from a
      // second R class, and those lookups succeed only if those constants match the ids in this
      // layout.
      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = (ImageView) rootView.findViewById(id);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.iv_pro_image;
      ImageView ivProImage = (ImageView) rootView.findViewById(id);
      if (ivProImage == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      TextView ivSelfSupport = (TextView) rootView.findViewById(id);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.iv_service_face;
      QMUIRadiusImageView2 ivServiceFace = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivServiceFace == null) {
        break missingId;
      }

      id = R.id.ll_gurantee_container_lable;
      LinearLayout llGuranteeContainerLable = (LinearLayout) rootView.findViewById(id);
      if (llGuranteeContainerLable == null) {
        break missingId;
      }

      id = R.id.ll_service_name;
      RelativeLayout llServiceName = (RelativeLayout) rootView.findViewById(id);
      if (llServiceName == null) {
        break missingId;
      }

      // This id is read from a different R class than its neighbours, as is tv_price below.
      id = com.alvatia.client.R.id.qfl_tag;
      QMUIFloatLayout qflTag = (QMUIFloatLayout) rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      ImageView tvFestival = (ImageView) rootView.findViewById(id);
      if (tvFestival == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceY;
      TextView tvPriceY = (TextView) rootView.findViewById(id);
      if (tvPriceY == null) {
        break missingId;
      }

      id = R.id.tv_service_abandon_price;
      TextView tvServiceAbandonPrice = (TextView) rootView.findViewById(id);
      if (tvServiceAbandonPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = (TextView) rootView.findViewById(id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = (TextView) rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_sell_content;
      ZBJFlowLayout viewSellContent = (ZBJFlowLayout) rootView.findViewById(id);
      if (viewSellContent == null) {
        break missingId;
      }

      // The root itself must be a QMUIRoundRelativeLayout, or this cast throws ClassCastException
      // even when every child was found.
      return new LayoutShopZyServiceItemBinding((QMUIRoundRelativeLayout) rootView, ivFangxingou,
          ivProImage, ivSelfSupport, ivServiceFace, llGuranteeContainerLable, llServiceName,
          qflTag, tvFestival, tvPrice, tvPriceY, tvServiceAbandonPrice, tvServiceCount,
          tvServiceTitle, viewSellContent);
    }
    // For example, a layout without tv_service_count passes the earlier checks, breaks at that
    // one, and produces a message ending in that id's resource name, in the form
    // package:id/tv_service_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
