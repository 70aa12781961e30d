/*
 * Binds the dialog_apply_success layout to three TextViews (mOk, mTvContent, mTvTitle) and its
 * LinearLayout root. inflate produces the view tree and hands it to bind. bind finds the text
 * views by id, in order, and throws a NullPointerException naming the first absent one. mllRoot
 * refers to the root itself, not a child.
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

public final class DialogApplySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogApplySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView mOk,
      @NonNull TextView mTvContent, @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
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
  public static DialogApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the inflated root detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView below needs
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplySuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // mOk is checked first. For example, with mOk present and mTvContent absent, the break
      // leaves id at mTvContent's value and the exception names that view.
      id = R.id.mOk;
      TextView mOk = rootView.findViewById(id);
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

      // This is a cast of the root, not a search. It cannot trigger the missing-view path, and it
      // throws a ClassCastException if the root is some other type.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // The three TextViews are interchangeable by type, so their order must follow the
      // constructor's parameters exactly.
      return new DialogApplySuccessBinding((LinearLayout) rootView, mOk, mTvContent, mTvTitle,
          mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
