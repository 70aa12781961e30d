/*
 * Binds the views of layout_shop_service_item, whose root is a QMUIRoundRelativeLayout, to twelve
 * typed child views that mix platform widgets, QMUI widgets and two custom layouts. The inflate
 * overloads create the layout and hand its root to bind. bind checks each child ID in a fixed
 * order and builds the binding through the private constructor only when all twelve are found. A
 * missing view ends the call with a NullPointerException naming its ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

/**
 * Each view field is public and final, so callers reach the views directly and cannot swap them
 * after binding.
 */
public final class LayoutShopServiceItemBinding implements ViewBinding {
  /**
   * getRoot returns this with its own QMUIRoundRelativeLayout type, so callers need no cast to use
   * that class's methods.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final ImageView ivProImage;

  /**
   * Declared as QMUIRadiusImageView2, so the view under iv_service_face must be of that class or a
   * subclass.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivServiceFace;

  @NonNull
  public final LinearLayout llGuranteeContainerLable;

  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Despite its tv prefix this field is an ImageView, and bind requires the view under tv_festival
   * to be one.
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

  @NonNull
  public final ZBJFlowLayout viewSellContent;

  /**
   * Private, so every instance comes from bind with all twelve references already checked for
   * null.
   */
  private LayoutShopServiceItemBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivFangxingou, @NonNull ImageView ivProImage,
      @NonNull QMUIRadiusImageView2 ivServiceFace, @NonNull LinearLayout llGuranteeContainerLable,
      @NonNull QMUIFloatLayout qflTag, @NonNull ImageView tvFestival, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceY, @NonNull TextView tvServiceAbandonPrice,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServiceTitle,
      @NonNull ZBJFlowLayout viewSellContent) {
    this.rootView = rootView;
    this.ivFangxingou = ivFangxingou;
    this.ivProImage = ivProImage;
    this.ivServiceFace = ivServiceFace;
    this.llGuranteeContainerLable = llGuranteeContainerLable;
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
  public static LayoutShopServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; the attach, when asked
    // for, happens next through addView.
    View root = inflater.inflate(R.layout.layout_shop_service_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error below.
    int id;
    missingId: {
      // Views are checked in declaration order, and lookup stops at the first absent view, so the
      // message names only that one.
      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(R.id.iv_fangxingou);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.iv_pro_image;
      ImageView ivProImage = rootView.findViewById(R.id.iv_pro_image);
      if (ivProImage == null) {
        break missingId;
      }

      id = R.id.iv_service_face;
      QMUIRadiusImageView2 ivServiceFace = rootView.findViewById(R.id.iv_service_face);
      if (ivServiceFace == null) {
        break missingId;
      }

      id = R.id.ll_gurantee_container_lable;
      LinearLayout llGuranteeContainerLable = rootView.findViewById(R.id.ll_gurantee_container_lable);
      if (llGuranteeContainerLable == null) {
        break missingId;
      }

      // This ID and tv_price's come from another package's R class rather than the app's own, so
      // the layout must assign those same IDs for the lookups to succeed.
      id = com.alvatia.client.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(com.alvatia.client.R.id.qfl_tag);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      ImageView tvFestival = rootView.findViewById(R.id.tv_festival);
      if (tvFestival == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceY;
      TextView tvPriceY = rootView.findViewById(R.id.tvPriceY);
      if (tvPriceY == null) {
        break missingId;
      }

      id = R.id.tv_service_abandon_price;
      TextView tvServiceAbandonPrice = rootView.findViewById(R.id.tv_service_abandon_price);
      if (tvServiceAbandonPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_sell_content;
      ZBJFlowLayout viewSellContent = rootView.findViewById(R.id.view_sell_content);
      if (viewSellContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIRoundRelativeLayout; any other root type
      // raises ClassCastException here even though every child was found.
      return new LayoutShopServiceItemBinding((QMUIRoundRelativeLayout) rootView, ivFangxingou,
          ivProImage, ivServiceFace, llGuranteeContainerLable, qflTag, tvFestival, tvPrice,
          tvPriceY, tvServiceAbandonPrice, tvServiceCount, tvServiceTitle, viewSellContent);
    }
    // Reached only through a break, so id names the first view not found. Example: if everything
    // through tv_service_count is found but tv_service_title is missing, id is tv_service_title's
    // ID and the message ends with package:id/tv_service_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
