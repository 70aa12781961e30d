/*
 * Gives typed access to the item_operation_layout layout: a FrameLayout root holding an icon
 * image, a second image and a title text. inflate creates the tree and hands the root to bind.
 * bind finds the three children by ID in order and builds the binding only if all exist. Otherwise
 * it throws with the first missing view's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final TextView mTvTitle;

  private ItemOperationLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvIcon,
      @NonNull ImageView mIvImg, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mIvImg = mIvImg;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so bind
    // receives the FrameLayout root instead of the parent.
    View root = inflater.inflate(R.layout.item_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, image, title; a break at any of them leaves that view's ID in id for the
    // message below.
    missingId: {
      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvImg;
      ImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemOperationLayoutBinding((FrameLayout) rootView, mIvIcon, mIvImg, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
