/*
 * Binds the item_shop_billboard_big layout, with a RelativeLayout root, to seven children: a
 * FrameLayout, three QMUI radius image views of two classes, an ImageView and two TextViews. Both
 * inflate overloads lead to bind, which looks up each child by id and stops at the first lookup
 * that returns null. It then either constructs the binding through the private constructor or
 * throws a NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemShopBillboardBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mBottomBg;

  /**
   * mIvAvatar and mIvAvatarBg are both QMUIRadiusImageView while mIvLogo is QMUIRadiusImageView2.
   * The casts in bind must match the class each id has in the layout.
   */
  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  @NonNull
  public final QMUIRadiusImageView mIvAvatarBg;

  @NonNull
  public final QMUIRadiusImageView2 mIvLogo;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTop;

  private ItemShopBillboardBigBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mBottomBg, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull QMUIRadiusImageView mIvAvatarBg, @NonNull QMUIRadiusImageView2 mIvLogo,
      @NonNull ImageView mIvTop, @NonNull TextView mTvTitle, @NonNull TextView mTvTop) {
    this.rootView = rootView;
    this.mBottomBg = mBottomBg;
    this.mIvAvatar = mIvAvatar;
    this.mIvAvatarBg = mIvAvatarBg;
    this.mIvLogo = mIvLogo;
    this.mIvTop = mIvTop;
    this.mTvTitle = mTvTitle;
    this.mTvTop = mTvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBillboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBillboardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is the item view itself. It is attached afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_billboard_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBillboardBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order. For example, if mIvLogo is absent, mBottomBg, mIvAvatar and
    // mIvAvatarBg have already been found, id equals R.id.mIvLogo, and the break skips the
    // remaining lookups.
    missingId: {
      id = R.id.mBottomBg;
      FrameLayout mBottomBg = (FrameLayout) rootView.findViewById(id);
      if (mBottomBg == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvAvatarBg;
      QMUIRadiusImageView mIvAvatarBg = (QMUIRadiusImageView) rootView.findViewById(id);
      if (mIvAvatarBg == null) {
        break missingId;
      }

      // This lookup casts to QMUIRadiusImageView2, unlike the two QMUIRadiusImageView lookups
      // before it.
      id = R.id.mIvLogo;
      QMUIRadiusImageView2 mIvLogo = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = (ImageView) rootView.findViewById(id);
      if (mIvTop == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.alvatia.client.R and must match the
      // layout's id.
      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTop;
      TextView mTvTop = (TextView) rootView.findViewById(id);
      if (mTvTop == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root cast requires a RelativeLayout.
      return new ItemShopBillboardBigBinding((RelativeLayout) rootView, mBottomBg, mIvAvatar,
          mIvAvatarBg, mIvLogo, mIvTop, mTvTitle, mTvTop);
    }
    // getResourceName converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
