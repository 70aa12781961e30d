/*
 * Wraps the item_enterprise_order layout, whose root is a RelativeLayout, and exposes a CheckBox
 * and five TextViews as typed fields. Inflating goes through the two inflate methods, which end in
 * bind, and bind can also be called on an existing view. bind resolves each id in turn and only
 * reaches the private constructor when all six views are found, so no public field is null on a
 * returned binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemEnterpriseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOp;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemEnterpriseOrderBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOp,
      @NonNull TextView tvOrderId, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbOp = cbOp;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. The parent, if any, only provides
    // layout params, and addView below attaches the root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_enterprise_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseOrderBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a break leaves the missing view's id here for the
    // error below.
    int id;
    missingId: {
      // The ids come from three R classes: com.alvatia.client.R, the app R and com.telnoren.base.R.
      // The layout must use these exact ids.
      id = com.alvatia.client.R.id.cb_op;
      CheckBox cbOp = rootView.findViewById(id);
      if (cbOp == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemEnterpriseOrderBinding((RelativeLayout) rootView, cbOp, tvOrderId, tvPay,
          tvPrice, tvState, tvTitle);
    }
    // Only the first missing view in lookup order is reported, as its package:type/name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
