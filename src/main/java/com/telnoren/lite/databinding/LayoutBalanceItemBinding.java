/*
 * Binds layout_balance_item, whose root is a QMUIRoundLinearLayout holding five text views for
 * balance, order, pay, time and title. Callers inflate the layout or pass an existing root to
 * bind. bind looks up each text view by id, stops at the first one that is absent and throws a
 * NullPointerException that names it. A binding is constructed only when all five are found, so
 * its fields are never null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutBalanceItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes the five text views in the same order as the
   * fields.
   */
  private LayoutBalanceItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvOrder, @NonNull TextView tvPay,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The root is returned typed as QMUIRoundLinearLayout, the same class bind casts it to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the item root rather than parent. When
    // attachToParent is true, the root is then added to parent by hand, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five ids come from three R classes: this one from com.telnoren.lite.R, tv_order and tv_pay
      // from com.alvatia.client.R, and tv_time and tv_title from com.telnoren.base.R. Only the integer
      // is compared, so each must be the id set in layout_balance_item.
      id = R.id.tv_balance;
      // findViewById infers TextView from this variable. A view that has the id but another class
      // throws ClassCastException instead of breaking out of the block.
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast follows the five lookups. A root of any other class throws
      // ClassCastException even though every child was found.
      return new LayoutBalanceItemBinding((QMUIRoundLinearLayout) rootView, tvBalance, tvOrder,
          tvPay, tvTime, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
