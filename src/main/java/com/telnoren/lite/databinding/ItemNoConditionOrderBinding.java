/*
 * Binds the item_no_condition_order layout to typed references for an image and three text views
 * under a LinearLayout root. inflate inflates the layout and calls bind. bind resolves the ids in
 * turn and stops at the first view it cannot find. It records that view's id and throws a
 * NullPointerException naming it. The root is cast to LinearLayout only when all four children are
 * found.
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

/**
 * Binds item_no_condition_order. Its four child ids come from the com.telnoren.face, this module's,
 * com.alvatia.client's and com.telnoren.base R classes.
 */
public final class ItemNoConditionOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which rejects null children
   * before calling it.
   */
  private ItemNoConditionOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvGo, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvGo = tvGo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoConditionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoConditionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to. The explicit addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_condition_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoConditionOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order iv, tvGo, tvSubTitle, tvTitle. If iv and tvTitle are both
      // absent, the exception names iv.
      ImageView iv = rootView.findViewById(com.telnoren.face.R.id.iv);
      if (iv == null) {
        id = com.telnoren.face.R.id.iv;
        break missingId;
      }

      TextView tvGo = rootView.findViewById(R.id.tvGo);
      if (tvGo == null) {
        id = R.id.tvGo;
        break missingId;
      }

      TextView tvSubTitle = rootView.findViewById(com.alvatia.client.R.id.tvSubTitle);
      if (tvSubTitle == null) {
        id = com.alvatia.client.R.id.tvSubTitle;
        break missingId;
      }

      // tvTitle is resolved through com.telnoren.base's R class and must match the id carried in
      // the layout. Note that it is a different entry from the tv_title used by other bindings.
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        id = com.telnoren.base.R.id.tvTitle;
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, after all four lookups
      // have succeeded.
      return new ItemNoConditionOrderBinding((LinearLayout) rootView, iv, tvGo, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
