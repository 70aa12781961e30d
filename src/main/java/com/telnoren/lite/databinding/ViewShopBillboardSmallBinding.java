/*
 * Gives typed access to the views of the view_shop_billboard_small layout, a LinearLayout root
 * with a LinearLayout, a TextView and a ViewPager among its children. Either inflate method hands
 * the new tree to bind, which finds the three children by id in order and builds the binding only
 * when every one exists.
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
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;

public final class ViewShopBillboardSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ViewPager mVpContent;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private ViewShopBillboardSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mIndicator, @NonNull TextView mTvTitle, @NonNull ViewPager mVpContent) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mTvTitle = mTvTitle;
    this.mVpContent = mVpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopBillboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater never attaches, and addView
   * below does it instead.
   */
  @NonNull
  public static ViewShopBillboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shop_billboard_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ViewShopBillboardSmallBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id left at the failed lookup, so the first missing view in
    // this order is the one named.
    missingId: {
      id = com.alvatia.client.R.id.mIndicator;
      LinearLayout mIndicator = rootView.findViewById(id);
      if (mIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mVpContent;
      ViewPager mVpContent = rootView.findViewById(id);
      if (mVpContent == null) {
        break missingId;
      }

      return new ViewShopBillboardSmallBinding((LinearLayout) rootView, mIndicator, mTvTitle,
          mVpContent);
    }
    // Turns the id into a resource name such as package:id/mVpContent for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
