/*
 * Gives typed access to the two text views of the item_risk_tip_card layout, whose root is a
 * QMUIRoundRelativeLayout. inflate builds the tree and calls bind, which fails with a
 * NullPointerException naming the first absent id, so a returned binding always has both fields
 * set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemRiskTipCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  private ItemRiskTipCardBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull TextView mTvNum, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvNum = mTvNum;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskTipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the item root. The explicit addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_risk_tip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTipCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which child was
      // missing.
      id = com.alvatia.client.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is some other type.
      return new ItemRiskTipCardBinding((QMUIRoundRelativeLayout) rootView, mTvNum, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
