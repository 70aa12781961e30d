/*
 * Wraps the item_service_billboard_big layout: a LinearLayout root holding a rounded QMUI logo
 * image, a top image, and title, price and top text views. Both inflate overloads create the tree
 * and then call bind, which resolves the five required IDs in a fixed order. IDs are taken partly
 * from this module's R and partly from another package's R, but a miss in either is reported the
 * same way. The first missing view ends the lookup and produces a NullPointerException whose
 * message carries that view's resource name.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemServiceBillboardBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A QMUIRadiusImageView, which adds corner rounding on top of a plain image view.
   */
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

  private ItemServiceBillboardBigBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView mIvLogo, @NonNull ImageView mIvTop, @NonNull TextView mTvPrice,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTop) {
    this.rootView = rootView;
    this.mIvLogo = mIvLogo;
    this.mIvTop = mIvTop;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
    this.mTvTop = mTvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built on.
    return rootView;
  }

  @NonNull
  public static ItemServiceBillboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBillboardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_service_billboard_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBillboardBigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Logo, top image and top text IDs come from this module's R; the price and title IDs come
      // from the other package's R.
      id = R.id.mIvLogo;
      QMUIRadiusImageView mIvLogo = rootView.findViewById(id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = rootView.findViewById(id);
      if (mIvTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTop;
      TextView mTvTop = rootView.findViewById(id);
      if (mTvTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the small billboard layout's binding casts to
      // FrameLayout instead.
      return new ItemServiceBillboardBigBinding((LinearLayout) rootView, mIvLogo, mIvTop, mTvPrice,
          mTvTitle, mTvTop);
    }
    // For example, if mTvPrice is missing but mIvLogo and mIvTop exist, id holds mTvPrice's ID and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
