/*
 * Binds a LinearLayout-rooted tree and exposes eighteen of its descendants, among them a
 * GifImageView and several TextViews and layouts, as non-null final fields. inflate creates the
 * tree without attaching it, adds it to a parent only on request, and passes the root to bind.
 * bind looks up each id in the order the fields are declared and only then calls the private
 * constructor. The first missing view stops the lookups and raises an exception naming its
 * resource, so a caller gets a full binding or none.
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

import com.telnoren.lite.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutDealBrandDetailGoodBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type is the cast applied to the findViewById result in bind, so a view
   * of an unrelated type under that id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ImageView ivGoodSure;

  @NonNull
  public final ImageView ivGoodSureQ;

  /**
   * Because the lookup assigns to GifImageView, the view with this id must be that type or a
   * subclass; a plain ImageView there would fail in bind.
   */
  @NonNull
  public final GifImageView ivSureHead;

  @NonNull
  public final LinearLayout llGoodPrice;

  @NonNull
  public final LinearLayout llGoodSure;

  @NonNull
  public final TextView rbGoodSure;

  @NonNull
  public final RelativeLayout rlGoodSure;

  @NonNull
  public final RelativeLayout rlGoodSureHead;

  @NonNull
  public final RelativeLayout rlGoodSureQ;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPrefix;

  @NonNull
  public final TextView tvDetailPriceSure;

  @NonNull
  public final TextView tvDetailShowText;

  @NonNull
  public final TextView tvGoodPriceDetail;

  @NonNull
  public final TextView tvGoodPriceGov;

  @NonNull
  public final TextView tvGoodPriceLow;

  @NonNull
  public final TextView tvGoodPricePlatform;

  @NonNull
  public final TextView tvSureHead;

  /**
   * Private: bind is its only caller and passes rootView first, then the views in field order.
   * Each field is assigned once, so a binding never changes which views it refers to.
   */
  private LayoutDealBrandDetailGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodSure, @NonNull ImageView ivGoodSureQ,
      @NonNull GifImageView ivSureHead, @NonNull LinearLayout llGoodPrice,
      @NonNull LinearLayout llGoodSure, @NonNull TextView rbGoodSure,
      @NonNull RelativeLayout rlGoodSure, @NonNull RelativeLayout rlGoodSureHead,
      @NonNull RelativeLayout rlGoodSureQ, @NonNull TextView tvDetailName,
      @NonNull TextView tvDetailPrefix, @NonNull TextView tvDetailPriceSure,
      @NonNull TextView tvDetailShowText, @NonNull TextView tvGoodPriceDetail,
      @NonNull TextView tvGoodPriceGov, @NonNull TextView tvGoodPriceLow,
      @NonNull TextView tvGoodPricePlatform, @NonNull TextView tvSureHead) {
    this.rootView = rootView;
    this.ivGoodSure = ivGoodSure;
    this.ivGoodSureQ = ivGoodSureQ;
    this.ivSureHead = ivSureHead;
    this.llGoodPrice = llGoodPrice;
    this.llGoodSure = llGoodSure;
    this.rbGoodSure = rbGoodSure;
    this.rlGoodSure = rlGoodSure;
    this.rlGoodSureHead = rlGoodSureHead;
    this.rlGoodSureQ = rlGoodSureQ;
    this.tvDetailName = tvDetailName;
    this.tvDetailPrefix = tvDetailPrefix;
    this.tvDetailPriceSure = tvDetailPriceSure;
    this.tvDetailShowText = tvDetailShowText;
    this.tvGoodPriceDetail = tvGoodPriceDetail;
    this.tvGoodPriceGov = tvGoodPriceGov;
    this.tvGoodPriceLow = tvGoodPriceLow;
    this.tvGoodPricePlatform = tvGoodPricePlatform;
    this.tvSureHead = tvSureHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is attached to nothing and the caller
   * places getRoot() itself.
   */
  @NonNull
  public static LayoutDealBrandDetailGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealBrandDetailGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the layout's own root.
    View root = inflater.inflate(R.layout.layout_deal_brand_detail_good, parent, false);
    // parent must be non-null here; addView runs after inflation and before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding all eighteen ids. findViewById searches only rootView and its
   * descendants, so views in sibling trees are never found.
   */
  @NonNull
  public static LayoutDealBrandDetailGoodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Every id in this method comes from com.alvatia.client.R. Each one must match a view at or
      // below rootView for the lookup to succeed.
      id = com.alvatia.client.R.id.iv_good_sure;
      ImageView ivGoodSure = rootView.findViewById(id);
      if (ivGoodSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_good_sure_q;
      ImageView ivGoodSureQ = rootView.findViewById(id);
      if (ivGoodSureQ == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_sure_head;
      GifImageView ivSureHead = rootView.findViewById(id);
      if (ivSureHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_good_price;
      LinearLayout llGoodPrice = rootView.findViewById(id);
      if (llGoodPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_good_sure;
      LinearLayout llGoodSure = rootView.findViewById(id);
      if (llGoodSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_good_sure;
      TextView rbGoodSure = rootView.findViewById(id);
      if (rbGoodSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_good_sure;
      RelativeLayout rlGoodSure = rootView.findViewById(id);
      if (rlGoodSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_good_sure_head;
      RelativeLayout rlGoodSureHead = rootView.findViewById(id);
      if (rlGoodSureHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_good_sure_q;
      RelativeLayout rlGoodSureQ = rootView.findViewById(id);
      if (rlGoodSureQ == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_detail_name;
      TextView tvDetailName = rootView.findViewById(id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_detail_prefix;
      TextView tvDetailPrefix = rootView.findViewById(id);
      if (tvDetailPrefix == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_detail_price_sure;
      TextView tvDetailPriceSure = rootView.findViewById(id);
      if (tvDetailPriceSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_detail_showText;
      TextView tvDetailShowText = rootView.findViewById(id);
      if (tvDetailShowText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_good_price_detail;
      TextView tvGoodPriceDetail = rootView.findViewById(id);
      if (tvGoodPriceDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_good_price_gov;
      TextView tvGoodPriceGov = rootView.findViewById(id);
      if (tvGoodPriceGov == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_good_price_low;
      TextView tvGoodPriceLow = rootView.findViewById(id);
      if (tvGoodPriceLow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_good_price_platform;
      TextView tvGoodPricePlatform = rootView.findViewById(id);
      if (tvGoodPricePlatform == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sure_head;
      TextView tvSureHead = rootView.findViewById(id);
      if (tvSureHead == null) {
        break missingId;
      }

      // Reached after the eighteenth lookup succeeds; the cast to LinearLayout is the last check
      // and happens only once every view is found.
      return new LayoutDealBrandDetailGoodBinding((LinearLayout) rootView, ivGoodSure, ivGoodSureQ,
          ivSureHead, llGoodPrice, llGoodSure, rbGoodSure, rlGoodSure, rlGoodSureHead, rlGoodSureQ,
          tvDetailName, tvDetailPrefix, tvDetailPriceSure, tvDetailShowText, tvGoodPriceDetail,
          tvGoodPriceGov, tvGoodPriceLow, tvGoodPricePlatform, tvSureHead);
    }
    // The label and this local String share the name missingId without clash. If, for example,
    // tv_detail_prefix is the first absent view, the ten lookups before it have succeeded and id
    // holds com.alvatia.client.R.id.tv_detail_prefix, whose full name is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; the remaining lookups after
    // the missing one are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
