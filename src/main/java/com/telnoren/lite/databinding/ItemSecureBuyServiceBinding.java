/*
 * Binds the item_secure_buy_service layout, whose LinearLayout root holds a title image, a
 * condition-service container, a RecyclerView, a "view all" text and two included sections that
 * have bindings of their own. Both inflate overloads pass the inflated root to bind, which looks
 * up each id in order. For the two included sections, bind finds the included root view and passes
 * it to that section's own bind, so the section's children are checked before this method moves
 * on. A null at any step ends the chain, and bind throws with the name of the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Every field is filled by bind from a single root, and the two nested bindings share that tree
 * rather than inflating their own.
 */
public final class ItemSecureBuyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child binding over the included deal section; its views are reached through this object
   * rather than through fields on this class.
   */
  @NonNull
  public final ItemSecureDealOldBinding itemSecureDeal;

  @NonNull
  public final ItemSecureGuarenteeOldBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llConditionService;

  @NonNull
  public final RelativeLayout rlConditionServiceRelieved;

  @NonNull
  public final RecyclerView rlvConditionService;

  @NonNull
  public final TextView serviceCaseViewAll;

  /**
   * Private, so a binding only exists once bind has found every required view and built both child
   * bindings.
   */
  private ItemSecureBuyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSecureDealOldBinding itemSecureDeal,
      @NonNull ItemSecureGuarenteeOldBinding itemSecureGuarentee, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llConditionService,
      @NonNull RelativeLayout rlConditionServiceRelieved, @NonNull RecyclerView rlvConditionService,
      @NonNull TextView serviceCaseViewAll) {
    this.rootView = rootView;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivTitle = ivTitle;
    this.llConditionService = llConditionService;
    this.rlConditionServiceRelieved = rlConditionServiceRelieved;
    this.rlvConditionService = rlvConditionService;
    this.serviceCaseViewAll = serviceCaseViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureBuyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureBuyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which is what bind and getRoot
    // need; parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_secure_buy_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureBuyServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(com.alvatia.client.R.id.item_secure_deal);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // ItemSecureDealOldBinding.bind casts the included view to LinearLayout and runs its own
      // checks. A missing view inside that section makes that call throw, with that section's id
      // in the message.
      ItemSecureDealOldBinding binding_itemSecureDeal = ItemSecureDealOldBinding.bind(itemSecureDeal);

      id = com.alvatia.client.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(com.alvatia.client.R.id.item_secure_guarentee);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      // Built only after the deal section has bound successfully, since a failure there leaves
      // this method by exception.
      ItemSecureGuarenteeOldBinding binding_itemSecureGuarentee = ItemSecureGuarenteeOldBinding.bind(itemSecureGuarentee);

      id = com.alvatia.client.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(com.alvatia.client.R.id.ivTitle);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_ConditionService;
      LinearLayout llConditionService = rootView.findViewById(com.alvatia.client.R.id.ll_ConditionService);
      if (llConditionService == null) {
        break missingId;
      }

      // This id comes from the app's own R, while its neighbours come from the second R class; the
      // lookup is the same either way.
      id = R.id.rlConditionServiceRelieved;
      RelativeLayout rlConditionServiceRelieved = rootView.findViewById(R.id.rlConditionServiceRelieved);
      if (rlConditionServiceRelieved == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvConditionService;
      RecyclerView rlvConditionService = rootView.findViewById(com.alvatia.client.R.id.rlvConditionService);
      if (rlvConditionService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(com.alvatia.client.R.id.service_case_view_all);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new ItemSecureBuyServiceBinding((LinearLayout) rootView, binding_itemSecureDeal,
          binding_itemSecureGuarentee, ivTitle, llConditionService, rlConditionServiceRelieved,
          rlvConditionService, serviceCaseViewAll);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
