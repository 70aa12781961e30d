/*
 * Wraps the item_secure_shop_old layout: it holds the root LinearLayout, a QMUI float layout, two
 * nested bindings for included sub-layouts, and several image, text and container views. The
 * inflate overloads build the tree and always end in bind. bind looks up each required ID in turn,
 * and the first miss ends the block and raises a NullPointerException that names the missing
 * resource. The root doubles as the recommendService field, so both refer to one object.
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

public final class ItemSecureShopOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A QMUIFloatLayout, looked up first, so the absence of this view is reported before any other.
   */
  @NonNull
  public final QMUIFloatLayout fangxingouTag;

  /**
   * A binding for the included sub-layout, built by that binding's own bind on the included root.
   */
  @NonNull
  public final ItemSecureDealOldBinding itemSecureDeal;

  @NonNull
  public final ItemSecureGuarenteeOldBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivShopSecure;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llConditionService;

  /**
   * Same object as rootView; bind assigns the root here rather than finding a child.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceRelieved;

  @NonNull
  public final TextView serviceCaseViewAll;

  private ItemSecureShopOldBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout fangxingouTag, @NonNull ItemSecureDealOldBinding itemSecureDeal,
      @NonNull ItemSecureGuarenteeOldBinding itemSecureGuarentee, @NonNull ImageView ivShopSecure,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llConditionService,
      @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceRelieved, @NonNull TextView serviceCaseViewAll) {
    this.rootView = rootView;
    this.fangxingouTag = fangxingouTag;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivShopSecure = ivShopSecure;
    this.ivTitle = ivTitle;
    this.llConditionService = llConditionService;
    this.recommendService = recommendService;
    this.rlConditionServiceRelieved = rlConditionServiceRelieved;
    this.serviceCaseViewAll = serviceCaseViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureShopOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureShopOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_secure_shop_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureShopOldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.fangxingou_tag;
      QMUIFloatLayout fangxingouTag = rootView.findViewById(id);
      if (fangxingouTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // The deal sub-layout is bound before the guarantee one, so a missing deal view is reported
      // first.
      ItemSecureDealOldBinding binding_itemSecureDeal = ItemSecureDealOldBinding.bind(itemSecureDeal);

      id = com.alvatia.client.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      ItemSecureGuarenteeOldBinding binding_itemSecureGuarentee = ItemSecureGuarenteeOldBinding.bind(itemSecureGuarentee);

      id = com.alvatia.client.R.id.ivShopSecure;
      ImageView ivShopSecure = rootView.findViewById(id);
      if (ivShopSecure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_ConditionService;
      LinearLayout llConditionService = rootView.findViewById(id);
      if (llConditionService == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout recommendService = (LinearLayout) rootView;

      // Unlike most IDs in this method, this one is read from this module's own R class; a miss is
      // still reported the same way.
      id = R.id.rlConditionServiceRelieved;
      RelativeLayout rlConditionServiceRelieved = rootView.findViewById(id);
      if (rlConditionServiceRelieved == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all fields are non-null.
      return new ItemSecureShopOldBinding((LinearLayout) rootView, fangxingouTag,
          binding_itemSecureDeal, binding_itemSecureGuarentee, ivShopSecure, ivTitle,
          llConditionService, recommendService, rlConditionServiceRelieved, serviceCaseViewAll);
    }
    // id holds the ID that failed, and getResourceName turns it into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
