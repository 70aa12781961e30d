/*
 * Binds the item_risk_tip_default_layout view tree: a detail button, a LabelView and four text
 * views for title, description, time and an ignore action, under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves the six children in declaration order and stops at the
 * first null lookup, throwing with that id's resource name. Otherwise it returns a binding whose
 * fields are all non-null.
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

public final class ItemRiskTipDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnDetail;

  @NonNull
  public final LabelView mLabelView;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvIgnore;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked.
   */
  private ItemRiskTipDefaultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnDetail, @NonNull LabelView mLabelView, @NonNull TextView mTvDes,
      @NonNull TextView mTvIgnore, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnDetail = mBtnDetail;
    this.mLabelView = mLabelView;
    this.mTvDes = mTvDes;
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
  public static ItemRiskTipDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTipDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_risk_tip_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTipDefaultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mBtnDetail, mLabelView and mTvIgnore use this module's R ids; the other three use the
      // client module's R.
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

      // The root cast requires a LinearLayout root.
      return new ItemRiskTipDefaultLayoutBinding((LinearLayout) rootView, mBtnDetail, mLabelView,
          mTvDes, mTvIgnore, mTvTime, mTvTitle);
    }
    // Example: if mTvIgnore is missing, the first three lookups succeed and the fourth breaks out
    // with id set to mTvIgnore. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
