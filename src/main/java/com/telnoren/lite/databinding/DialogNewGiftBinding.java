/*
 * Binds dialog_new_gift: a LinearLayout root with a cancel ImageView and a QMUIRadiusImageView,
 * both kept as final fields. inflate builds the tree and hands it to bind, which looks up the two
 * ids in order and returns the binding or throws naming the missing one.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class DialogNewGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final QMUIRadiusImageView mIvImage;

  private DialogNewGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCancel,
      @NonNull QMUIRadiusImageView mIvImage) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mIvImage = mIvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_new_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // mIvCancel's id is read from a second R class and mIvImage's from this module's R; both
      // must match the ids used in the layout.
      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      // The found view is cast to QMUIRadiusImageView, so another view type under this id throws
      // ClassCastException.
      QMUIRadiusImageView mIvImage = rootView.findViewById(id);
      if (mIvImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new DialogNewGiftBinding((LinearLayout) rootView, mIvCancel, mIvImage);
    }
    // If mIvCancel is found but mIvImage is not, id still holds mIvImage's id, and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
