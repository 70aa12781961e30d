/*
 * Wraps the dialog_complete_name layout, whose root is a RelativeLayout. inflate creates the tree
 * and delegates to bind, which requires seven child views: an EditText, text views and two
 * LinearLayout containers. bind stores them in final fields of a new instance. The first missing
 * id stops the lookups and becomes a NullPointerException naming that resource, so every field of
 * a returned binding is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogCompleteNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childContent;

  @NonNull
  public final TextView dialogPublicExitNo;

  /**
   * This is a child found by id, not the binding's root; the root is the RelativeLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout dialogPublicExitRoot;

  @NonNull
  public final TextView dialogPublicExitYes;

  /**
   * The only editable field in this binding; all the other leaves are TextViews or containers.
   */
  @NonNull
  public final EditText mEtName;

  /**
   * Typed as LinearLayout, so it is a container found by id rather than a text view.
   */
  @NonNull
  public final LinearLayout mTvDoubleBtn;

  @NonNull
  public final TextView mTvTitle;

  private DialogCompleteNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childContent, @NonNull TextView dialogPublicExitNo,
      @NonNull LinearLayout dialogPublicExitRoot, @NonNull TextView dialogPublicExitYes,
      @NonNull EditText mEtName, @NonNull LinearLayout mTvDoubleBtn, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.childContent = childContent;
    this.dialogPublicExitNo = dialogPublicExitNo;
    this.dialogPublicExitRoot = dialogPublicExitRoot;
    this.dialogPublicExitYes = dialogPublicExitYes;
    this.mEtName = mEtName;
    this.mTvDoubleBtn = mTvDoubleBtn;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the root take layout params from parent without
   * being added. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static DialogCompleteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_complete_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The seven lookups run in field order. For example, with child_content and
    // dialog_public_exit_no present but dialog_public_exit_root absent, the loop exits at the
    // third check and the message names dialog_public_exit_root.
    missingId: {
      id = com.alvatia.client.R.id.child_content;
      TextView childContent = rootView.findViewById(id);
      if (childContent == null) {
        break missingId;
      }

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

      id = com.alvatia.client.R.id.mEtName;
      EditText mEtName = rootView.findViewById(id);
      if (mEtName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDoubleBtn;
      LinearLayout mTvDoubleBtn = rootView.findViewById(id);
      if (mTvDoubleBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // RelativeLayout raises ClassCastException rather than the missing-view exception.
      return new DialogCompleteNameBinding((RelativeLayout) rootView, childContent,
          dialogPublicExitNo, dialogPublicExitRoot, dialogPublicExitYes, mEtName, mTvDoubleBtn,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
