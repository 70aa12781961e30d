/*
 * Follows the same pattern for a LinearLayout-rooted layout. inflate builds the tree, bind finds
 * five views by id in order and the private constructor stores them; if a view is absent, an
 * exception names the first missing id.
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

public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvSureDialog;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * Only bind calls this, after all five lookups succeed, so every field is non-null.
   */
  private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancelDialog, @NonNull TextView tvContentDialog,
      @NonNull TextView tvSureDialog, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancelDialog = tvCancelDialog;
    this.tvContentDialog = tvContentDialog;
    this.tvSureDialog = tvSureDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root, which bind later casts to
    // LinearLayout; parent only lends its layout params.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // ivClose and tvContentDialog use com.alvatia.client.R ids, while the other three use this
      // module's R.
      id = com.alvatia.client.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = rootView.findViewById(id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content_dialog;
      TextView tvContentDialog = rootView.findViewById(id);
      if (tvContentDialog == null) {
        break missingId;
      }

      id = R.id.tv_sure_dialog;
      TextView tvSureDialog = rootView.findViewById(id);
      if (tvSureDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // views were found.
      return new LayoutCustomDialogBinding((LinearLayout) rootView, ivClose, tvCancelDialog,
          tvContentDialog, tvSureDialog, tvTitleDialog);
    }
    // For example, if tv_cancel_dialog is absent, ivClose was found first and id then holds
    // R.id.tv_cancel_dialog, so its resource name ends the message; the three lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
