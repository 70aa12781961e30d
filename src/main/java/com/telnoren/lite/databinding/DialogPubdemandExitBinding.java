/*
 * Holds typed references to the views of dialog_pubdemand_exit: yes and no text views, their
 * enclosing linear layout, and a content text view. inflate builds the tree and delegates to bind,
 * which resolves all four children in a fixed order and fails on the first one that is absent. The
 * finished object is immutable and exposes its RelativeLayout root through getRoot.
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

public final class DialogPubdemandExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogPublicExitNo;

  @NonNull
  public final LinearLayout dialogPublicExitRoot;

  @NonNull
  public final TextView dialogPublicExitYes;

  @NonNull
  public final TextView tvContent;

  private DialogPubdemandExitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogPublicExitNo, @NonNull LinearLayout dialogPublicExitRoot,
      @NonNull TextView dialogPublicExitYes, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogPublicExitNo = dialogPublicExitNo;
    this.dialogPublicExitRoot = dialogPublicExitRoot;
    this.dialogPublicExitYes = dialogPublicExitYes;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPubdemandExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPubdemandExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_pubdemand_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPubdemandExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order no, root, yes, content, and the id variable always holds the one
    // being searched. If two views are missing, the error reports only the earlier one.
    missingId: {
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

      // Unlike the other three ids, this resource name is camel-case, so a failure here reads as
      // package:id/tvContent.
      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogPubdemandExitBinding((RelativeLayout) rootView, dialogPublicExitNo,
          dialogPublicExitRoot, dialogPublicExitYes, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
