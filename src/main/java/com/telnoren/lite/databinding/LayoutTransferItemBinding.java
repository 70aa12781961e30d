/*
 * Binds an item layout whose LinearLayout root holds a check ImageView, a QMUI rounded face image
 * and two TextViews for a count and a name. Both inflate overloads inflate the layout and hand its
 * root to bind, which is also the entry point for an existing view. bind checks the four children
 * in the order the fields are declared and either returns a binding with every field set or throws
 * a NullPointerException naming the first id it did not find.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class LayoutTransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final QMUIRadiusImageView ivFace;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private LayoutTransferItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull QMUIRadiusImageView ivFace, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivFace = ivFace;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout parameters while the inflater
    // still returns the root itself; any attach is done by addView below.
    View root = inflater.inflate(R.layout.layout_transfer_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivFace;
      // The generic findViewById casts to the declared type, so a view with this id that is not a
      // QMUIRadiusImageView throws ClassCastException here instead of breaking out.
      QMUIRadiusImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, unlike the three above. findViewById matches
      // only the int value, searching rootView and all its descendants.
      id = com.alvatia.client.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new LayoutTransferItemBinding((LinearLayout) rootView, ivCheck, ivFace, tvCount,
          tvName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
