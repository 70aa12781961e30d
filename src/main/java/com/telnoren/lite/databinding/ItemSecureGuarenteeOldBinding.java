/*
 * Binds the older guarantee item variant, whose root is a plain LinearLayout. It exposes six
 * views: an ImageView, a QMUIRoundRelativeLayout, a RelativeLayout, two TextViews, and the root
 * itself as recommendService. inflate builds the tree and hands it to bind. bind resolves five ids
 * in order and either returns the binding or throws, naming the first missing id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemSecureGuarenteeOldBinding implements ViewBinding {
  /**
   * The same object as recommendService; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleItemSecureGuarentee;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  /**
   * Taken from the root rather than found by id, so it is identical to getRoot.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceGuarentee;

  @NonNull
  public final TextView serviceCaseViewAllGuarentee;

  @NonNull
  public final TextView tvTitleGuarentee;

  /**
   * Called only from bind once all five lookups have succeeded.
   */
  private ItemSecureGuarenteeOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleItemSecureGuarentee, @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull LinearLayout recommendService, @NonNull RelativeLayout rlConditionServiceGuarentee,
      @NonNull TextView serviceCaseViewAllGuarentee, @NonNull TextView tvTitleGuarentee) {
    this.rootView = rootView;
    this.ivTitleItemSecureGuarentee = ivTitleItemSecureGuarentee;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceGuarentee = rlConditionServiceGuarentee;
    this.serviceCaseViewAllGuarentee = serviceCaseViewAllGuarentee;
    this.tvTitleGuarentee = tvTitleGuarentee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureGuarenteeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureGuarenteeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by addView below. That
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_secure_guarentee_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was attached above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSecureGuarenteeOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed. The code after the block turns that id into
    // the exception message.
    missingId: {
      id = com.alvatia.client.R.id.ivTitle_item_secure_guarentee;
      ImageView ivTitleItemSecureGuarentee = rootView.findViewById(id);
      if (ivTitleItemSecureGuarentee == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      // Assigning findViewById's result to a QMUIRoundRelativeLayout casts it. A view under this
      // id of any other type therefore throws ClassCastException here instead of the missing-view
      // exception.
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // The root doubles as recommendService. This cast fails with ClassCastException if the
      // inflated root is not a LinearLayout.
      LinearLayout recommendService = (LinearLayout) rootView;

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

      // Reached only with all five lookups non-null.
      return new ItemSecureGuarenteeOldBinding((LinearLayout) rootView, ivTitleItemSecureGuarentee,
          qrlTittle, recommendService, rlConditionServiceGuarentee, serviceCaseViewAllGuarentee,
          tvTitleGuarentee);
    }
    // Only the first missing id in lookup order is named. For example, with both qrlTittle and
    // tvTitle_guarentee absent, the message names qrlTittle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
