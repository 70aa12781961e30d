/*
 * Binds the dialog_live_good layout to five typed view references plus its LinearLayout root. The
 * single-argument inflate uses no parent, the three-argument one can attach to a parent, and both
 * end in bind. bind looks up the views in a fixed order and throws on the first one missing, so a
 * holder exists only when all five are present.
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

public final class DialogLiveGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final View downLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveGoodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCleanCancel, @NonNull TextView dialogCleanOk, @NonNull View downLine,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it before bind
    // checks the views.
    View root = inflater.inflate(R.layout.dialog_live_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGoodBinding bind(@NonNull View rootView) {
    int id;
    // The three ids checked first come from this package's R. tvContent comes from
    // com.alvatia.client.R and tvTitle from com.telnoren.base.R, and the inflated layout must
    // carry all of them.
    missingId: {
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = rootView.findViewById(R.id.dialog_clean_cancel);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(R.id.dialog_clean_ok);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(R.id.down_line);
      if (downLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException even after all five lookups succeed.
      return new DialogLiveGoodBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, tvContent, tvTitle);
    }
    // id holds the first id whose lookup returned null. For example, if only dialog_clean_ok is
    // absent, the message names it and down_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
