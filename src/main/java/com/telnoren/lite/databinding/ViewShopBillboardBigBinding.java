/*
 * Gives typed access to the views of the view_shop_billboard_big layout, whose root is a
 * LinearLayout and which includes an ObservableScrollView among its children. Both inflate methods
 * end in bind, which looks up six child views by id in a fixed order. The binding is built only
 * when all six are present; otherwise bind throws, naming the first id that was not found.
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
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class ViewShopBillboardBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout mLLBillLayout;

  @NonNull
  public final ObservableScrollView mScrollView;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private so that only bind creates instances, and it does so only after each of the six lookups
   * returned a non-null view.
   */
  private ViewShopBillboardBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull RelativeLayout layoutIndicator,
      @NonNull LinearLayout mLLBillLayout, @NonNull ObservableScrollView mScrollView,
      @NonNull TextView mTvMore, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.mLLBillLayout = mLLBillLayout;
    this.mScrollView = mScrollView;
    this.mTvMore = mTvMore;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until it is added to
   * one.
   */
  @NonNull
  public static ViewShopBillboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at the addView call below.
   */
  @NonNull
  public static ViewShopBillboardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive the root's layout params; the
    // view is then added manually before binding.
    View root = inflater.inflate(R.layout.view_shop_billboard_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast to one once all child lookups succeed.
   */
  @NonNull
  public static ViewShopBillboardBigBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failed lookup, so only the first missing view in this
    // order is reported.
    missingId: {
      id = com.alvatia.client.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLLBillLayout;
      LinearLayout mLLBillLayout = rootView.findViewById(id);
      if (mLLBillLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mScrollView;
      ObservableScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ViewShopBillboardBigBinding((LinearLayout) rootView, ivIndicator, layoutIndicator,
          mLLBillLayout, mScrollView, mTvMore, mTvTitle);
    }
    // Resolves the id to a name such as package:id/mTvMore for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
