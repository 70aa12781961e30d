/*
 * Binds dialog_new_order_tip, keeping a LinearLayout root, a close ImageView and three TextViews
 * as final fields. inflate builds the tree and calls bind, which checks the four ids in order and
 * throws on the first with no view. mllRoot is not looked up: it refers to the root object itself,
 * so it and getRoot return one view.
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

public final class DialogNewOrderTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvSubContent;

  @NonNull
  public final LinearLayout mllRoot;

  /**
   * Only bind calls this; rootView and mllRoot arrive as the same object.
   */
  private DialogNewOrderTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull TextView mTvContent, @NonNull TextView mTvJump, @NonNull TextView mTvSubContent,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.mTvSubContent = mTvSubContent;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to addView, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_new_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewOrderTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      // mTvSubContent takes its id from this module's R, while the other three lookups use a
      // second R class.
      id = R.id.mTvSubContent;
      TextView mTvSubContent = rootView.findViewById(id);
      if (mTvSubContent == null) {
        break missingId;
      }

      // Same object as the root; the cast throws ClassCastException if the top element is not a
      // LinearLayout.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogNewOrderTipBinding((LinearLayout) rootView, mIvClose, mTvContent, mTvJump,
          mTvSubContent, mllRoot);
    }
    // id holds the last id tried: with mIvClose and mTvContent found but mTvJump missing,
    // mTvJump's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
