/*
 * Wraps an inflated dialog_more_bind layout: its LinearLayout root and six child views, found by
 * id and kept as final fields so callers never search the tree themselves. Both inflate overloads
 * end in bind, which runs the lookups in a fixed order and either builds the object or throws,
 * naming the first id that found no view. mllRoot is not looked up; it holds the root object
 * itself.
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

public final class DialogMoreBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUser;

  @NonNull
  public final LinearLayout mllRoot;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private DialogMoreBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull ImageView mIvClose, @NonNull TextView mTvContent, @NonNull TextView mTvJump,
      @NonNull TextView mTvTitle, @NonNull TextView mTvUser, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.mTvUser = mTvUser;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only so the root gets matching layout
    // params, and addView below does the attaching. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      // mIvClose, mTvContent, mTvJump and mTvTitle take their ids from a second R class, while
      // ivTopBg and mTvUser use this module's R; each id must equal the one the layout was built
      // with.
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

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvUser;
      TextView mTvUser = rootView.findViewById(id);
      if (mTvUser == null) {
        break missingId;
      }

      // The root doubles as mllRoot, so this cast and the one below act on one object and throw
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogMoreBindBinding((LinearLayout) rootView, ivTopBg, mIvClose, mTvContent,
          mTvJump, mTvTitle, mTvUser, mllRoot);
    }
    // Reached only through a break, with id still holding the last id tried: if ivTopBg is found
    // and mIvClose is not, the message names mIvClose's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
