/*
 * Binds the item_shop_billboard_small layout, whose root must be a FrameLayout, to typed fields
 * for the root and five children. inflate creates the tree and passes it to bind. bind reads each
 * child by id, builds the instance through the private constructor, and throws on the first id
 * that resolves to no view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemShopBillboardSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final FrameLayout mBackLayout;

  @NonNull
  public final QMUIRadiusImageView mIvLogo;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTop;

  private ItemShopBillboardSmallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mBackLayout, @NonNull QMUIRadiusImageView mIvLogo,
      @NonNull ImageView mIvTop, @NonNull TextView mTvPrice, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTop) {
    this.rootView = rootView;
    this.mBackLayout = mBackLayout;
    this.mIvLogo = mIvLogo;
    this.mIvTop = mIvTop;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
    this.mTvTop = mTvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBillboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBillboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the item view itself. When attachToParent is true, it
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_shop_billboard_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBillboardSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // mBackLayout is the root itself rather than a found child, so it has no null check. A root
      // of another type fails here with ClassCastException.
      FrameLayout mBackLayout = (FrameLayout) rootView;

      // mIvLogo is cast to QMUIRadiusImageView, so the layout must use that class, or a subclass,
      // under this id.
      id = R.id.mIvLogo;
      QMUIRadiusImageView mIvLogo = (QMUIRadiusImageView) rootView.findViewById(id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = (ImageView) rootView.findViewById(id);
      if (mIvTop == null) {
        break missingId;
      }

      // mTvPrice and mTvTitle use ids from com.alvatia.client.R. Both must match the layout's
      // ids.
      id = com.alvatia.client.R.id.mTvPrice;
      TextView mTvPrice = (TextView) rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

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

      // Five looked-up children plus the root passed twice, matching the constructor's seven
      // parameters.
      return new ItemShopBillboardSmallBinding((FrameLayout) rootView, mBackLayout, mIvLogo, mIvTop,
          mTvPrice, mTvTitle, mTvTop);
    }
    // id still holds the id of the failed lookup, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
