/*
 * Binds the patent-detail goods layout to typed fields: twenty-one child views plus its
 * LinearLayout root. inflate builds the tree from the layout resource and passes the root to bind.
 * bind runs twenty-one findViewById lookups in a fixed order and stops at the first one that
 * returns null. Only when all succeed does it pass every view, by position, to the private
 * constructor. Instances keep no other state, and callers use getRoot to add the tree to a screen
 * or adapter.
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

/**
 * Each public field is final and non-null once constructed, so callers can use any of them without
 * checks.
 */
public final class LayoutDealPatentDetailGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailGoodPriceQ;

  @NonNull
  public final ImageView ivGoodSure;

  @NonNull
  public final ImageView ivGoodSureQ;

  @NonNull
  public final ImageView ivShowCategoryName;

  /**
   * GifImageView comes from the android-gif-drawable library; the layout element with this id must
   * be that class or a subclass for the lookup to compile and cast.
   */
  @NonNull
  public final GifImageView ivSureHead;

  @NonNull
  public final LinearLayout llGoodPrice;

  @NonNull
  public final LinearLayout llGoodSure;

  @NonNull
  public final RelativeLayout rlDetailGoodPriceQ;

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
  public final TextView tvGoodSure;

  @NonNull
  public final TextView tvSureHead;

  /**
   * Parameters are positional and many share a type, such as ten TextViews, so swapping two
   * arguments of the same type would compile yet bind the wrong views.
   */
  private LayoutDealPatentDetailGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailGoodPriceQ, @NonNull ImageView ivGoodSure,
      @NonNull ImageView ivGoodSureQ, @NonNull ImageView ivShowCategoryName,
      @NonNull GifImageView ivSureHead, @NonNull LinearLayout llGoodPrice,
      @NonNull LinearLayout llGoodSure, @NonNull RelativeLayout rlDetailGoodPriceQ,
      @NonNull RelativeLayout rlGoodSure, @NonNull RelativeLayout rlGoodSureHead,
      @NonNull RelativeLayout rlGoodSureQ, @NonNull TextView tvDetailName,
      @NonNull TextView tvDetailPrefix, @NonNull TextView tvDetailPriceSure,
      @NonNull TextView tvDetailShowText, @NonNull TextView tvGoodPriceDetail,
      @NonNull TextView tvGoodPriceGov, @NonNull TextView tvGoodPriceLow,
      @NonNull TextView tvGoodPricePlatform, @NonNull TextView tvGoodSure,
      @NonNull TextView tvSureHead) {
    this.rootView = rootView;
    this.ivDetailGoodPriceQ = ivDetailGoodPriceQ;
    this.ivGoodSure = ivGoodSure;
    this.ivGoodSureQ = ivGoodSureQ;
    this.ivShowCategoryName = ivShowCategoryName;
    this.ivSureHead = ivSureHead;
    this.llGoodPrice = llGoodPrice;
    this.llGoodSure = llGoodSure;
    this.rlDetailGoodPriceQ = rlDetailGoodPriceQ;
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
    this.tvGoodSure = tvGoodSure;
    this.tvSureHead = tvSureHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root captured in bind, the view to add to a parent or return from a fragment
    // or adapter.
    return rootView;
  }

  @NonNull
  public static LayoutDealPatentDetailGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from its own XML attributes, not from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealPatentDetailGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, even when attachToParent is true; attaching happens in
    // the next step, so the returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.layout_deal_patent_detail_good, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealPatentDetailGoodBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // id is updated ahead of each findViewById so the error names the first missing view. Lookup
      // order decides which one is reported when several are absent. Every id in this method is
      // read from com.alvatia.client.R, not from the imported R.
      id = com.alvatia.client.R.id.iv_detail_good_price_q;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with the right id but the wrong class throws ClassCastException rather than reaching the
      // null check.
      ImageView ivDetailGoodPriceQ = rootView.findViewById(id);
      if (ivDetailGoodPriceQ == null) {
        break missingId;
      }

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

      id = com.alvatia.client.R.id.iv_showCategoryName;
      ImageView ivShowCategoryName = rootView.findViewById(id);
      if (ivShowCategoryName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_sure_head;
      // The required GifImageView is treated like the plain views: a null result ends the block
      // and leads to the error below.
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

      id = com.alvatia.client.R.id.rl_detail_good_price_q;
      RelativeLayout rlDetailGoodPriceQ = rootView.findViewById(id);
      if (rlDetailGoodPriceQ == null) {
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

      id = com.alvatia.client.R.id.tv_good_sure;
      TextView tvGoodSure = rootView.findViewById(id);
      if (tvGoodSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sure_head;
      TextView tvSureHead = rootView.findViewById(id);
      if (tvSureHead == null) {
        break missingId;
      }

      // The cast needs the root of the layout to be a LinearLayout. The argument order must match
      // the constructor's parameter order exactly.
      return new LayoutDealPatentDetailGoodBinding((LinearLayout) rootView, ivDetailGoodPriceQ,
          ivGoodSure, ivGoodSureQ, ivShowCategoryName, ivSureHead, llGoodPrice, llGoodSure,
          rlDetailGoodPriceQ, rlGoodSure, rlGoodSureHead, rlGoodSureQ, tvDetailName, tvDetailPrefix,
          tvDetailPriceSure, tvDetailShowText, tvGoodPriceDetail, tvGoodPriceGov, tvGoodPriceLow,
          tvGoodPricePlatform, tvGoodSure, tvSureHead);
    }
    // Control reaches here only through a break, so id holds the id that failed. For example, if
    // both tv_good_price_low and tv_sure_head are absent, the message names tv_good_price_low,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this exception, never in a binding with null fields,
    // so a layout and binding that disagree fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
