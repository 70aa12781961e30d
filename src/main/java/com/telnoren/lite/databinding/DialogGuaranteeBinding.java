/*
 * Binds the three views of the dialog_guarantee layout, whose root must be a LinearLayout. Both
 * inflate overloads inflate that layout and call bind, which finds each view by id and throws a
 * NullPointerException naming the first missing one. The object keeps final references only, and
 * getRoot returns the view that was passed to bind.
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

public final class DialogGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final TextView mTvTitle;

  private DialogGuaranteeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView mIvCancel, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.mIvCancel = mIvCancel;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated root, not the parent, comes back. The parent
    // is used only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.dialog_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuaranteeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a failure reports the first missing view.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw.
    missingId: {
      // iv_content comes from this module's R, while the other two ids come from
      // com.alvatia.client.R.
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new DialogGuaranteeBinding((LinearLayout) rootView, ivContent, mIvCancel, mTvTitle);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
