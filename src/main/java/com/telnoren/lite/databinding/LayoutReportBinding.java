/*
 * Binds layout_report, a FrameLayout holding a ChartView, a top RelativeLayout and three
 * TextViews, into a holder whose public final fields give direct access to them. Callers use
 * either inflate overload, which funnels into bind, or call bind on a view they already inflated.
 * bind checks the five child IDs in a fixed order and stops at the first absent one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.ChartView;

public final class LayoutReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChartView mChartView;

  @NonNull
  public final RelativeLayout mTopLayout;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTotalScore;

  private LayoutReportBinding(@NonNull FrameLayout rootView, @NonNull ChartView mChartView,
      @NonNull RelativeLayout mTopLayout, @NonNull TextView mTvMore, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTotalScore) {
    this.rootView = rootView;
    this.mChartView = mChartView;
    this.mTopLayout = mTopLayout;
    this.mTvMore = mTvMore;
    this.mTvTitle = mTvTitle;
    this.mTvTotalScore = mTvTotalScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without taking the view, since attach is false here.
    // addView then attaches only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mChartView;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view under this ID that is not a ChartView therefore raises ClassCastException,
      // not the missing-ID error.
      ChartView mChartView = rootView.findViewById(id);
      if (mChartView == null) {
        break missingId;
      }

      // This ID is read from this module's R, while the others come from com.alvatia.client.R.
      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = rootView.findViewById(id);
      if (mTopLayout == null) {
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

      id = com.alvatia.client.R.id.mTvTotalScore;
      TextView mTvTotalScore = rootView.findViewById(id);
      if (mTvTotalScore == null) {
        break missingId;
      }

      return new LayoutReportBinding((FrameLayout) rootView, mChartView, mTopLayout, mTvMore,
          mTvTitle, mTvTotalScore);
    }
    // Only the first missing view in check order is named: if mTvMore and mTvTitle are both
    // absent, the message names mTvMore and mTvTitle is never looked up. getResourceName throws
    // Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
