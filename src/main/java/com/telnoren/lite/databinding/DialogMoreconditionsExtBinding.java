/*
 * Binds the dialog_moreconditions_ext layout, keeping its LinearLayout root plus an arrow
 * ImageView, a LinearLayout, a QMUIFloatLayout, a RelativeLayout container and a TextView as final
 * fields. Callers either inflate through one of the two inflate methods or hand an existing view
 * to bind; both paths end in bind, which checks the five ids in order and stops at the first one
 * without a view. Every id here is read from this module's R.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class DialogMoreconditionsExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final QMUIFloatLayout qflCategoryExt;

  @NonNull
  public final RelativeLayout rlCategoryPropertiesContainer;

  @NonNull
  public final TextView tvCategoryExt;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private DialogMoreconditionsExtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llArrow,
      @NonNull QMUIFloatLayout qflCategoryExt,
      @NonNull RelativeLayout rlCategoryPropertiesContainer, @NonNull TextView tvCategoryExt) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llArrow = llArrow;
    this.qflCategoryExt = qflCategoryExt;
    this.rlCategoryPropertiesContainer = rlCategoryPropertiesContainer;
    this.tvCategoryExt = tvCategoryExt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreconditionsExtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreconditionsExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView below, never by the inflater; a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_moreconditions_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreconditionsExtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so views nested at any depth are
      // found, and the first match for an id wins.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = rootView.findViewById(id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.qfl_category_ext;
      // The result is cast to the declared type, so a view under qfl_category_ext that is not a
      // QMUIFloatLayout throws ClassCastException here instead of leading to the missing-view
      // message.
      QMUIFloatLayout qflCategoryExt = rootView.findViewById(id);
      if (qflCategoryExt == null) {
        break missingId;
      }

      id = R.id.rl_category_properties_container;
      RelativeLayout rlCategoryPropertiesContainer = rootView.findViewById(id);
      if (rlCategoryPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_ext;
      TextView tvCategoryExt = rootView.findViewById(id);
      if (tvCategoryExt == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching getRoot's
      // return type.
      return new DialogMoreconditionsExtBinding((LinearLayout) rootView, ivArrow, llArrow,
          qflCategoryExt, rlCategoryPropertiesContainer, tvCategoryExt);
    }
    // id holds the failing lookup: with iv_arrow and ll_arrow found but qfl_category_ext missing,
    // the message names qfl_category_ext's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
