/*
 * Wraps the dialog_in_order_tip layout in typed references to its header image, close icon, three
 * text views and root LinearLayout. Both inflate overloads lead into bind, which resolves every
 * view once, so callers use the public final fields without further lookups. The fields are set
 * only in the private constructor, which only bind calls.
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

public final class DialogInOrderTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvSubContent;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogInOrderTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView mIvClose, @NonNull TextView mTvContent, @NonNull TextView mTvJump,
      @NonNull TextView mTvSubContent, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.ivHeaderBg = ivHeaderBg;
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
  public static DialogInOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-generated LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is
    // always false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_in_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInOrderTipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      // This ID comes from com.alvatia.client.R. The lookup finds the view only if the constant
      // equals the ID the layout assigns.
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

      id = R.id.mTvSubContent;
      TextView mTvSubContent = rootView.findViewById(id);
      if (mTvSubContent == null) {
        break missingId;
      }

      // Not looked up, so it cannot be missing; if the layout's root is not a LinearLayout, this
      // cast throws ClassCastException instead of the NullPointerException below.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogInOrderTipBinding((LinearLayout) rootView, ivHeaderBg, mIvClose, mTvContent,
          mTvJump, mTvSubContent, mllRoot);
    }
    // id still holds the constant of the lookup that failed; for example, if mTvJump is absent,
    // the message ends with that ID's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
