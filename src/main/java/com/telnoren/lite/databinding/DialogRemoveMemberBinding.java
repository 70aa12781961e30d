/*
 * Binds the dialog_remove_member layout, whose root is a LinearLayout, to typed fields for its
 * tip, content, cancel and confirm texts and a line view. inflate builds the tree and hands the
 * root to bind. bind casts the root, looks up the remaining views by id in order, and throws,
 * naming the id, at the first that is missing.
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

public final class DialogRemoveMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout mllRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRemoveContent;

  @NonNull
  public final TextView tvRemoveTip;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View vLine;

  private DialogRemoveMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mllRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvRemoveContent,
      @NonNull TextView tvRemoveTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.mllRoot = mllRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRemoveContent = tvRemoveContent;
    this.tvRemoveTip = tvRemoveTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root; the parent, if given, only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException; id is still unassigned here, which compiles because no break comes
      // before its first assignment.
      LinearLayout mllRoot = (LinearLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRemoveContent;
      TextView tvRemoveContent = rootView.findViewById(R.id.tvRemoveContent);
      if (tvRemoveContent == null) {
        break missingId;
      }

      id = R.id.tvRemoveTip;
      TextView tvRemoveTip = rootView.findViewById(R.id.tvRemoveTip);
      if (tvRemoveTip == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, unlike the others, so its value must match the
      // id used in this layout.
      id = com.alvatia.client.R.id.vLine;
      View vLine = rootView.findViewById(com.alvatia.client.R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      return new DialogRemoveMemberBinding((LinearLayout) rootView, mllRoot, tvCancel, tvConfirm,
          tvRemoveContent, tvRemoveTip, vLine);
    }
    // id here is the one whose lookup gave null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
