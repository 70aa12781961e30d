/*
 * Binds the item_shop_detail_more_layout layout, rooted in a FrameLayout, to one LinearLayout and
 * three text views. inflate builds the view tree and passes it to bind, which resolves every id in
 * turn and throws naming the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemShopDetailMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mLLBillLayout;

  @NonNull
  public final TextView mTvMore;

  /**
   * mTvTitle and mTvTitle1 come from two distinct ids, so both views must be present in the tree
   * for bind to succeed.
   */
  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  private ItemShopDetailMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mLLBillLayout, @NonNull TextView mTvMore, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mLLBillLayout = mLLBillLayout;
    this.mTvMore = mTvMore;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned; parent then only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_shop_detail_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, a layout lacking only mTvMore passes the mLLBillLayout lookup, breaks at the
    // second with id set to R.id.mTvMore, and throws without searching for mTvTitle or mTvTitle1.
    missingId: {
      id = R.id.mLLBillLayout;
      LinearLayout mLLBillLayout = (LinearLayout) rootView.findViewById(id);
      if (mLLBillLayout == null) {
        break missingId;
      }

      id = R.id.mTvMore;
      TextView mTvMore = (TextView) rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = (TextView) rootView.findViewById(id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      return new ItemShopDetailMoreLayoutBinding((FrameLayout) rootView, mLLBillLayout, mTvMore,
          mTvTitle, mTvTitle1);
    }
    // Reached only through a break. getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
