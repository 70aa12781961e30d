/*
 * Binds the guarantee item layout with a LinearLayout root. It exposes eight public view fields:
 * seven found by id, and recommendService, which is the root itself. It uses the same ids as
 * ItemSecureGuarenteeBinding without vLine, with the root typed as LinearLayout and qrlTittle as
 * RelativeLayout. ItemSecureOfficialShopBinding runs bind on a subtree it finds in its own layout.
 * Views are resolved once in bind, and later changes to the tree do not show up in the fields.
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

import com.telnoren.lite.R;

public final class ItemSecureOfficialGuarenteeBinding implements ViewBinding {
  /**
   * Shared with recommendService; both fields refer to the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepGuarentee;

  @NonNull
  public final ImageView ivTitleItemSecureGuarentee;

  @NonNull
  public final LinearLayout layoutStepGuarentee;

  /**
   * Typed as RelativeLayout, so any RelativeLayout subclass under this id is accepted.
   */
  @NonNull
  public final RelativeLayout qrlTittle;

  /**
   * Filled from the root view, not from a lookup.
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
   * Called only from bind, once every lookup has returned a view.
   */
  private ItemSecureOfficialGuarenteeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStepGuarentee, @NonNull ImageView ivTitleItemSecureGuarentee,
      @NonNull LinearLayout layoutStepGuarentee, @NonNull RelativeLayout qrlTittle,
      @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceGuarentee,
      @NonNull TextView serviceCaseViewAllGuarentee, @NonNull TextView tvTitleGuarentee) {
    this.rootView = rootView;
    this.ivStepGuarentee = ivStepGuarentee;
    this.ivTitleItemSecureGuarentee = ivTitleItemSecureGuarentee;
    this.layoutStepGuarentee = layoutStepGuarentee;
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
  public static ItemSecureOfficialGuarenteeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureOfficialGuarenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater derive layout params without
    // attaching. addView then attaches explicitly, so the method returns the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_secure_official_guarentee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added.
    return bind(root);
  }

  /**
   * rootView may be a nested view inside a larger tree. Lookups cover only rootView and its
   * descendants.
   */
  @NonNull
  public static ItemSecureOfficialGuarenteeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the block with id set to the failed lookup. Only the code after the block
    // builds the exception.
    missingId: {
      // Lookups go in field order, and the first null stops the search. If iv_step_guarentee is
      // present and layout_step_guarentee is not, the message names layout_step_guarentee even if
      // later views are missing too.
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
      RelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // The root itself becomes recommendService. A root of another type throws ClassCastException
      // here rather than the missing-view exception.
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

      // All seven lookups succeeded, which satisfies the constructor's non-null parameters.
      return new ItemSecureOfficialGuarenteeBinding((LinearLayout) rootView, ivStepGuarentee,
          ivTitleItemSecureGuarentee, layoutStepGuarentee, qrlTittle, recommendService,
          rlConditionServiceGuarentee, serviceCaseViewAllGuarentee, tvTitleGuarentee);
    }
    // getResourceName yields the package:type/entry name for the stored id, so the message
    // identifies exactly which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
