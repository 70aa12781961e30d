/*
 * Binds the dialog_apply_enter_failed layout to four TextViews plus its LinearLayout root. Callers
 * inflate through either inflate overload or call bind on an existing tree. bind checks the four
 * text views in a fixed order and throws on the first one missing. The mllRoot field is the same
 * object as the root rather than a separate child, so the root is reachable both through getRoot()
 * and through that field.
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

public final class DialogApplyEnterFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvDesc;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogApplyEnterFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvDesc, @NonNull TextView mTvJump,
      @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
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
  public static DialogApplyEnterFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyEnterFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Passing attachToParent true without a
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_apply_enter_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyEnterFailedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // mTvCancel is tried first. If it is absent, id already holds its value when the break jumps
      // to the error path.
      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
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

      // No findViewById call is made here: mllRoot is simply the root view cast. It therefore
      // cannot be reported missing, and it equals what getRoot() returns.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // mTvCancel, mTvDesc, mTvJump and mTvTitle are all TextViews, so a reordered argument list
      // would compile and silently swap them.
      return new DialogApplyEnterFailedBinding((LinearLayout) rootView, mTvCancel, mTvDesc, mTvJump,
          mTvTitle, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
