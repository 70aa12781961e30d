/*
 * Binds dialog_new_mission, keeping its LinearLayout root and four children (a done TextView, a
 * cancel ImageView, and content and title TextViews) as final fields. Both inflate overloads route
 * through bind, so every instance, however created, has had each of its four lookups checked in
 * order. A missing view stops construction with a NullPointerException that names it.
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

public final class DialogNewMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBtnDone;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, reached only from bind with non-null views.
   */
  private DialogNewMissionBinding(@NonNull LinearLayout rootView, @NonNull TextView mBtnDone,
      @NonNull ImageView mIvCancel, @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnDone = mBtnDone;
    this.mIvCancel = mIvCancel;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every id here comes from com.alvatia.client.R. A rename in the layout must be matched
    // there, or bind throws with the first missing name.
    missingId: {
      id = com.alvatia.client.R.id.mBtnDone;
      // mBtnDone is typed TextView, so the layout element may be a TextView or any subclass such
      // as Button; another type throws ClassCastException.
      TextView mBtnDone = rootView.findViewById(id);
      if (mBtnDone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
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

      // The layout's top element must be a LinearLayout for this cast.
      return new DialogNewMissionBinding((LinearLayout) rootView, mBtnDone, mIvCancel, mTvContent,
          mTvTitle);
    }
    // The message names the id of the lookup that broke out, for example mTvContent when mBtnDone
    // and mIvCancel were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
