/*
 * Binds the item_deal_search_brand_grid layout, whose root is a RelativeLayout, and publishes
 * twenty child views as final fields. Callers get an instance from one of the inflate methods or
 * from bind on an existing view. Each inflate path funnels into bind. bind resolves ids one after
 * another and constructs the binding only after the last one succeeds. If any lookup fails, bind
 * throws a NullPointerException naming the first missing resource, so no partially filled binding
 * exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * After construction only the views' own state changes, never which views the fields point to.
 */
public final class ItemDealSearchBrandGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout rather than a frame layout, so the layout must declare this id on a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout flMark;

  @NonNull
  public final ImageView ivBoutique;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSpecialprice;

  @NonNull
  public final ImageView ivTagPrice;

  @NonNull
  public final ImageView ivTagReal;

  @NonNull
  public final ImageView ivTagReturn;

  @NonNull
  public final ImageView ivTagTime;

  /**
   * Also typed as RelativeLayout, so the element with this id must be one, or the typed assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llAd;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final QMUIRoundButton rbTag;

  /**
   * Only the list widget is bound here. Adapter and layout manager setup is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rvAd;

  /**
   * A QMUI round button despite its prefix, so the layout entry must be that widget type.
   */
  @NonNull
  public final QMUIRoundButton tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ItemDealSearchBrandGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flMark, @NonNull ImageView ivBoutique, @NonNull ImageView ivImg,
      @NonNull ImageView ivSpecialprice, @NonNull ImageView ivTagPrice,
      @NonNull ImageView ivTagReal, @NonNull ImageView ivTagReturn, @NonNull ImageView ivTagTime,
      @NonNull RelativeLayout llAd, @NonNull LinearLayout llData, @NonNull LinearLayout llTags,
      @NonNull QMUIRoundButton rbTag, @NonNull RecyclerView rvAd, @NonNull QMUIRoundButton tvBuy,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flMark = flMark;
    this.ivBoutique = ivBoutique;
    this.ivImg = ivImg;
    this.ivSpecialprice = ivSpecialprice;
    this.ivTagPrice = ivTagPrice;
    this.ivTagReal = ivTagReal;
    this.ivTagReturn = ivTagReturn;
    this.ivTagTime = ivTagTime;
    this.llAd = llAd;
    this.llData = llData;
    this.llTags = llTags;
    this.rbTag = rbTag;
    this.rvAd = rvAd;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout_ attributes get no params until the view is
   * added somewhere.
   */
  @NonNull
  public static ItemDealSearchBrandGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws from addView before any binding is made.
   */
  @NonNull
  public static ItemDealSearchBrandGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root proper layout params and
    // returns the root itself, which bind then expects.
    View root = inflater.inflate(R.layout.item_deal_search_brand_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, such as a recycled row. Each call repeats all
   * twenty lookups.
   */
  @NonNull
  public static ItemDealSearchBrandGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from any check leaves this block with id set to the failing lookup's value, skipping
    // construction.
    missingId: {
      id = R.id.fl_mark;
      RelativeLayout flMark = rootView.findViewById(R.id.fl_mark);
      if (flMark == null) {
        break missingId;
      }

      id = R.id.iv_boutique;
      ImageView ivBoutique = rootView.findViewById(R.id.iv_boutique);
      if (ivBoutique == null) {
        break missingId;
      }

      // ids from other packages' R classes must match the values used in the layout, or this
      // lookup returns null.
      id = com.alvatia.client.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(com.alvatia.client.R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_specialprice;
      ImageView ivSpecialprice = rootView.findViewById(R.id.iv_specialprice);
      if (ivSpecialprice == null) {
        break missingId;
      }

      id = R.id.iv_tag_price;
      ImageView ivTagPrice = rootView.findViewById(R.id.iv_tag_price);
      if (ivTagPrice == null) {
        break missingId;
      }

      id = R.id.iv_tag_real;
      ImageView ivTagReal = rootView.findViewById(R.id.iv_tag_real);
      if (ivTagReal == null) {
        break missingId;
      }

      id = R.id.iv_tag_return;
      ImageView ivTagReturn = rootView.findViewById(R.id.iv_tag_return);
      if (ivTagReturn == null) {
        break missingId;
      }

      id = R.id.iv_tag_time;
      ImageView ivTagTime = rootView.findViewById(R.id.iv_tag_time);
      if (ivTagTime == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      RelativeLayout llAd = rootView.findViewById(R.id.ll_ad);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(R.id.ll_tags);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      QMUIRoundButton rbTag = rootView.findViewById(R.id.rb_tag);
      if (rbTag == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      RecyclerView rvAd = rootView.findViewById(R.id.rv_ad);
      if (rvAd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_buy;
      QMUIRoundButton tvBuy = rootView.findViewById(com.alvatia.client.R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price0;
      TextView tvPrice0 = rootView.findViewById(R.id.tv_price0);
      if (tvPrice0 == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(R.id.tv_price_title);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(R.id.tv_price_unit);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // tv_title is taken from a different package's R class than most ids here.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top element stops being a
      // RelativeLayout.
      return new ItemDealSearchBrandGridBinding((RelativeLayout) rootView, flMark, ivBoutique,
          ivImg, ivSpecialprice, ivTagPrice, ivTagReal, ivTagReturn, ivTagTime, llAd, llData,
          llTags, rbTag, rvAd, tvBuy, tvPrice, tvPrice0, tvPriceTitle, tvPriceUnit, tvTitle,
          tvType);
    }
    // Turns the recorded id into its resource name for the message. An id these resources do not
    // know makes this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
