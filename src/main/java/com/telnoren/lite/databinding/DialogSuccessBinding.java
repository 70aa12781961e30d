/*
 * Binds the dialog_success layout. inflate builds the tree, and bind finds two ImageViews, a
 * rounded button and two TextViews inside the LinearLayout root, then returns an instance holding
 * them. mllRoot is not looked up by ID but is the root itself, so it and getRoot always refer to
 * the same object. A missing child makes bind throw a NullPointerException naming the first absent
 * ID.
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

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final QMUIRoundButton mOk;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and it throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break carries the failing ID out of the block. The
    // five lookups run in field order.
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

      // No lookup is needed because the root view is this LinearLayout. The cast throws
      // ClassCastException if the root is another type.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogSuccessBinding((LinearLayout) rootView, ivClose, mIvIcon, mOk, mTvContent,
          mTvTitle, mllRoot);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
