/*
 * Wraps the item_risk_tip_ignore_layout tree, a LinearLayout with a detail button, a LabelView and
 * five text views for title, description, time, done time and an ignore action. inflate creates
 * the tree, and bind looks up the seven children in a fixed order. The first child not found
 * aborts with a NullPointerException naming its id, so any returned binding has every field set.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LabelView;

public final class ItemRiskTipIgnoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnDetail;

  @NonNull
  public final LabelView mLabelView;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDoneTime;

  @NonNull
  public final TextView mTvIgnore;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private; bind is the only caller, and it passes only references already checked for null.
   */
  private ItemRiskTipIgnoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnDetail, @NonNull LabelView mLabelView, @NonNull TextView mTvDes,
      @NonNull TextView mTvDoneTime, @NonNull TextView mTvIgnore, @NonNull TextView mTvTime,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnDetail = mBtnDetail;
    this.mLabelView = mLabelView;
    this.mTvDes = mTvDes;
    this.mTvDoneTime = mTvDoneTime;
    this.mTvIgnore = mTvIgnore;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskTipIgnoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTipIgnoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout parameters. Attaching, when asked for, happens
    // through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_risk_tip_ignore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTipIgnoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any break skips the return and falls through to the
    // error path, with id naming the failed lookup.
    missingId: {
      id = R.id.mBtnDetail;
      QMUIRoundButton mBtnDetail = rootView.findViewById(id);
      if (mBtnDetail == null) {
        break missingId;
      }

      id = R.id.mLabelView;
      LabelView mLabelView = rootView.findViewById(id);
      if (mLabelView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      // Resolved from this module's R, like mBtnDetail, mLabelView and mTvIgnore; the other three
      // ids come from the client module's R.
      id = R.id.mTvDoneTime;
      TextView mTvDoneTime = rootView.findViewById(id);
      if (mTvDoneTime == null) {
        break missingId;
      }

      id = R.id.mTvIgnore;
      TextView mTvIgnore = rootView.findViewById(id);
      if (mTvIgnore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemRiskTipIgnoreLayoutBinding((LinearLayout) rootView, mBtnDetail, mLabelView,
          mTvDes, mTvDoneTime, mTvIgnore, mTvTime, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
