/*
 * Binds the dialog_apply_enter_success layout to four TextViews and its LinearLayout root. Both
 * inflate overloads end in bind. bind resolves mTvContent, mTvDesc, mTvJump and mTvTitle in that
 * order and throws a NullPointerException naming the first one it cannot find. The mllRoot field
 * holds the root itself, so it always equals getRoot().
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogApplyEnterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogApplyEnterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvDesc, @NonNull TextView mTvJump,
      @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvDesc = mTvDesc;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyEnterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyEnterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The view is added afterwards, and only
    // if attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apply_enter_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyEnterSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // If mTvContent is missing, nothing else is looked up. id still holds mTvContent's id, so
      // the message names it.
      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = rootView.findViewById(id);
      if (mTvDesc == null) {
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

      // mllRoot is taken from the root by a cast, not a lookup. A root that is not a LinearLayout
      // throws a ClassCastException here rather than the missing-view error.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // The four TextViews must be passed in constructor order. Because they share a type, a swap
      // would compile but bind the wrong widget.
      return new DialogApplyEnterSuccessBinding((LinearLayout) rootView, mTvContent, mTvDesc,
          mTvJump, mTvTitle, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
