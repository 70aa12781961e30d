/*
 * Binds the tree of R.layout.activity_repeat_demand_tip into one object: the root LinearLayout
 * plus eleven required children, namely one QMUIRoundButton, one QMUIRoundRelativeLayout, eight
 * TextViews and a QMUITopBar. Both inflate overloads finish in bind, which resolves each child by
 * ID, stops and throws at the first one it cannot find, and otherwise passes all of them to the
 * private constructor. The fields are final and set only there, so a returned binding keeps the
 * same view references for as long as it lives.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ActivityRepeatDemandTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnStatus;

  @NonNull
  public final QMUIRoundRelativeLayout mDemandLayout;

  @NonNull
  public final TextView mTvCompleteOld;

  @NonNull
  public final TextView mTvContinue;

  @NonNull
  public final TextView mTvDemandId;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvReason;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTipTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityRepeatDemandTipBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnStatus, @NonNull QMUIRoundRelativeLayout mDemandLayout,
      @NonNull TextView mTvCompleteOld, @NonNull TextView mTvContinue,
      @NonNull TextView mTvDemandId, @NonNull TextView mTvDes, @NonNull TextView mTvReason,
      @NonNull TextView mTvTime, @NonNull TextView mTvTipTitle, @NonNull TextView mTvTitle,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.mBtnStatus = mBtnStatus;
    this.mDemandLayout = mDemandLayout;
    this.mTvCompleteOld = mTvCompleteOld;
    this.mTvContinue = mTvContinue;
    this.mTvDemandId = mTvDemandId;
    this.mTvDes = mTvDes;
    this.mTvReason = mTvReason;
    this.mTvTime = mTvTime;
    this.mTvTipTitle = mTvTipTitle;
    this.mTvTitle = mTvTitle;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatDemandTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params from a container and attaches
    // nothing; the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatDemandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so parent only supplies layout
    // params here; the addView below attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repeat_demand_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatDemandTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first miss, id holds the missing one.
    int id;
    // The lookups run in field-declaration order and the first null ends the block, so a tree
    // missing both mTvTime and topbar yields a message naming mTvTime.
    missingId: {
      id = com.alvatia.client.R.id.mBtnStatus;
      QMUIRoundButton mBtnStatus = rootView.findViewById(id);
      if (mBtnStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mDemandLayout;
      QMUIRoundRelativeLayout mDemandLayout = rootView.findViewById(id);
      if (mDemandLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvCompleteOld;
      TextView mTvCompleteOld = rootView.findViewById(id);
      if (mTvCompleteOld == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContinue;
      TextView mTvContinue = rootView.findViewById(id);
      if (mTvContinue == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDemandId;
      TextView mTvDemandId = rootView.findViewById(id);
      if (mTvDemandId == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvReason;
      TextView mTvReason = rootView.findViewById(id);
      if (mTvReason == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTipTitle;
      TextView mTvTipTitle = rootView.findViewById(id);
      if (mTvTipTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout,
      // even after every child was found.
      return new ActivityRepeatDemandTipBinding((LinearLayout) rootView, mBtnStatus, mDemandLayout,
          mTvCompleteOld, mTvContinue, mTvDemandId, mTvDes, mTvReason, mTvTime, mTvTipTitle,
          mTvTitle, topbar);
    }
    // getResourceName turns the int id into a package:type/entry string such as
    // package:id/mTvTitle; if the id is unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
