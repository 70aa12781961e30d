/*
 * Binds the four children of layout_item_customer to final fields under a FrameLayout root: one
 * round button and three text views. Both inflate overloads inflate the layout, attach it to the
 * parent only when requested, and then hand the root to bind. bind looks up each id in order and
 * returns a binding only when all four views exist. On the first missing view it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Instances exist only after bind has found every view, so the four public fields are always
 * non-null.
 */
public final class LayoutItemCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mChangeCustomer;

  @NonNull
  public final TextView mTvAccountType;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvStatus;

  private LayoutItemCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mChangeCustomer, @NonNull TextView mTvAccountType,
      @NonNull TextView mTvName, @NonNull TextView mTvStatus) {
    this.rootView = rootView;
    this.mChangeCustomer = mChangeCustomer;
    this.mTvAccountType = mTvAccountType;
    this.mTvName = mTvName;
    this.mTvStatus = mTvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent keeps the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then optionally added. With attachToParent true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids come from two R classes: this package's for the first two and com.alvatia.client.R for
    // the rest. Each must match the layout, or bind throws.
    missingId: {
      // Each lookup writes its id into id first, so a break hands the exact failing id to the
      // handler below. The lookups after it are skipped.
      id = R.id.mChangeCustomer;
      QMUIRoundButton mChangeCustomer = rootView.findViewById(id);
      if (mChangeCustomer == null) {
        break missingId;
      }

      id = R.id.mTvAccountType;
      TextView mTvAccountType = rootView.findViewById(id);
      if (mTvAccountType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all four views were found. A root of another
      // type throws ClassCastException.
      return new LayoutItemCustomerBinding((FrameLayout) rootView, mChangeCustomer, mTvAccountType,
          mTvName, mTvStatus);
    }
    // getResourceName maps the failing id to its package:id/name string, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
