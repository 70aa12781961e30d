/*
 * Binds the item_shop_detail_inner_layout layout, rooted in a LinearLayout, to five typed child
 * views: a ShapeableImageView, a QMUIRadiusImageView and three text views. Both inflate overloads
 * end in bind, which looks the children up in a fixed order and throws for the first id it cannot
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemShopDetailInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id iv_pro_image, so searching layouts for the field name will not find this
   * view.
   */
  @NonNull
  public final ShapeableImageView ivProImage;

  @NonNull
  public final QMUIRadiusImageView mIvLogo;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvUnit;

  private ItemShopDetailInnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivProImage, @NonNull QMUIRadiusImageView mIvLogo,
      @NonNull TextView mTvName, @NonNull TextView mTvPrice, @NonNull TextView mTvUnit) {
    this.rootView = rootView;
    this.ivProImage = ivProImage;
    this.mIvLogo = mIvLogo;
    this.mTvName = mTvName;
    this.mTvPrice = mTvPrice;
    this.mTvUnit = mTvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root. parent only
    // contributes LayoutParams, unless attachToParent adds the view to it afterwards.
    View root = inflater.inflate(R.layout.item_shop_detail_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailInnerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If, say, mIvLogo exists but mTvName does not, the block is left with id equal to
    // R.id.mTvName, and mTvPrice and mTvUnit are never searched.
    missingId: {
      id = R.id.iv_pro_image;
      ShapeableImageView ivProImage = (ShapeableImageView) rootView.findViewById(id);
      if (ivProImage == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      QMUIRadiusImageView mIvLogo = (QMUIRadiusImageView) rootView.findViewById(id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = (TextView) rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvUnit;
      TextView mTvUnit = (TextView) rootView.findViewById(id);
      if (mTvUnit == null) {
        break missingId;
      }

      return new ItemShopDetailInnerLayoutBinding((LinearLayout) rootView, ivProImage, mIvLogo,
          mTvName, mTvPrice, mTvUnit);
    }
    // getResourceName turns the failed integer id into its package-qualified resource name, which
    // is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
