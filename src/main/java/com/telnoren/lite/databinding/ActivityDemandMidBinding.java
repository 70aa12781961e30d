/*
 * Binds the activity_demand_mid layout to typed fields: a checkbox, an icon, an inner
 * LinearLayout, a QMUI round button, a QMUI top bar and five TextViews, under a LinearLayout root.
 * Both inflate overloads build the view tree and then delegate to bind. bind checks ten ids in
 * order and stops at the first one missing. Only a complete set reaches the private constructor,
 * so callers can use every public field without null checks.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityDemandMidBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind was given, and bind
   * requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbSkip;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Only bind calls this, and only after each of the ten lookups has succeeded.
   */
  private ActivityDemandMidBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutMain,
      @NonNull QMUIRoundButton qrbSkip, @NonNull QMUITopBar topbar, @NonNull TextView tvBuy,
      @NonNull TextView tvHint, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.ivIcon = ivIcon;
    this.layoutMain = layoutMain;
    this.qrbSkip = qrbSkip;
    this.topbar = topbar;
    this.tvBuy = tvBuy;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into LayoutParams
   * until something adds it to a container.
   */
  @NonNull
  public static ActivityDemandMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that match
    // parent's type while still returning the new root, which bind needs as its search start.
    View root = inflater.inflate(R.layout.activity_demand_mid, parent, false);
    // When true, parent must not be null; the root is added by hand because the inflate call above
    // never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandMidBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block works as an early exit. Each lookup first writes its id, so after a break
    // the id still names the failed view. For example, if cb_xieyi, iv_icon and layout_main
    // resolve but qrb_skip does not, the message names qrb_skip.
    missingId: {
      id = com.alvatia.client.R.id.cb_xieyi;
      CheckBox cbXieyi = rootView.findViewById(com.alvatia.client.R.id.cb_xieyi);
      if (cbXieyi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(com.alvatia.client.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(com.alvatia.client.R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_skip;
      QMUIRoundButton qrbSkip = rootView.findViewById(com.alvatia.client.R.id.qrb_skip);
      if (qrbSkip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.alvatia.client.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(com.alvatia.client.R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(com.alvatia.client.R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_state;
      TextView tvState = rootView.findViewById(com.alvatia.client.R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(com.alvatia.client.R.id.tv_xieyi);
      if (tvXieyi == null) {
        break missingId;
      }

      // Runs only when no break fired, so all ten arguments are non-null; casting rootView fails
      // with ClassCastException if the root is not a LinearLayout.
      return new ActivityDemandMidBinding((LinearLayout) rootView, cbXieyi, ivIcon, layoutMain,
          qrbSkip, topbar, tvBuy, tvHint, tvPrice, tvState, tvXieyi);
    }
    // Converts the recorded id to its package:type/entry name; an id with no resource entry makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
