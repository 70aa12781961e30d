/*
 * Wraps the dialog_employ_type layout so callers reach its cancel icon and two frame-layout
 * buttons as typed fields. Both inflate overloads end in bind. bind finds each child by id and
 * throws on the first one that is absent; otherwise it builds the binding around the root, cast to
 * FrameLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogEmployTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final FrameLayout mProjectBtn;

  @NonNull
  public final FrameLayout mTimeBtn;

  /**
   * Private, so bind is the only way to get an instance, and each field has been checked non-null
   * by then.
   */
  private DialogEmployTypeBinding(@NonNull FrameLayout rootView, @NonNull ImageView mIvCancel,
      @NonNull FrameLayout mProjectBtn, @NonNull FrameLayout mTimeBtn) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mProjectBtn = mProjectBtn;
    this.mTimeBtn = mTimeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmployTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmployTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout parameters. The view
    // is added by hand below, so it is added exactly once.
    View root = inflater.inflate(R.layout.dialog_employ_type, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmployTypeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from com.alvatia.client.R. The view in the layout must carry that same id
      // value, or bind throws.
      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mProjectBtn;
      FrameLayout mProjectBtn = rootView.findViewById(id);
      if (mProjectBtn == null) {
        break missingId;
      }

      id = R.id.mTimeBtn;
      FrameLayout mTimeBtn = rootView.findViewById(id);
      if (mTimeBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogEmployTypeBinding((FrameLayout) rootView, mIvCancel, mProjectBtn, mTimeBtn);
    }
    // Turns the numeric id into its full resource name, so a missing mTimeBtn gives a message
    // ending in ":id/mTimeBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
