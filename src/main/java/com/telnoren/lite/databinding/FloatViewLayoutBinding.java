/*
 * Gives typed access to the views of float_view_layout, a RelativeLayout tree that holds a
 * CircularProgressBar, an image, text views, two layouts and a plain view. Callers either inflate
 * the layout through one of the inflate overloads or pass an existing root to bind; both routes
 * end in bind. bind finds nine children by id in a fixed order and fails fast with a
 * NullPointerException at the first gap. The binding object keeps only these references and never
 * changes them after construction.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_find.view.CircularProgressBar;

public final class FloatViewLayoutBinding implements ViewBinding {
  /**
   * This holds the same object that was passed to bind. getRoot exposes it under the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar cpbBg;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout lResultBtn;

  @NonNull
  public final QMUIRoundLinearLayout qrlLeft;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View vMiddle;

  /**
   * Only bind calls this constructor, and only once every lookup has returned a view. No field of
   * a constructed binding is therefore null.
   */
  private FloatViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar cpbBg, @NonNull ImageView ivGold,
      @NonNull LinearLayout lResultBtn, @NonNull QMUIRoundLinearLayout qrlLeft,
      @NonNull RelativeLayout rlCircle, @NonNull TextView tvButton, @NonNull TextView tvContent,
      @NonNull TextView tvResult, @NonNull View vMiddle) {
    this.rootView = rootView;
    this.cpbBg = cpbBg;
    this.ivGold = ivGold;
    this.lResultBtn = lResultBtn;
    this.qrlLeft = qrlLeft;
    this.rlCircle = rlCircle;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so the root is attached by addView below and only
    // when attachToParent is true. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.float_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each assigns id first. A missing cpb_bg therefore stops the
    // block with id still equal to R.id.cpb_bg, and nothing after it is searched.
    missingId: {
      id = R.id.cpb_bg;
      // findViewById checks the root and then its descendants. A match that is not a
      // CircularProgressBar fails the implicit cast with a ClassCastException.
      CircularProgressBar cpbBg = rootView.findViewById(id);
      if (cpbBg == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.l_result_btn;
      LinearLayout lResultBtn = rootView.findViewById(id);
      if (lResultBtn == null) {
        break missingId;
      }

      id = R.id.qrl_left;
      QMUIRoundLinearLayout qrlLeft = rootView.findViewById(id);
      if (qrlLeft == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = rootView.findViewById(id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // These two ids are read from com.alvatia.client.R, not com.telnoren.lite.R. Renaming them in
      // that resource set breaks this lookup.
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.v_middle;
      // Declared as View, so any widget class carrying v_middle is accepted here without a cast
      // failure.
      View vMiddle = rootView.findViewById(id);
      if (vMiddle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException after
      // all lookups have passed.
      return new FloatViewLayoutBinding((RelativeLayout) rootView, cpbBg, ivGold, lResultBtn,
          qrlLeft, rlCircle, tvButton, tvContent, tvResult, vMiddle);
    }
    // This is reached only through a break. The thrown message names the view that was absent, and
    // the binding is not built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
