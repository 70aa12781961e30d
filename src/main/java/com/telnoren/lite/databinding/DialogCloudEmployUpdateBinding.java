/*
 * Binds dialog_cloud_employ_update, a LinearLayout root that holds a QMUIRoundButton, a close
 * ImageView, a LinearLayout, an ExpandableTextView and a TextView. bind resolves these five
 * children in order and builds the binding only when every one is present. The two inflate
 * overloads differ only in whether a parent is supplied and whether the new root is added to it.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogCloudEmployUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnUpdate;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLMore;

  /**
   * Typed as the library's ExpandableTextView, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView mTvContent;

  @NonNull
  public final TextView mTvFree;

  private DialogCloudEmployUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnUpdate, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLMore, @NonNull ExpandableTextView mTvContent,
      @NonNull TextView mTvFree) {
    this.rootView = rootView;
    this.mBtnUpdate = mBtnUpdate;
    this.mIvClose = mIvClose;
    this.mLLMore = mLLMore;
    this.mTvContent = mTvContent;
    this.mTvFree = mTvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudEmployUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudEmployUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment is a separate addView call that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_cloud_employ_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudEmployUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // mBtnUpdate, mLLMore and mTvFree use com.telnoren.lite.R, and the other two use
      // com.alvatia.client.R. Each must match the id in the layout.
      id = R.id.mBtnUpdate;
      QMUIRoundButton mBtnUpdate = rootView.findViewById(id);
      if (mBtnUpdate == null) {
        break missingId;
      }

      // If mIvClose is absent, the break leaves id at this value and the exception names mIvClose,
      // even though mBtnUpdate was already found.
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLMore;
      LinearLayout mLLMore = rootView.findViewById(id);
      if (mLLMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      ExpandableTextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFree;
      TextView mTvFree = rootView.findViewById(id);
      if (mTvFree == null) {
        break missingId;
      }

      // All five views are non-null here; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new DialogCloudEmployUpdateBinding((LinearLayout) rootView, mBtnUpdate, mIvClose,
          mLLMore, mTvContent, mTvFree);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
