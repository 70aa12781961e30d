/*
 * Binds a dialog layout whose LinearLayout root has seven required children: a description
 * EditText, a rounded container, a LinearLayout, two image views and two text views. The inflate
 * overloads build the layout and hand its root to bind. bind looks up each child in field order,
 * taking ids from three different R classes. It then either builds the binding through the private
 * constructor or throws for the first child it cannot find. The instance holds only final
 * references and adds no behavior beyond getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Binds dialog_xm_pub. Ids come from this module's R, com.telnoren.base.R and com.alvatia.client.R.
 * Each must match the id the layout assigns, or that lookup returns null.
 */
public final class DialogXmPubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText demandDescribeEdit;

  @NonNull
  public final QMUIRoundRelativeLayout demandLayout;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle1;

  private DialogXmPubBinding(@NonNull LinearLayout rootView,
      @NonNull EditText demandDescribeEdit, @NonNull QMUIRoundRelativeLayout demandLayout,
      @NonNull LinearLayout flowLayout, @NonNull ImageView imgClose, @NonNull ImageView ivBg,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.demandDescribeEdit = demandDescribeEdit;
    this.demandLayout = demandLayout;
    this.flowLayout = flowLayout;
    this.imgClose = imgClose;
    this.ivBg = ivBg;
    this.tvSubmit = tvSubmit;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXmPubBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached binding, and the caller must add getRoot() to a window or parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXmPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root itself rather than the parent; addView below runs only
    // when attaching is requested and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_xm_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXmPubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups go from demandDescribeEdit to tvTitle1. A null result at any step skips the rest,
      // so only one missing view is reported even when several are absent.
      id = R.id.demand_describe_edit;
      EditText demandDescribeEdit = (EditText) rootView.findViewById(id);
      if (demandDescribeEdit == null) {
        break missingId;
      }

      id = R.id.demand_layout;
      QMUIRoundRelativeLayout demandLayout = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (demandLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      LinearLayout flowLayout = (LinearLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // ivBg resolves through com.telnoren.base.R rather than this module's R. The value must still
      // match the id inflated from dialog_xm_pub.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // tvSubmit uses the other package's R, the third R class in this method. Like ivBg, its
      // value must equal the id that dialog_xm_pub assigns.
      id = com.alvatia.client.R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogXmPubBinding((LinearLayout) rootView, demandDescribeEdit, demandLayout,
          flowLayout, imgClose, ivBg, tvSubmit, tvTitle1);
    }
    // For example, if tvSubmit is absent, id holds its value here and getResourceName returns its
    // full package:id/entry name. That name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
