/*
 * Holds the views of a dialog layout with an open button, a close image and three images named
 * tag1 to tag3 under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * looks up the five children in order and throws a NullPointerException naming the first one it
 * cannot find.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogOpenWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnOpen;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final ImageView tag2;

  @NonNull
  public final ImageView tag3;

  private DialogOpenWechatBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnOpen, @NonNull ImageView mIvClose, @NonNull ImageView tag1,
      @NonNull ImageView tag2, @NonNull ImageView tag3) {
    this.rootView = rootView;
    this.mBtnOpen = mBtnOpen;
    this.mIvClose = mIvClose;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so this returns the layout root; addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenWechatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after it can report
    // which view was missing.
    missingId: {
      id = R.id.mBtnOpen;
      QMUIRoundButton mBtnOpen = rootView.findViewById(id);
      if (mBtnOpen == null) {
        break missingId;
      }

      // This id comes from another R class than the rest; findViewById matches only the int value,
      // so it must equal the layout's id.
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.tag1;
      ImageView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      ImageView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      ImageView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      return new DialogOpenWechatBinding((LinearLayout) rootView, mBtnOpen, mIvClose, tag1, tag2,
          tag3);
    }
    // For example, a layout lacking tag2 passes the first three lookups and throws with id left at
    // R.id.tag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
