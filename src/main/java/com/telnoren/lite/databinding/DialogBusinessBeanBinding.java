/*
 * Binds the dialog_business_bean layout to a QMUIRoundButton, an ImageView and three TextViews
 * held in final public fields. inflate inflates the layout and passes its root to bind. bind looks
 * each view up by id and stops at the first one absent with a NullPointerException carrying its
 * resource name. Otherwise it builds the instance around the root cast to LinearLayout.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogBusinessBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnClick;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Reached only from bind, so each field is non-null once an instance exists.
   */
  private DialogBusinessBeanBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnClick, @NonNull ImageView mIvIcon, @NonNull TextView mTvCancel,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnClick = mBtnClick;
    this.mIvIcon = mIvIcon;
    this.mTvCancel = mTvCancel;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching it, when asked, is a
    // separate addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_business_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessBeanBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by resource name.
    int id;
    // A break anywhere below skips the constructor and lands on the throw after this block, with
    // id naming the lookup that failed; for example, if mIvIcon is absent, mBtnClick was already
    // found and the message names mIvIcon.
    missingId: {
      // mBtnClick and mTvCancel use this package's R, while the other ids use
      // com.alvatia.client.R. Each must match the id carried by the layout.
      id = R.id.mBtnClick;
      QMUIRoundButton mBtnClick = rootView.findViewById(R.id.mBtnClick);
      if (mBtnClick == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(com.alvatia.client.R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(R.id.mTvCancel);
      if (mTvCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(com.alvatia.client.R.id.mTvSubTitle);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogBusinessBeanBinding((LinearLayout) rootView, mBtnClick, mIvIcon, mTvCancel,
          mTvSubTitle, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
