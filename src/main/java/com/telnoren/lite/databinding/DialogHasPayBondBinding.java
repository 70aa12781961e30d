/*
 * Binds the dialog_has_pay_bond layout: a LinearLayout root holding an item layout, two images and
 * three text views. Each inflate overload creates the view tree and hands it to bind. bind
 * resolves the six children by id in a fixed order and builds the binding only once all of them
 * are found. The fields are final and set once from that single pass.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogHasPayBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mItemLayout;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private DialogHasPayBondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mItemLayout, @NonNull ImageView mIvCancel, @NonNull ImageView mIvIcon,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTips, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mItemLayout = mItemLayout;
    this.mIvCancel = mIvCancel;
    this.mIvIcon = mIvIcon;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTips = mTvTips;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHasPayBondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHasPayBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is handled by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_has_pay_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHasPayBondBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Only this id comes from the app's own R; the other five come from a different R class, and
      // each must match the id the layout actually declares or bind throws.
      id = R.id.mItemLayout;
      LinearLayout mItemLayout = rootView.findViewById(id);
      if (mItemLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      // Example: if mItemLayout and mIvCancel are found but mIvIcon is not, this check breaks out
      // with id holding mIvIcon's id, the message names that resource, and the three text views
      // are never looked up.
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTips;
      TextView mTvTips = rootView.findViewById(id);
      if (mTvTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws a ClassCastException.
      return new DialogHasPayBondBinding((LinearLayout) rootView, mItemLayout, mIvCancel, mIvIcon,
          mTvSubTitle, mTvTips, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
