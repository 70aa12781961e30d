/*
 * Builds a typed handle over the item_deal_search_patent_list layout. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind finds twenty-three
 * child views by id under that root and passes them, with the root cast to RelativeLayout, to the
 * private constructor. If any lookup fails, it throws instead of returning. Callers then reach
 * each view through the public final fields and the root through getRoot, with no further
 * findViewById calls.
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

import com.telnoren.lite.R;

/**
 * The constructor is private, so instances come only from bind, which guarantees every public
 * field holds a non-null view from the same inflated tree.
 */
public final class ItemDealSearchPatentListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of the
   * ViewBinding interface to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout llAd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final TextView tvClassAn;

  @NonNull
  public final TextView tvGroupAn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStatusAn;

  @NonNull
  public final TextView tvTimeAn;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores the references it is given and does no lookups or checks; the non-null promise on
   * each field rests on bind having found every view first.
   */
  private ItemDealSearchPatentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBoutique, @NonNull ImageView ivImg, @NonNull ImageView ivSpecialprice,
      @NonNull ImageView ivTagPrice, @NonNull ImageView ivTagReal, @NonNull ImageView ivTagReturn,
      @NonNull ImageView ivTagTime, @NonNull RelativeLayout llAd, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llData, @NonNull LinearLayout llTagContainer,
      @NonNull LinearLayout llTags, @NonNull RecyclerView rvAd, @NonNull TextView tvClassAn,
      @NonNull TextView tvGroupAn, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice0, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvStatusAn, @NonNull TextView tvTimeAn, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBoutique = ivBoutique;
    this.ivImg = ivImg;
    this.ivSpecialprice = ivSpecialprice;
    this.ivTagPrice = ivTagPrice;
    this.ivTagReal = ivTagReal;
    this.ivTagReturn = ivTagReturn;
    this.ivTagTime = ivTagTime;
    this.llAd = llAd;
    this.llContainer = llContainer;
    this.llData = llData;
    this.llTagContainer = llTagContainer;
    this.llTags = llTags;
    this.rvAd = rvAd;
    this.tvClassAn = tvClassAn;
    this.tvGroupAn = tvGroupAn;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice0 = tvPrice0;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatusAn = tvStatusAn;
    this.tvTimeAn = tvTimeAn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to generate LayoutParams for the
   * root from; the returned tree is detached and the caller must add it somewhere.
   */
  @NonNull
  public static ItemDealSearchPatentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static ItemDealSearchPatentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the parent supply LayoutParams without
    // attaching yet; with true the inflater would return the parent instead of the layout root, so
    // attaching is done by hand below and bind still gets the layout root.
    View root = inflater.inflate(R.layout.item_deal_search_patent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it can be applied to any existing view whose subtree holds all the
   * required ids, such as an item view that was inflated earlier.
   */
  @NonNull
  public static ItemDealSearchPatentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this labelled block with id still holding the id that failed, skipping the
    // return and falling through to the throw. For example, if iv_boutique and iv_img are found
    // but iv_specialprice is not, the exception names the iv_specialprice resource.
    missingId: {
      // id is set before each lookup so that it is current at the moment of any break; swapping
      // the two lines would report the previous view's id instead.
      id = R.id.iv_boutique;
      ImageView ivBoutique = rootView.findViewById(id);
      if (ivBoutique == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_specialprice;
      ImageView ivSpecialprice = rootView.findViewById(id);
      if (ivSpecialprice == null) {
        break missingId;
      }

      id = R.id.iv_tag_price;
      ImageView ivTagPrice = rootView.findViewById(id);
      if (ivTagPrice == null) {
        break missingId;
      }

      id = R.id.iv_tag_real;
      ImageView ivTagReal = rootView.findViewById(id);
      if (ivTagReal == null) {
        break missingId;
      }

      id = R.id.iv_tag_return;
      ImageView ivTagReturn = rootView.findViewById(id);
      if (ivTagReturn == null) {
        break missingId;
      }

      id = R.id.iv_tag_time;
      ImageView ivTagTime = rootView.findViewById(id);
      if (ivTagTime == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      RelativeLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      RecyclerView rvAd = rootView.findViewById(id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.tv_class_an;
      TextView tvClassAn = rootView.findViewById(id);
      if (tvClassAn == null) {
        break missingId;
      }

      id = R.id.tv_group_an;
      TextView tvGroupAn = rootView.findViewById(id);
      if (tvGroupAn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price0;
      TextView tvPrice0 = rootView.findViewById(id);
      if (tvPrice0 == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status_an;
      TextView tvStatusAn = rootView.findViewById(id);
      if (tvStatusAn == null) {
        break missingId;
      }

      id = R.id.tv_time_an;
      TextView tvTimeAn = rootView.findViewById(id);
      if (tvTimeAn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; a root of another type throws
      // ClassCastException here, only after every child lookup has passed.
      return new ItemDealSearchPatentListBinding((RelativeLayout) rootView, ivBoutique, ivImg,
          ivSpecialprice, ivTagPrice, ivTagReal, ivTagReturn, ivTagTime, llAd, llContainer, llData,
          llTagContainer, llTags, rvAd, tvClassAn, tvGroupAn, tvName, tvPrice, tvPrice0,
          tvPriceTitle, tvPriceUnit, tvStatusAn, tvTimeAn, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
