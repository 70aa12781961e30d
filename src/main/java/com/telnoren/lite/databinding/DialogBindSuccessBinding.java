/*
 * Exposes the views of dialog_bind_success: an OK TextView, content and title TextViews, and the
 * LinearLayout root, which appears twice, as getRoot() and as mllRoot. bind looks up the three
 * text views and takes mllRoot from the root itself. It then builds the binding or throws
 * NullPointerException naming the missing child.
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

public final class DialogBindSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Same object as rootView; it is not looked up, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogBindSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView mOk,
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
  public static DialogBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup under way; e.g. a missing mTvTitle leaves id at
      // com.alvatia.client.R.id.mTvTitle after mOk and mTvContent were found, and that name goes
      // into the exception.
      id = R.id.mOk;
      TextView mOk = rootView.findViewById(R.id.mOk);
      if (mOk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(com.alvatia.client.R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // Taken from rootView directly, without a lookup or an id check, so it has no failure path
      // of its own; only the cast can fail, with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogBindSuccessBinding((LinearLayout) rootView, mOk, mTvContent, mTvTitle,
          mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
