/*
 * Holds typed references to the views of the news hand screen layout: two rounded sections, a skip
 * button, a top bar and a scroll container under a FrameLayout root. inflate builds the tree and
 * passes its root to bind, which checks the five views in order and throws for the first one that
 * is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class BusinessFragmentNewsHandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout mAdvanceLayout;

  @NonNull
  public final QMUIRoundLinearLayout mBaseLayout;

  @NonNull
  public final QMUIRoundButton mBtnSkip;

  @NonNull
  public final LinearLayout mTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  private BusinessFragmentNewsHandBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout mAdvanceLayout,
      @NonNull QMUIRoundLinearLayout mBaseLayout, @NonNull QMUIRoundButton mBtnSkip,
      @NonNull LinearLayout mTopBar, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.mAdvanceLayout = mAdvanceLayout;
    this.mBaseLayout = mBaseLayout;
    this.mBtnSkip = mBtnSkip;
    this.mTopBar = mTopBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentNewsHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentNewsHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's own root; if attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.business_fragment_news_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentNewsHandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each successful lookup falls through; a break jumps past the return to the error path, with
    // id set to the failed view.
    missingId: {
      id = R.id.mAdvanceLayout;
      QMUIRoundLinearLayout mAdvanceLayout = rootView.findViewById(R.id.mAdvanceLayout);
      if (mAdvanceLayout == null) {
        break missingId;
      }

      id = R.id.mBaseLayout;
      QMUIRoundLinearLayout mBaseLayout = rootView.findViewById(R.id.mBaseLayout);
      if (mBaseLayout == null) {
        break missingId;
      }

      id = R.id.mBtnSkip;
      QMUIRoundButton mBtnSkip = rootView.findViewById(R.id.mBtnSkip);
      if (mBtnSkip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTopBar;
      LinearLayout mTopBar = rootView.findViewById(com.alvatia.client.R.id.mTopBar);
      if (mTopBar == null) {
        break missingId;
      }

      // This id comes from another package's R class; findViewById compares only the integer
      // value, so it must match the id on the scroll view in this layout.
      id = com.kwad.sdk.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(com.kwad.sdk.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BusinessFragmentNewsHandBinding((FrameLayout) rootView, mAdvanceLayout, mBaseLayout,
          mBtnSkip, mTopBar, scrollView);
    }
    // Gives a name of the form package:id/entry, so a missing mBtnSkip yields a message ending in
    // id/mBtnSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
