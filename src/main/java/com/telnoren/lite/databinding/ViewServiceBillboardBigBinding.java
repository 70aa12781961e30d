/*
 * Holds typed references for view_service_billboard_big. inflate builds the tree, and bind finds
 * the indicator image and its container, the bill layout, the ObservableScrollView and two text
 * views. The private constructor keeps these references. A failed lookup stops binding at that
 * view and throws a NullPointerException carrying the resource name of its id, and the root is
 * cast only after every lookup succeeds.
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

/**
 * Binds view_service_billboard_big. All six views use ids from com.alvatia.client.R and must sit
 * under a LinearLayout root.
 */
public final class ViewServiceBillboardBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout mLLBillLayout;

  /**
   * Must be an ObservableScrollView or a subclass; any other class under mScrollView makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ObservableScrollView mScrollView;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  private ViewServiceBillboardBigBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ViewServiceBillboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceBillboardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root for bind; the parent
    // only shapes LayoutParams.
    View root = inflater.inflate(R.layout.view_service_billboard_big, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceBillboardBigBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view.
    missingId: {
      id = com.alvatia.client.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(com.alvatia.client.R.id.ivIndicator);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(com.alvatia.client.R.id.layoutIndicator);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLLBillLayout;
      LinearLayout mLLBillLayout = rootView.findViewById(com.alvatia.client.R.id.mLLBillLayout);
      if (mLLBillLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mScrollView;
      ObservableScrollView mScrollView = rootView.findViewById(com.alvatia.client.R.id.mScrollView);
      if (mScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(com.alvatia.client.R.id.mTvMore);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type is reported as
      // ClassCastException only when all six children exist.
      return new ViewServiceBillboardBigBinding((LinearLayout) rootView, ivIndicator,
          layoutIndicator, mLLBillLayout, mScrollView, mTvMore, mTvTitle);
    }
    // For example, a missing mTvMore leaves id as com.alvatia.client.R.id.mTvMore, and
    // getResourceName turns it into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
