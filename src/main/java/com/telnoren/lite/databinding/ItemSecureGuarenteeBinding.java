/*
 * Binds the guarantee item layout, whose root is a QMUIRoundLinearLayout, and gives callers typed
 * references to nine of its views. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up each view by id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find. The instance holds only final
 * references, so it reflects the tree as it was at bind time; views added or replaced later are
 * not seen through it.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemSecureGuarenteeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same object in recommendService too, so the two fields
   * always point at one view.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivStepGuarentee;

  @NonNull
  public final ImageView ivTitleItemSecureGuarentee;

  @NonNull
  public final LinearLayout layoutStepGuarentee;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final QMUIRoundLinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceGuarentee;

  @NonNull
  public final TextView serviceCaseViewAllGuarentee;

  @NonNull
  public final TextView tvTitleGuarentee;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and already cast to its field type.
   */
  private ItemSecureGuarenteeBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivStepGuarentee, @NonNull ImageView ivTitleItemSecureGuarentee,
      @NonNull LinearLayout layoutStepGuarentee, @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull QMUIRoundLinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceGuarentee,
      @NonNull TextView serviceCaseViewAllGuarentee, @NonNull TextView tvTitleGuarentee,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivStepGuarentee = ivStepGuarentee;
    this.ivTitleItemSecureGuarentee = ivTitleItemSecureGuarentee;
    this.layoutStepGuarentee = layoutStepGuarentee;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceGuarentee = rlConditionServiceGuarentee;
    this.serviceCaseViewAllGuarentee = serviceCaseViewAllGuarentee;
    this.tvTitleGuarentee = tvTitleGuarentee;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureGuarenteeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes take effect only once some container adds it; the returned view is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureGuarenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying the parent lets the inflater build layout params from
    // that parent without attaching the view. The explicit addView below does the attaching, so
    // the returned root is the item view and not the parent. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_secure_guarentee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSecureGuarenteeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. The
    // block ends in a return, so only a break can reach the code after it.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported. For example, if
      // iv_step_guarentee is found but ivTitle_item_secure_guarentee is not, id holds the second
      // id and the message names it.
      id = R.id.iv_step_guarentee;
      ImageView ivStepGuarentee = rootView.findViewById(id);
      if (ivStepGuarentee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTitle_item_secure_guarentee;
      ImageView ivTitleItemSecureGuarentee = rootView.findViewById(id);
      if (ivTitleItemSecureGuarentee == null) {
        break missingId;
      }

      id = R.id.layout_step_guarentee;
      LinearLayout layoutStepGuarentee = rootView.findViewById(id);
      if (layoutStepGuarentee == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // The root itself becomes recommendService. This cast and the one at the return throw
      // ClassCastException, not the missing-view exception, if the layout's root is some other
      // type.
      QMUIRoundLinearLayout recommendService = (QMUIRoundLinearLayout) rootView;

      id = com.alvatia.client.R.id.rlConditionServiceGuarentee;
      RelativeLayout rlConditionServiceGuarentee = rootView.findViewById(id);
      if (rlConditionServiceGuarentee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all_guarentee;
      TextView serviceCaseViewAllGuarentee = rootView.findViewById(id);
      if (serviceCaseViewAllGuarentee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTitle_guarentee;
      TextView tvTitleGuarentee = rootView.findViewById(id);
      if (tvTitleGuarentee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, which is what the constructor's
      // non-null contract relies on.
      return new ItemSecureGuarenteeBinding((QMUIRoundLinearLayout) rootView, ivStepGuarentee,
          ivTitleItemSecureGuarentee, layoutStepGuarentee, qrlTittle, recommendService,
          rlConditionServiceGuarentee, serviceCaseViewAllGuarentee, tvTitleGuarentee, vLine);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which package
    // the missing id belongs to as well as its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
