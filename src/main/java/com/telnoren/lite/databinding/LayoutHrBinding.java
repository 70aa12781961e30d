/*
 * Inflates or adopts the layout_hr view tree and holds typed references to its FrameLayout root
 * and nine child views. Both inflate overloads end in bind, which looks up each child by id once
 * and throws a NullPointerException naming the first id it cannot find. A returned binding
 * therefore holds only non-null views, read through its public final fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.HorizontalBarChart;
import com.alvatia.widget.ImageLinesView;

public final class LayoutHrBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final HorizontalBarChart mBarChart1;

  @NonNull
  public final HorizontalBarChart mBarChart2;

  @NonNull
  public final QMUIRoundButton mBtnHeight1;

  @NonNull
  public final QMUIRoundButton mBtnHeight2;

  @NonNull
  public final ImageLinesView mItemView;

  @NonNull
  public final RelativeLayout mTopLayout;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field can be null.
   */
  private LayoutHrBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutEmpty,
      @NonNull HorizontalBarChart mBarChart1, @NonNull HorizontalBarChart mBarChart2,
      @NonNull QMUIRoundButton mBtnHeight1, @NonNull QMUIRoundButton mBtnHeight2,
      @NonNull ImageLinesView mItemView, @NonNull RelativeLayout mTopLayout,
      @NonNull TextView mTvEmpty, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.mBarChart1 = mBarChart1;
    this.mBarChart2 = mBarChart2;
    this.mBtnHeight1 = mBtnHeight1;
    this.mBtnHeight2 = mBtnHeight2;
    this.mItemView = mItemView;
    this.mTopLayout = mTopLayout;
    this.mTvEmpty = mTvEmpty;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes take effect only once it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater returns the parent rather than
    // the inflated root when it attaches; adding by hand keeps root pointing at the layout itself,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHrBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the one that failed; the
    // remaining lookups are skipped and only the first missing view is reported.
    missingId: {
      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBarChart1;
      HorizontalBarChart mBarChart1 = rootView.findViewById(id);
      if (mBarChart1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBarChart2;
      HorizontalBarChart mBarChart2 = rootView.findViewById(id);
      if (mBarChart2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnHeight1;
      QMUIRoundButton mBtnHeight1 = rootView.findViewById(id);
      if (mBtnHeight1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnHeight2;
      QMUIRoundButton mBtnHeight2 = rootView.findViewById(id);
      if (mBtnHeight2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mItemView;
      ImageLinesView mItemView = rootView.findViewById(id);
      if (mItemView == null) {
        break missingId;
      }

      // This id comes from the app's own R class, while the others come from another one; only the
      // int value matters, so each must equal the id declared in the layout.
      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutHrBinding((FrameLayout) rootView, layoutEmpty, mBarChart1, mBarChart2,
          mBtnHeight1, mBtnHeight2, mItemView, mTopLayout, mTvEmpty, mTvTitle);
    }
    // getResourceName yields a package:type/entry name, so a missing mBarChart2 gives a message
    // ending in id/mBarChart2; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
