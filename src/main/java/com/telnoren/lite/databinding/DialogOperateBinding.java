/*
 * Holds the views of the operate dialog: a QMUIFloatLayout mIndicator, a ConvenientBanner
 * mIvBanner and a cancel image under a LinearLayout root. inflate builds the tree and hands it to
 * bind, which finds the three children in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class DialogOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout mIndicator;

  @NonNull
  public final ConvenientBanner mIvBanner;

  @NonNull
  public final ImageView mIvCancel;

  private DialogOperateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout mIndicator, @NonNull ConvenientBanner mIvBanner,
      @NonNull ImageView mIvCancel) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mIvBanner = mIvBanner;
    this.mIvCancel = mIvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach makes it return the layout root, which bind requires;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out here, skipping the return and reaching the error with id still
    // holding its id.
    missingId: {
      id = com.alvatia.client.R.id.mIndicator;
      QMUIFloatLayout mIndicator = rootView.findViewById(id);
      if (mIndicator == null) {
        break missingId;
      }

      // findViewById casts to the declared type, so a view with this id of another class throws
      // ClassCastException rather than the missing-id error.
      id = R.id.mIvBanner;
      ConvenientBanner mIvBanner = rootView.findViewById(id);
      if (mIvBanner == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      return new DialogOperateBinding((LinearLayout) rootView, mIndicator, mIvBanner, mIvCancel);
    }
    // Turns the numeric id into its package:id/name form, so a missing mIvCancel is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
