/*
 * Binds the layout_demand_order layout to typed fields for its eight views: a FrameLayout, four
 * TextViews, a RelativeLayout, a QMUIRoundButton and a BaselineLayout. inflate inflates the layout
 * into the caller's parent and binds that parent, so the root is the parent itself. bind checks
 * the ids in a fixed order. When one is missing it throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutDemandOrderBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created for this layout.
   */
  private final View rootView;

  public final FrameLayout layoutAuth;

  public final TextView ordId;

  public final RelativeLayout ordIdContent;

  public final TextView ordIdTips;

  public final QMUIRoundButton ordIdcopy;

  public final TextView ordTimeContent;

  public final TextView ordTimeTips;

  public final BaselineLayout orderLine;

  /**
   * Private, so bind is the only source of instances. Four parameters are TextViews, so swapping
   * two of them still compiles; keep the argument order in step with the fields.
   */
  private LayoutDemandOrderBinding(View rootView, FrameLayout layoutAuth, TextView ordId,
      RelativeLayout ordIdContent, TextView ordIdTips, QMUIRoundButton ordIdcopy,
      TextView ordTimeContent, TextView ordTimeTips, BaselineLayout orderLine) {
    this.rootView = rootView;
    this.layoutAuth = layoutAuth;
    this.ordId = ordId;
    this.ordIdContent = ordIdContent;
    this.ordIdTips = ordIdTips;
    this.ordIdcopy = ordIdcopy;
    this.ordTimeContent = ordTimeContent;
    this.ordTimeTips = ordTimeTips;
    this.orderLine = orderLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent. The returned view is not needed because bind searches
    // parent and everything under it.
    inflater.inflate(R.layout.layout_demand_order, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDemandOrderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the first view not found, because each id is assigned
    // just before its lookup.
    missingId: {
      id = com.alvatia.client.R.id.layout_auth;
      FrameLayout layoutAuth = rootView.findViewById(id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ord_id;
      TextView ordId = rootView.findViewById(id);
      if (ordId == null) {
        break missingId;
      }

      id = R.id.ord_idContent;
      RelativeLayout ordIdContent = rootView.findViewById(id);
      if (ordIdContent == null) {
        break missingId;
      }

      id = R.id.ord_idTips;
      TextView ordIdTips = rootView.findViewById(id);
      if (ordIdTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ord_idcopy;
      QMUIRoundButton ordIdcopy = rootView.findViewById(id);
      if (ordIdcopy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ord_timeContent;
      TextView ordTimeContent = rootView.findViewById(id);
      if (ordTimeContent == null) {
        break missingId;
      }

      id = R.id.ord_timeTips;
      TextView ordTimeTips = rootView.findViewById(id);
      if (ordTimeTips == null) {
        break missingId;
      }

      id = R.id.order_line;
      BaselineLayout orderLine = rootView.findViewById(id);
      if (orderLine == null) {
        break missingId;
      }

      return new LayoutDemandOrderBinding(rootView, layoutAuth, ordId, ordIdContent, ordIdTips,
          ordIdcopy, ordTimeContent, ordTimeTips, orderLine);
    }
    // Converts the failing id to its full resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
