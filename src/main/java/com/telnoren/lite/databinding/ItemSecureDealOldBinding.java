/*
 * Binds the item_secure_deal_old layout, a LinearLayout root holding a title image, a rounded
 * title bar, a condition-service container and two text views. ItemSecureBuyServiceBinding.bind
 * calls this bind on its included deal section, and both inflate overloads here call it on a
 * freshly inflated root. bind looks up each child by id in order, fills recommendService from the
 * root itself, and passes everything to the private constructor. The first missing view makes bind
 * throw with that id's resource name.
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

/**
 * Every field is set once by the private constructor, which runs only after all lookups in bind
 * have succeeded.
 */
public final class ItemSecureDealOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleItemSecureDeal;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  /**
   * This is the root view under a second name, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceDeal;

  @NonNull
  public final TextView serviceCaseViewAllDeal;

  @NonNull
  public final TextView tvTitleDeal;

  /**
   * Private, so instances come only from bind, after every required view is found.
   */
  private ItemSecureDealOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleItemSecureDeal, @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceDeal, @NonNull TextView serviceCaseViewAllDeal,
      @NonNull TextView tvTitleDeal) {
    this.rootView = rootView;
    this.ivTitleItemSecureDeal = ivTitleItemSecureDeal;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceDeal = rlConditionServiceDeal;
    this.serviceCaseViewAllDeal = serviceCaseViewAllDeal;
    this.tvTitleDeal = tvTitleDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureDealOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureDealOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_secure_deal_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureDealOldBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.ivTitle_item_secure_deal;
      ImageView ivTitleItemSecureDeal = rootView.findViewById(com.alvatia.client.R.id.ivTitle_item_secure_deal);
      if (ivTitleItemSecureDeal == null) {
        break missingId;
      }

      // qrlTittle is found through the app's own R class; the other ids come from the second R
      // class.
      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(R.id.qrlTittle);
      if (qrlTittle == null) {
        break missingId;
      }

      // The cast runs after two lookups; a root that is not a LinearLayout throws
      // ClassCastException here even though those lookups passed.
      LinearLayout recommendService = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.rlConditionServiceDeal;
      RelativeLayout rlConditionServiceDeal = rootView.findViewById(com.alvatia.client.R.id.rlConditionServiceDeal);
      if (rlConditionServiceDeal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all_deal;
      TextView serviceCaseViewAllDeal = rootView.findViewById(com.alvatia.client.R.id.service_case_view_all_deal);
      if (serviceCaseViewAllDeal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTitle_deal;
      TextView tvTitleDeal = rootView.findViewById(com.alvatia.client.R.id.tvTitle_deal);
      if (tvTitleDeal == null) {
        break missingId;
      }

      // rootView and recommendService receive the same object, each cast to LinearLayout.
      return new ItemSecureDealOldBinding((LinearLayout) rootView, ivTitleItemSecureDeal, qrlTittle,
          recommendService, rlConditionServiceDeal, serviceCaseViewAllDeal, tvTitleDeal);
    }
    // Reached only through a break; id then names the first view in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
