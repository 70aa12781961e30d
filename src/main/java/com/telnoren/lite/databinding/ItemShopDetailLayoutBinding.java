/*
 * Binds the item_shop_detail_layout layout to ten typed child views under a FrameLayout root. The
 * two inflate overloads share one path: inflate the layout unattached, optionally add it to the
 * parent, then call bind. bind resolves each id in order and builds the binding only when all ten
 * are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemShopDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  /**
   * Declared as TextView even though the name starts with iv. bind casts to TextView, so the
   * layout must put a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView mIvTop;

  @NonNull
  public final LinearLayout mLLLogoLayout;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvHot;

  @NonNull
  public final TextView mTvSellNum;

  @NonNull
  public final TextView mTvShop;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this constructor, and only after all ten lookups have returned non-null.
   */
  private ItemShopDetailLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLevel,
      @NonNull LinearLayout mContentLayout, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull TextView mIvTop, @NonNull LinearLayout mLLLogoLayout, @NonNull TextView mTvDes,
      @NonNull TextView mTvHot, @NonNull TextView mTvSellNum, @NonNull TextView mTvShop,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.mContentLayout = mContentLayout;
    this.mIvAvatar = mIvAvatar;
    this.mIvTop = mIvTop;
    this.mLLLogoLayout = mLLLogoLayout;
    this.mTvDes = mTvDes;
    this.mTvHot = mTvHot;
    this.mTvSellNum = mTvSellNum;
    this.mTvShop = mTvShop;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned view carries no parent-derived LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_detail_layout, parent, false);
    // When attachToParent is true, parent must be non-null, and the view is appended as the last
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Views are searched in the order listed, ivLevel first and mTvTitle last. The first null
    // result breaks out with id naming that view.
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      LinearLayout mContentLayout = (LinearLayout) rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      TextView mIvTop = (TextView) rootView.findViewById(id);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mLLLogoLayout;
      LinearLayout mLLLogoLayout = (LinearLayout) rootView.findViewById(id);
      if (mLLLogoLayout == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = (TextView) rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvHot;
      TextView mTvHot = (TextView) rootView.findViewById(id);
      if (mTvHot == null) {
        break missingId;
      }

      id = R.id.mTvSellNum;
      TextView mTvSellNum = (TextView) rootView.findViewById(id);
      if (mTvSellNum == null) {
        break missingId;
      }

      id = R.id.mTvShop;
      TextView mTvShop = (TextView) rootView.findViewById(id);
      if (mTvShop == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemShopDetailLayoutBinding((FrameLayout) rootView, ivLevel, mContentLayout,
          mIvAvatar, mIvTop, mLLLogoLayout, mTvDes, mTvHot, mTvSellNum, mTvShop, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
