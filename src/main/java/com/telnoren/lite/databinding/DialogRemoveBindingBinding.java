/*
 * Binds the dialog_remove_binding layout, a RelativeLayout root holding title, content and yes, no
 * and single-button views, to typed fields. inflate creates the tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and throws, naming the id, at the first one not
 * found; the root is cast only once all lookups succeed.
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

public final class DialogRemoveBindingBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; no separate field stores it, and bind casts it to
   * RelativeLayout only after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childContent;

  @NonNull
  public final TextView dialogPublicExitNo;

  @NonNull
  public final LinearLayout dialogPublicExitRoot;

  @NonNull
  public final TextView dialogPublicExitYes;

  /**
   * Declared as TextView, so the view under ll_content must be a TextView; findViewById casts to
   * the declared type and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final TextView llContent;

  /**
   * Declared as LinearLayout; the same cast on assignment applies, so the layout must hold a
   * LinearLayout under this id.
   */
  @NonNull
  public final LinearLayout mTvDoubleBtn;

  @NonNull
  public final TextView mTvSingleBtn;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this, once every lookup has returned a view, so all fields are set once and
   * belong to the tree under rootView.
   */
  private DialogRemoveBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childContent, @NonNull TextView dialogPublicExitNo,
      @NonNull LinearLayout dialogPublicExitRoot, @NonNull TextView dialogPublicExitYes,
      @NonNull TextView llContent, @NonNull LinearLayout mTvDoubleBtn,
      @NonNull TextView mTvSingleBtn, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.childContent = childContent;
    this.dialogPublicExitNo = dialogPublicExitNo;
    this.dialogPublicExitRoot = dialogPublicExitRoot;
    this.dialogPublicExitYes = dialogPublicExitYes;
    this.llContent = llContent;
    this.mTvDoubleBtn = mTvDoubleBtn;
    this.mTvSingleBtn = mTvSingleBtn;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes and returns
    // it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout comes from com.telnoren.lite.R, while every id looked up below comes from
    // com.alvatia.client.R. Their integer values must match the ids in this layout.
    View root = inflater.inflate(R.layout.dialog_remove_binding, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; inflate
    // itself never attaches, so it returns the root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: the search starts at child_content and the first
   * null ends it.
   */
  @NonNull
  public static DialogRemoveBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.child_content;
      TextView childContent = rootView.findViewById(com.alvatia.client.R.id.child_content);
      if (childContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_public_exit_no;
      TextView dialogPublicExitNo = rootView.findViewById(com.alvatia.client.R.id.dialog_public_exit_no);
      if (dialogPublicExitNo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_public_exit_root;
      LinearLayout dialogPublicExitRoot = rootView.findViewById(com.alvatia.client.R.id.dialog_public_exit_root);
      if (dialogPublicExitRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_public_exit_yes;
      TextView dialogPublicExitYes = rootView.findViewById(com.alvatia.client.R.id.dialog_public_exit_yes);
      if (dialogPublicExitYes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_content;
      TextView llContent = rootView.findViewById(com.alvatia.client.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDoubleBtn;
      LinearLayout mTvDoubleBtn = rootView.findViewById(com.alvatia.client.R.id.mTvDoubleBtn);
      if (mTvDoubleBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSingleBtn;
      TextView mTvSingleBtn = rootView.findViewById(com.alvatia.client.R.id.mTvSingleBtn);
      if (mTvSingleBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // Because the root is cast only here, a root that is not a RelativeLayout passes every null
      // check and then fails with ClassCastException.
      return new DialogRemoveBindingBinding((RelativeLayout) rootView, childContent,
          dialogPublicExitNo, dialogPublicExitRoot, dialogPublicExitYes, llContent, mTvDoubleBtn,
          mTvSingleBtn, mTvTitle);
    }
    // A break is the only way here, so id names the lookup that returned null; getResourceName
    // gives its package:type/entry form and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
