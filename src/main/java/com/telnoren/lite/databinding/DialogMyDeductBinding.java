/*
 * Binds dialog_my_deduct, keeping its LinearLayout root, two ImageViews, two TextViews and a
 * RelativeLayout as final fields. The inflate overloads build the tree and pass its root to bind,
 * which resolves each view by id in a fixed order, returning a complete binding or throwing with
 * the first missing resource name. No instance exists with any field unset.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogMyDeductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView ivPac;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final TextView tvMoney;

  /**
   * Called only from bind once all five views are found.
   */
  private DialogMyDeductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull TextView ivPac, @NonNull RelativeLayout layoutMore,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyDeductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyDeductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, addView attaches the root,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_my_deduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyDeductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids here mix com.alvatia.client.R with this module's R. Each one must resolve to an id
      // present in the layout, or bind stops at it.
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // ivPac is declared and fetched as a TextView, so the view with this id must be a TextView
      // or a subclass, or the assignment throws ClassCastException.
      id = com.alvatia.client.R.id.ivPac;
      TextView ivPac = rootView.findViewById(id);
      if (ivPac == null) {
        break missingId;
      }

      // layoutMore is the one lookup in this method that reads this module's R.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast and for getRoot's return type.
      return new DialogMyDeductBinding((LinearLayout) rootView, ivClose, ivImg, ivPac, layoutMore,
          tvMoney);
    }
    // id is the last lookup attempted, for example the iv_img id when ivClose was found and iv_img
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
