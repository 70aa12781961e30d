/*
 * Holds typed references to the dialog_deal_right_ad_chance layout, whose root is a RelativeLayout
 * rather than a LinearLayout. It exposes a close ImageView, two text inputs (one a ClearEditText),
 * a background image, a LinearLayout, a nested RelativeLayout container and two TextViews. inflate
 * produces the tree, and bind resolves all eight children before building the object. Either every
 * field is set, or a NullPointerException names the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class DialogDealRightAdChanceBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers can use RelativeLayout methods on the
   * root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * A ClearEditText, not a plain EditText like etPhone. The layout must declare that class under
   * et_name, or bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A separate RelativeLayout inside the root, distinct from rootView, and found by the
   * rl_container id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  private DialogDealRightAdChanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ClearEditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivBg, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBg = ivBg;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealRightAdChanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealRightAdChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the layout root, which bind expects to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_deal_right_ad_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealRightAdChanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id below.
    int id;
    missingId: {
      // The eight lookups run in field order. The first that returns null ends the block, so later
      // views are not searched.
      id = com.alvatia.client.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // iv_bg and tv_confirm are read from com.telnoren.base.R, the rest from com.alvatia.client.R.
      // Changing which class an id comes from changes the id value looked up.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, so binding a tree whose root is a LinearLayout fails
      // even if all eight ids are found.
      return new DialogDealRightAdChanceBinding((RelativeLayout) rootView, btnClose, etName,
          etPhone, ivBg, llContainer, rlContainer, tvClear, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
