/*
 * Binds the view_enter_index_guide layout to nine typed fields: a QMUIRoundButton, a
 * HollowGuideView, two ImageViews, three TextViews, a LinearLayout, and mFloatView, which is the
 * FrameLayout root itself. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the eight children in field order and either returns the binding or throws, naming
 * the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.HollowGuideView;

public final class ViewEnterIndexGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnNext;

  /**
   * This is the same object as rootView, so getRoot() and mFloatView return the same view.
   */
  @NonNull
  public final FrameLayout mFloatView;

  @NonNull
  public final HollowGuideView mGuideView;

  @NonNull
  public final ImageView mIvDown;

  @NonNull
  public final ImageView mIvUp;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout stepLayout;

  private ViewEnterIndexGuideBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mBtnNext, @NonNull FrameLayout mFloatView,
      @NonNull HollowGuideView mGuideView, @NonNull ImageView mIvDown, @NonNull ImageView mIvUp,
      @NonNull TextView mTvCancel, @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle,
      @NonNull LinearLayout stepLayout) {
    this.rootView = rootView;
    this.mBtnNext = mBtnNext;
    this.mFloatView = mFloatView;
    this.mGuideView = mGuideView;
    this.mIvDown = mIvDown;
    this.mIvUp = mIvUp;
    this.mTvCancel = mTvCancel;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
    this.stepLayout = stepLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterIndexGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnterIndexGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching happens below, and attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_enter_index_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterIndexGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.mBtnNext;
      QMUIRoundButton mBtnNext = rootView.findViewById(id);
      if (mBtnNext == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no id lookup and can never be reported
      // missing. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout mFloatView = (FrameLayout) rootView;

      id = R.id.mGuideView;
      HollowGuideView mGuideView = rootView.findViewById(id);
      if (mGuideView == null) {
        break missingId;
      }

      id = R.id.mIvDown;
      ImageView mIvDown = rootView.findViewById(id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mIvUp;
      ImageView mIvUp = rootView.findViewById(id);
      if (mIvUp == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      // mTvSubTitle and mTvTitle take their ids from a different R class than the other lookups
      // here, which use the app's own R.
      id = com.alvatia.client.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.stepLayout;
      LinearLayout stepLayout = rootView.findViewById(id);
      if (stepLayout == null) {
        break missingId;
      }

      // This casts rootView a second time, so mFloatView and the first argument are the same
      // FrameLayout.
      return new ViewEnterIndexGuideBinding((FrameLayout) rootView, mBtnNext, mFloatView, mGuideView,
          mIvDown, mIvUp, mTvCancel, mTvSubTitle, mTvTitle, stepLayout);
    }
    // id holds whichever lookup broke out of the block; for example, it holds the mIvUp id when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
