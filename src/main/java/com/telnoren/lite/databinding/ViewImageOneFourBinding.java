/*
 * Binds the view_image_one_four layout: a QMUIRoundLinearLayout root plus five image views, five
 * RelativeLayouts and five text views, one of each named left and r1 to r4. inflate creates the
 * layout and forwards the root to bind. bind looks up the fifteen children by id in a fixed order
 * (images, then RelativeLayouts, then texts) and builds the binding only when all are present. The
 * root is stored twice, as rootView and as qrlMain.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewImageOneFourBinding implements ViewBinding {
  /**
   * Same object as qrlMain; getRoot returns it with its QMUIRoundLinearLayout type.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivR1;

  @NonNull
  public final ImageView ivR2;

  @NonNull
  public final ImageView ivR3;

  @NonNull
  public final ImageView ivR4;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it never differs from
   * getRoot().
   */
  @NonNull
  public final QMUIRoundLinearLayout qrlMain;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlR1;

  @NonNull
  public final RelativeLayout rlR2;

  @NonNull
  public final RelativeLayout rlR3;

  @NonNull
  public final RelativeLayout rlR4;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  @NonNull
  public final TextView tvR4;

  private ViewImageOneFourBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivR1, @NonNull ImageView ivR2,
      @NonNull ImageView ivR3, @NonNull ImageView ivR4, @NonNull QMUIRoundLinearLayout qrlMain,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlR1, @NonNull RelativeLayout rlR2,
      @NonNull RelativeLayout rlR3, @NonNull RelativeLayout rlR4, @NonNull TextView tvLeft,
      @NonNull TextView tvR1, @NonNull TextView tvR2, @NonNull TextView tvR3,
      @NonNull TextView tvR4) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivR1 = ivR1;
    this.ivR2 = ivR2;
    this.ivR3 = ivR3;
    this.ivR4 = ivR4;
    this.qrlMain = qrlMain;
    this.rlLeft = rlLeft;
    this.rlR1 = rlR1;
    this.rlR2 = rlR2;
    this.rlR3 = rlR3;
    this.rlR4 = rlR4;
    this.tvLeft = tvLeft;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
    this.tvR4 = tvR4;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageOneFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageOneFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, which bind then
    // casts to QMUIRoundLinearLayout.
    View root = inflater.inflate(R.layout.view_image_one_four, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageOneFourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so a break leaves the id
      // of the first view not found.
      id = com.alvatia.client.R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_r1;
      ImageView ivR1 = (ImageView) rootView.findViewById(id);
      if (ivR1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_r2;
      ImageView ivR2 = (ImageView) rootView.findViewById(id);
      if (ivR2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_r3;
      ImageView ivR3 = (ImageView) rootView.findViewById(id);
      if (ivR3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_r4;
      ImageView ivR4 = (ImageView) rootView.findViewById(id);
      if (ivR4 == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step has no null check. A root of another
      // type throws ClassCastException here, after the five image views have already been found.
      QMUIRoundLinearLayout qrlMain = (QMUIRoundLinearLayout) rootView;

      id = com.alvatia.client.R.id.rl_left;
      RelativeLayout rlLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_r1;
      RelativeLayout rlR1 = (RelativeLayout) rootView.findViewById(id);
      if (rlR1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_r2;
      RelativeLayout rlR2 = (RelativeLayout) rootView.findViewById(id);
      if (rlR2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_r3;
      RelativeLayout rlR3 = (RelativeLayout) rootView.findViewById(id);
      if (rlR3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_r4;
      RelativeLayout rlR4 = (RelativeLayout) rootView.findViewById(id);
      if (rlR4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_r1;
      TextView tvR1 = (TextView) rootView.findViewById(id);
      if (tvR1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_r2;
      TextView tvR2 = (TextView) rootView.findViewById(id);
      if (tvR2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_r3;
      TextView tvR3 = (TextView) rootView.findViewById(id);
      if (tvR3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_r4;
      TextView tvR4 = (TextView) rootView.findViewById(id);
      if (tvR4 == null) {
        break missingId;
      }

      // qrlMain fills both the rootView and the qrlMain parameters.
      return new ViewImageOneFourBinding(qrlMain, ivLeft, ivR1, ivR2, ivR3,
          ivR4, qrlMain, rlLeft, rlR1, rlR2, rlR3, rlR4, tvLeft, tvR1, tvR2, tvR3, tvR4);
    }
    // Example: if rl_r3 is absent, the image lookups and rl_left through rl_r2 succeed, id is left
    // at rl_r3, and the message reports that name. The text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
