/*
 * Binds dialog_public_invite_tips by locating two required linear layouts under a RelativeLayout
 * root and keeping them, with the root, in final fields. inflate creates the tree and defers to
 * bind, which throws NullPointerException naming whichever of the two it fails to find first.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPublicInviteTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogPublicExitRoot;

  @NonNull
  public final LinearLayout temp;

  private DialogPublicInviteTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogPublicExitRoot, @NonNull LinearLayout temp) {
    this.rootView = rootView;
    this.dialogPublicExitRoot = dialogPublicExitRoot;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicInviteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicInviteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_public_invite_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicInviteTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.dialog_public_exit_root;
      LinearLayout dialogPublicExitRoot = rootView.findViewById(id);
      if (dialogPublicExitRoot == null) {
        break missingId;
      }

      // This lookup runs only after dialog_public_exit_root was found, so a failure here names
      // temp.
      id = com.alvatia.client.R.id.temp;
      LinearLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      return new DialogPublicInviteTipsBinding((RelativeLayout) rootView, dialogPublicExitRoot,
          temp);
    }
    // Java's definite-assignment rule accepts this read of id because every break follows an
    // assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
