/*
 * Binds the dialog_enter_auth_join layout: a close icon, four text views and the root
 * LinearLayout. Callers go through one of the inflate overloads or call bind directly. bind checks
 * each child by id and throws a NullPointerException naming the first missing id. The root doubles
 * as mllRoot, so only five lookups are made.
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

public final class DialogEnterAuthJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFeedback;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Refers to the root view itself rather than to a separate child.
   */
  @NonNull
  public final LinearLayout mllRoot;

  /**
   * Only bind calls this, after all five looked-up views have been found non-null.
   */
  private DialogEnterAuthJoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull TextView mTvContent, @NonNull TextView mTvFeedback, @NonNull TextView mTvJump,
      @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
    this.mTvFeedback = mTvFeedback;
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
  public static DialogEnterAuthJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout parameters; the caller is
    // expected to place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterAuthJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so the inflater always returns the root of the
    // inflated layout.
    View root = inflater.inflate(R.layout.dialog_enter_auth_join, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterAuthJoinBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in field order, so the exception names only the first missing one. This
      // id comes from com.alvatia.client.R and must match the layout's value.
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

      // mTvFeedback is the one id in this method taken from this module's R.
      id = R.id.mTvFeedback;
      TextView mTvFeedback = rootView.findViewById(id);
      if (mTvFeedback == null) {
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

      // No lookup is needed, because the root is the view this field names.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // The casts throw ClassCastException if the root is not a LinearLayout.
      return new DialogEnterAuthJoinBinding((LinearLayout) rootView, mIvClose, mTvContent,
          mTvFeedback, mTvJump, mTvTitle, mllRoot);
    }
    // For example, if mTvContent and mTvJump are both absent, id holds mTvContent's value, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
