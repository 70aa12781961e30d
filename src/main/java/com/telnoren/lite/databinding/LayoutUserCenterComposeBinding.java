/*
 * Wraps an inflated user-center layout whose root is a QMUIRoundLinearLayout and exposes
 * twenty-one of its child views as final fields, so callers do not have to look them up again.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds each child by ID
 * and builds the object only after every lookup succeeds. If a child is absent, bind reports the
 * resource name of the first ID that failed instead of returning a partly filled object. Instances
 * hold only these view references and never change after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutUserCenterComposeBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, kept private and reachable only through getRoot with its
   * concrete rounded-layout type.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivMoreIcon1;

  @NonNull
  public final ImageView ivMoreIcon2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llOrderAllItemContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which passes each view after checking it for null;
   * every field is therefore non-null for the object's lifetime.
   */
  private LayoutUserCenterComposeBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivMoreIcon1, @NonNull ImageView ivMoreIcon2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llOrderAllItemContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvMore1,
      @NonNull TextView tvMore2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull View vLine) {
    // The assignment order follows the parameter list, so adding a view means changing this
    // constructor and the call in bind together.
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivMoreIcon1 = ivMoreIcon1;
    this.ivMoreIcon2 = ivMoreIcon2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutTitle = layoutTitle;
    this.llOrderAllItemContainer = llOrderAllItemContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    // Narrows the ViewBinding return type to QMUIRoundLinearLayout, so callers get the rounded
    // container without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always passes false for
    // attaching, which keeps attachment under this method's control; the root added below is the
    // same view that is handed to bind.
    View root = inflater.inflate(R.layout.layout_user_center_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterComposeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported after the block.
    int id;
    // A break leaves this block with id still holding the ID that was just looked up; getting
    // through the whole block returns instead, so the throw below runs only after a failed lookup.
    missingId: {
      id = com.alvatia.client.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        // findViewById searches rootView and all its descendants, so null here means no view with
        // this ID exists anywhere in the inflated hierarchy.
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more_icon1;
      ImageView ivMoreIcon1 = rootView.findViewById(id);
      if (ivMoreIcon1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more_icon2;
      ImageView ivMoreIcon2 = rootView.findViewById(id);
      if (ivMoreIcon2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llOrderAllItemContainer;
      LinearLayout llOrderAllItemContainer = rootView.findViewById(id);
      if (llOrderAllItemContainer == null) {
        break missingId;
      }

      // Example: if iv_1 through tv_1 are all found but tv_2 is not, the break below leaves id set
      // to tv_2's ID, and the error message names tv_2 rather than any earlier view.
      id = com.alvatia.client.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more1;
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more2;
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // vLine is declared as a plain View, so a view of any type with this ID passes; the other
      // lookups assign into ImageView, LinearLayout or TextView and throw ClassCastException if
      // the found view has a different type.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a QMUIRoundLinearLayout; any other root type raises
      // ClassCastException here, after all child lookups have already passed.
      return new LayoutUserCenterComposeBinding((QMUIRoundLinearLayout) rootView, iv1, iv2, iv3,
          iv4, ivMoreIcon1, ivMoreIcon2, layout1, layout2, layout3, layout4, layoutTitle,
          llOrderAllItemContainer, tv1, tv2, tv3, tv4, tvMore1, tvMore2, tvTitle1, tvTitle2, vLine);
    }
    // getResourceName returns the full "package:type/entry" form of the failed ID, which makes the
    // message more useful than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
