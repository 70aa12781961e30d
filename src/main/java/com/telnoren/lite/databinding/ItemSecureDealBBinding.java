/*
 * Binds the item_secure_deal_b layout, a LinearLayout root holding a title image, a rounded title
 * bar, a condition-service container and two text views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id, fills llRootDeal from the root
 * itself, and hands everything to the private constructor. If any lookup returns null, bind throws
 * naming that id, so no binding ever has a null field.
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
 * Every field is set once by the private constructor, which is only reached from bind after all
 * lookups succeed.
 */
public final class ItemSecureDealBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleItemSecureDeal;

  /**
   * The same object as rootView; bind casts the root to fill it instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llRootDeal;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  @NonNull
  public final RelativeLayout rlConditionServiceDeal;

  @NonNull
  public final TextView serviceCaseViewAllDeal;

  @NonNull
  public final TextView tvTitleDeal;

  /**
   * Private, so instances exist only after bind has checked each required view.
   */
  private ItemSecureDealBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleItemSecureDeal, @NonNull LinearLayout llRootDeal,
      @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull RelativeLayout rlConditionServiceDeal, @NonNull TextView serviceCaseViewAllDeal,
      @NonNull TextView tvTitleDeal) {
    this.rootView = rootView;
    this.ivTitleItemSecureDeal = ivTitleItemSecureDeal;
    this.llRootDeal = llRootDeal;
    this.qrlTittle = qrlTittle;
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
  public static ItemSecureDealBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureDealBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; when attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_secure_deal_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureDealBBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Setting id before the lookup means a failure here reports this id in the exception
      // message.
      id = com.alvatia.client.R.id.ivTitle_item_secure_deal;
      ImageView ivTitleItemSecureDeal = rootView.findViewById(com.alvatia.client.R.id.ivTitle_item_secure_deal);
      if (ivTitleItemSecureDeal == null) {
        break missingId;
      }

      // No lookup is needed here, so id is not updated and no break can happen at this step.
      LinearLayout llRootDeal = (LinearLayout) rootView;

      // This id comes from the app's R and the others from com.alvatia.client.R. Each must exist
      // in rootView's resources for the message below.
      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(R.id.qrlTittle);
      if (qrlTittle == null) {
        break missingId;
      }

      // The remaining ids all come from the second R class; each is looked up under rootView in
      // the same way.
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

      // Both rootView and llRootDeal get the same root object, cast once more to LinearLayout.
      return new ItemSecureDealBBinding((LinearLayout) rootView, ivTitleItemSecureDeal, llRootDeal,
          qrlTittle, rlConditionServiceDeal, serviceCaseViewAllDeal, tvTitleDeal);
    }
    // Only reached through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
