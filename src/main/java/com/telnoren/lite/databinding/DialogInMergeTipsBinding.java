/*
 * Binds dialog_in_merge_tips, a LinearLayout root with a header image and three text views. Both
 * inflate overloads delegate to bind. bind finds the four children in order and throws naming the
 * first one missing. It then exposes the root a second time as mllRoot.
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

public final class DialogInMergeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvSubContent;

  @NonNull
  public final LinearLayout mllRoot;

  /**
   * bind passes the same object as rootView and mllRoot, so both fields and getRoot refer to one
   * view.
   */
  private DialogInMergeTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderBg,
      @NonNull TextView mTvContent, @NonNull TextView mTvJump, @NonNull TextView mTvSubContent,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.ivHeaderBg = ivHeaderBg;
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
  public static DialogInMergeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInMergeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_in_merge_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInMergeTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // iv_header_bg and mTvSubContent use the app's own R, while the two text views between them
      // use another R class; each must match the layout's declared id.
      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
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

      // mllRoot is the root itself and is never looked up, so it needs no null check.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogInMergeTipsBinding((LinearLayout) rootView, ivHeaderBg, mTvContent, mTvJump,
          mTvSubContent, mllRoot);
    }
    // Example: with both mTvJump and mTvSubContent absent, the break happens at mTvJump,
    // mTvSubContent is never looked up, and only mTvJump's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
