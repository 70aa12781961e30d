/*
 * Gives typed access to the demand-failed screen's layout: a LinearLayout root holding a top bar
 * and three text views. inflate builds the layout, attaching it to a parent by hand if asked, and
 * then calls bind. bind looks up the four views in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

/**
 * Fields are final, set only by the private constructor, and non-null for any binding that bind
 * returns.
 */
public final class ActivityDemandFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with the four views in the same order as these parameters.
   */
  private ActivityDemandFailedBinding(@NonNull LinearLayout rootView, @NonNull QMUITopBar topbar,
      @NonNull TextView tvBuy, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view itself. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_demand_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block is left early on the first null lookup, with id naming that view. Code
    // after the block runs only when a view is missing.
    missingId: {
      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      // This ID constant is declared in a package unlike the other lookups, but it is compared by
      // int value like any other.
      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A root of another
      // type fails with a ClassCastException here.
      return new ActivityDemandFailedBinding((LinearLayout) rootView, topbar, tvBuy, tvCancel,
          tvTitle);
    }
    // Converts the failing ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
