/*
 * Binds an inflated item_pickdemand layout to final references to its three children: an
 * ImageView, a plain View and a TextView. inflate builds the tree and passes its root to bind,
 * which finds each child by id and returns the binding, or throws naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPickdemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGou;

  /**
   * Typed as plain View, so a widget of any type under this id satisfies the lookup; only a null
   * result counts as missing.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  private ItemPickdemandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGou,
      @NonNull View line, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivGou = ivGou;
    this.line = line;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickdemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickdemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root instead of the parent. The parent only
    // supplies LayoutParams, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_pickdemand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickdemandBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_gou;
      ImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      // line and tv_desc come from two other R classes, so the layout must use those exact id
      // resources for either lookup to succeed.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all three
      // children have been found.
      return new ItemPickdemandBinding((ConstraintLayout) rootView, ivGou, line, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
