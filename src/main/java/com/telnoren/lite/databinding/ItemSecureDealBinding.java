/*
 * Binds the item_secure_deal layout, whose root is a QMUI rounded LinearLayout holding a step
 * image and step container, a title image, a rounded title bar, a condition-service container and
 * two text views. Both inflate overloads pass the inflated root to bind. bind checks each child id
 * in order, fills recommendService from the root itself, and builds the binding through the
 * private constructor. A null from any lookup ends the chain, and bind throws with that id's
 * resource name.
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

/**
 * All fields are set once in the private constructor, which bind calls only after every lookup has
 * returned a view.
 */
public final class ItemSecureDealBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Both ivStep and layoutStep are found through the app's own R class rather than the second R
   * class used for most other ids.
   */
  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTitleItemSecureDeal;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  /**
   * This is the root view under a second name; it is not a separate child of the layout.
   */
  @NonNull
  public final QMUIRoundLinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceDeal;

  @NonNull
  public final TextView serviceCaseViewAllDeal;

  @NonNull
  public final TextView tvTitleDeal;

  /**
   * Private, so a binding only exists after bind has verified each required view.
   */
  private ItemSecureDealBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView ivStep,
      @NonNull ImageView ivTitleItemSecureDeal, @NonNull LinearLayout layoutStep,
      @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull QMUIRoundLinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceDeal, @NonNull TextView serviceCaseViewAllDeal,
      @NonNull TextView tvTitleDeal) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.ivTitleItemSecureDeal = ivTitleItemSecureDeal;
    this.layoutStep = layoutStep;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceDeal = rlConditionServiceDeal;
    this.serviceCaseViewAllDeal = serviceCaseViewAllDeal;
    this.tvTitleDeal = tvTitleDeal;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_secure_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureDealBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Because id is updated before each lookup, a failure at any step reports that step's id,
      // not an earlier one.
      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(R.id.iv_step);
      if (ivStep == null) {
        break missingId;
      }

      // This id and the last three come from the second R class; the other ids come from the app's
      // R, and both kinds are checked the same way.
      id = com.alvatia.client.R.id.ivTitle_item_secure_deal;
      ImageView ivTitleItemSecureDeal = rootView.findViewById(com.alvatia.client.R.id.ivTitle_item_secure_deal);
      if (ivTitleItemSecureDeal == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = rootView.findViewById(R.id.layout_step);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(R.id.qrlTittle);
      if (qrlTittle == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged and this step cannot break out of the
      // block.
      QMUIRoundLinearLayout recommendService = (QMUIRoundLinearLayout) rootView;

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

      // The root is passed both as rootView and as recommendService, so the two fields always
      // refer to the same view.
      return new ItemSecureDealBinding((QMUIRoundLinearLayout) rootView, ivStep, ivTitleItemSecureDeal,
          layoutStep, qrlTittle, recommendService, rlConditionServiceDeal, serviceCaseViewAllDeal,
          tvTitleDeal);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
