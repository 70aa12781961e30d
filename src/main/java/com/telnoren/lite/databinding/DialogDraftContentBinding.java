/*
 * Binds R.layout.dialog_draft_content to an ImageView and a RecyclerView under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up the two children in order and returns
 * an instance only if both are present; otherwise it throws and names the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDraftContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvDraftContent;

  private DialogDraftContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rlvDraftContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlvDraftContent = rlvDraftContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraftContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_draft_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Both ids come from com.alvatia.client.R rather than this module's R.
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvDraftContent;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      RecyclerView rlvDraftContent = rootView.findViewById(id);
      if (rlvDraftContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new DialogDraftContentBinding((LinearLayout) rootView, ivClose, rlvDraftContent);
    }
    // If ivClose is absent, the lookup stops there and its name is reported; rlvDraftContent is
    // checked only when ivClose exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
