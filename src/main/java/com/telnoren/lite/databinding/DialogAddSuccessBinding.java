/*
 * Exposes the parts of a dialog layout rooted in a LinearLayout: a close image, an icon, a QMUI
 * round button, two text views and the root again as mllRoot. bind resolves five IDs in order and
 * throws on the first missing one; mllRoot needs no lookup because it is the root itself. The
 * inflate overloads only create the view tree and pass its root to bind.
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

public final class DialogAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView mIvIcon;

  /**
   * A QMUIRoundButton from the QMUI library, so the view found under this ID must be of that
   * class.
   */
  @NonNull
  public final QMUIRoundButton mOk;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogAddSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView mIvIcon, @NonNull QMUIRoundButton mOk, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mIvIcon = mIvIcon;
    this.mOk = mOk;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      // Only mOk is resolved through com.telnoren.lite.R; the other four IDs come from
      // com.alvatia.client.R.
      id = R.id.mOk;
      QMUIRoundButton mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it is never the cause of the exception below.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogAddSuccessBinding((LinearLayout) rootView, ivClose, mIvIcon, mOk, mTvContent,
          mTvTitle, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
