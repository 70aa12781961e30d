/*
 * Binds quick_label_rollview_item, a LinearLayout row holding an ImageView and a TextView, so code
 * that fills each row can set them through fields. inflate builds the row, and bind checks that
 * both children exist, throwing with the missing ID otherwise.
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

public final class QuickLabelRollviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView tvDes;

  private QuickLabelRollviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDesc,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLabelRollviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLabelRollviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row the parent's layout parameters without attaching it;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.quick_label_rollview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLabelRollviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run ivDesc then tvDes; the break leaves id on whichever failed first, and
    // getResourceName turns it into the resource name for the message.
    missingId: {
      id = com.alvatia.client.R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(com.alvatia.client.R.id.iv_desc);
      if (ivDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_des;
      TextView tvDes = rootView.findViewById(com.alvatia.client.R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other view type throws ClassCastException here.
      return new QuickLabelRollviewItemBinding((LinearLayout) rootView, ivDesc, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
