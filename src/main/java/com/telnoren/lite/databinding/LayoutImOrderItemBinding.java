/*
 * Gives typed access to the views of the layout_im_order_item layout, whose root is a
 * QMUIRoundRelativeLayout holding an image, a plain View and seven text views. Inflation goes
 * through inflate, which passes the new root to bind; bind checks each id in turn and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutImOrderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a QMUIRoundRelativeLayout, so callers need no cast to reach that type.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderCategory;

  @NonNull
  public final QMUIRadiusImageView2 orderImg;

  @NonNull
  public final TextView orderMerchant;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  /**
   * Private, so bind is the only way to build an instance and each field is checked for null
   * first.
   */
  private LayoutImOrderItemBinding(@NonNull QMUIRoundRelativeLayout rootView, @NonNull View line,
      @NonNull TextView orderCategory, @NonNull QMUIRadiusImageView2 orderImg,
      @NonNull TextView orderMerchant, @NonNull TextView orderName, @NonNull TextView orderNumber,
      @NonNull TextView orderPrice, @NonNull TextView orderStatus, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.line = line;
    this.orderCategory = orderCategory;
    this.orderImg = orderImg;
    this.orderMerchant = orderMerchant;
    this.orderName = orderName;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false so that root stays the inflated layout;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_im_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the missing view's id.
    missingId: {
      // line is typed as a plain View, so any view carrying this id passes; the typed lookups
      // below cast on assignment and throw ClassCastException on a different widget type.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_category;
      TextView orderCategory = rootView.findViewById(id);
      if (orderCategory == null) {
        break missingId;
      }

      id = R.id.order_img;
      QMUIRadiusImageView2 orderImg = rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_merchant;
      TextView orderMerchant = rootView.findViewById(id);
      if (orderMerchant == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      // The ids here come from three R classes; since findViewById compares only ints, this one
      // and line's must match the values the layout was built with.
      id = com.alvatia.client.R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a
      // QMUIRoundRelativeLayout.
      return new LayoutImOrderItemBinding((QMUIRoundRelativeLayout) rootView, line, orderCategory,
          orderImg, orderMerchant, orderName, orderNumber, orderPrice, orderStatus, orderTime);
    }
    // Only reached through a break, so id names a view that findViewById did not find under
    // rootView or rootView itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
