/*
 * Binds the dialog_sj_sure layout to three TextView fields under a RelativeLayout root. inflate
 * builds the tree from the layout, and bind finds each child by ID, throwing a
 * NullPointerException that names the first one not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSjSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSjSureBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogCleanOk,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCleanOk = dialogCleanOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSjSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSjSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sj_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSjSureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. id is set before each search, so the failure path reports
    // the view that stopped the chain, and later views are not searched.
    missingId: {
      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException here.
      return new DialogSjSureBinding((RelativeLayout) rootView, dialogCleanOk, tvContent, tvTitle);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
