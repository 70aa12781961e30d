/*
 * Binds the item_risk_tip layout, a FrameLayout holding a background image, a LabelView, and title
 * and description text views. inflate creates the tree and hands it to bind. bind checks the four
 * children in order and either builds the binding or throws an exception naming the first missing
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LabelView;

public final class ItemRiskTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  /**
   * findViewById's result is cast to LabelView at the assignment in bind, so a child of another
   * type under that id fails there with ClassCastException.
   */
  @NonNull
  public final LabelView mLabelView;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvTitle;

  private ItemRiskTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvBg,
      @NonNull LabelView mLabelView, @NonNull TextView mTvDes, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mLabelView = mLabelView;
    this.mTvDes = mTvDes;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root has no layout parameters derived from a
   * container.
   */
  @NonNull
  public static ItemRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_risk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first two ids come from this module's R and the last two from the client module's R.
      id = R.id.mIvBg;
      ImageView mIvBg = rootView.findViewById(id);
      if (mIvBg == null) {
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

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // All four children are non-null here, and the root cast requires a FrameLayout root.
      return new ItemRiskTipBinding((FrameLayout) rootView, mIvBg, mLabelView, mTvDes, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
