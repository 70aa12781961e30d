/*
 * Binds dialog_public_exit, a layout with yes and no text views inside a linear layout, to three
 * final fields set once in the private constructor. inflate and bind are the only ways to get an
 * instance. bind checks each required child in turn and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPublicExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogPublicExitNo;

  @NonNull
  public final LinearLayout dialogPublicExitRoot;

  @NonNull
  public final TextView dialogPublicExitYes;

  private DialogPublicExitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogPublicExitNo, @NonNull LinearLayout dialogPublicExitRoot,
      @NonNull TextView dialogPublicExitYes) {
    this.rootView = rootView;
    this.dialogPublicExitNo = dialogPublicExitNo;
    this.dialogPublicExitRoot = dialogPublicExitRoot;
    this.dialogPublicExitYes = dialogPublicExitYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the root solely through the addView
    // call below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_public_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches rootView itself, so a root carrying this id would satisfy the
      // lookup.
      id = com.alvatia.client.R.id.dialog_public_exit_no;
      TextView dialogPublicExitNo = rootView.findViewById(id);
      if (dialogPublicExitNo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_public_exit_root;
      LinearLayout dialogPublicExitRoot = rootView.findViewById(id);
      if (dialogPublicExitRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_public_exit_yes;
      TextView dialogPublicExitYes = rootView.findViewById(id);
      if (dialogPublicExitYes == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded; the root must also be a RelativeLayout or
      // the cast throws.
      return new DialogPublicExitBinding((RelativeLayout) rootView, dialogPublicExitNo,
          dialogPublicExitRoot, dialogPublicExitYes);
    }
    // getResourceName turns the saved id into its package:type/name form and throws
    // NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
