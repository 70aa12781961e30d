/*
 * Gives typed access to the views of the dialog_goldbox_video layout, whose root must be a
 * RelativeLayout. Both inflate overloads hand the inflated root to bind. bind finds each required
 * view by id, in order, and stops with a NullPointerException naming the first absent id. The
 * result is immutable, and getRoot and mllRoot both return the view given to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogGoldboxVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final RelativeLayout mllRoot;

  private DialogGoldboxVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LinearLayout lContent,
      @NonNull RelativeLayout layoutMain, @NonNull TextView mOk, @NonNull TextView mTvContent,
      @NonNull TextView mTvHint, @NonNull RelativeLayout mllRoot) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.lContent = lContent;
    this.layoutMain = layoutMain;
    this.mOk = mOk;
    this.mTvContent = mTvContent;
    this.mTvHint = mTvHint;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldboxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldboxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than the parent. The parent
    // is added to only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.dialog_goldbox_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldboxVideoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a failure reports the first missing view.
    int id;
    // Leaving by break skips the return and reaches the throw, so only a null lookup produces the
    // exception.
    missingId: {
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lContent;
      LinearLayout lContent = rootView.findViewById(id);
      if (lContent == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.mOk;
      // Typed as a plain TextView here, so any TextView subclass carrying this id satisfies the
      // cast.
      TextView mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = rootView.findViewById(id);
      if (mTvHint == null) {
        break missingId;
      }

      // A cast with no lookup: a root of another type throws ClassCastException, not the
      // missing-view exception.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      return new DialogGoldboxVideoBinding((RelativeLayout) rootView, ivBg, ivClose, lContent,
          layoutMain, mOk, mTvContent, mTvHint, mllRoot);
    }
    // The message carries the resource name of the id that failed, which is the last value
    // assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
