/*
 * Wraps the item_secure_shop layout in an object that holds the root LinearLayout and a typed
 * reference to each required child view, including two nested bindings for included sub-layouts.
 * Both inflate overloads build the view tree and then pass it to bind, so every creation path goes
 * through the same lookups. bind resolves each ID in a fixed order and stops at the first one that
 * is missing, then reports that view's resource name in a NullPointerException. All fields are
 * final and set once in the private constructor, so a binding always refers to the views of the
 * tree it was built from.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Instances exist only after bind has found every required view, so no public field is ever null.
 */
public final class ItemSecureShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included sub-layout, not the included View itself; that layout's
   * children are reached through this object.
   */
  @NonNull
  public final ItemSecureDealBinding itemSecureDeal;

  @NonNull
  public final ItemSecureGuarenteeBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivShopSecure;

  @NonNull
  public final ImageView ivStepFxg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutStepFxg;

  @NonNull
  public final QMUIRoundLinearLayout llConditionService;

  @NonNull
  public final LinearLayout llNotSupport;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView mTvNotSupportTitle;

  @NonNull
  public final TextView mTvSupportTitle;

  /**
   * Holds the same object as the root, because bind assigns the root view here instead of looking
   * it up by ID.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceRelieved;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvBase;

  @NonNull
  public final RecyclerView rlvNotSupport;

  @NonNull
  public final TextView serviceCaseViewAll;

  private ItemSecureShopBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSecureDealBinding itemSecureDeal,
      @NonNull ItemSecureGuarenteeBinding itemSecureGuarentee, @NonNull ImageView ivShopSecure,
      @NonNull ImageView ivStepFxg, @NonNull ImageView ivTitle,
      @NonNull LinearLayout layoutStepFxg,
      @NonNull QMUIRoundLinearLayout llConditionService, @NonNull LinearLayout llNotSupport,
      @NonNull LinearLayout llSupport, @NonNull TextView mTvNotSupportTitle,
      @NonNull TextView mTvSupportTitle, @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceRelieved, @NonNull RecyclerView rlv,
      @NonNull RecyclerView rlvBase, @NonNull RecyclerView rlvNotSupport,
      @NonNull TextView serviceCaseViewAll) {
    this.rootView = rootView;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivShopSecure = ivShopSecure;
    this.ivStepFxg = ivStepFxg;
    this.ivTitle = ivTitle;
    this.layoutStepFxg = layoutStepFxg;
    this.llConditionService = llConditionService;
    this.llNotSupport = llNotSupport;
    this.llSupport = llSupport;
    this.mTvNotSupportTitle = mTvNotSupportTitle;
    this.mTvSupportTitle = mTvSupportTitle;
    this.recommendService = recommendService;
    this.rlConditionServiceRelieved = rlConditionServiceRelieved;
    this.rlv = rlv;
    this.rlvBase = rlvBase;
    this.rlvNotSupport = rlvNotSupport;
    this.serviceCaseViewAll = serviceCaseViewAll;
  }

  /**
   * Returns the root of the tree that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.item_secure_shop, parent, false);
    // The view is attached here only on request, after inflation, and bind then runs on the same
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // The included root is handed to the nested binding's own bind, which resolves that
      // sub-layout's children.
      ItemSecureDealBinding binding_itemSecureDeal = ItemSecureDealBinding.bind(itemSecureDeal);

      id = com.alvatia.client.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      ItemSecureGuarenteeBinding binding_itemSecureGuarentee = ItemSecureGuarenteeBinding.bind(itemSecureGuarentee);

      id = com.alvatia.client.R.id.ivShopSecure;
      ImageView ivShopSecure = rootView.findViewById(id);
      if (ivShopSecure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_step_fxg;
      ImageView ivStepFxg = rootView.findViewById(id);
      if (ivStepFxg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_step_fxg;
      LinearLayout layoutStepFxg = rootView.findViewById(id);
      if (layoutStepFxg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_ConditionService;
      QMUIRoundLinearLayout llConditionService = rootView.findViewById(id);
      if (llConditionService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llNotSupport;
      LinearLayout llNotSupport = rootView.findViewById(id);
      if (llNotSupport == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNotSupportTitle;
      TextView mTvNotSupportTitle = rootView.findViewById(id);
      if (mTvNotSupportTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSupportTitle;
      TextView mTvSupportTitle = rootView.findViewById(id);
      if (mTvSupportTitle == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is used, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout recommendService = (LinearLayout) rootView;

      // This ID comes from com.telnoren.lite.R while the others come from com.alvatia.client.R. A miss
      // is still reported the same way.
      id = R.id.rlConditionServiceRelieved;
      RelativeLayout rlConditionServiceRelieved = rootView.findViewById(id);
      if (rlConditionServiceRelieved == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvBase;
      RecyclerView rlvBase = rootView.findViewById(id);
      if (rlvBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvNotSupport;
      RecyclerView rlvNotSupport = rootView.findViewById(id);
      if (rlvNotSupport == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      // This point is reached only when all lookups above succeeded, so every constructor argument
      // is non-null.
      return new ItemSecureShopBinding((LinearLayout) rootView, binding_itemSecureDeal,
          binding_itemSecureGuarentee, ivShopSecure, ivStepFxg, ivTitle, layoutStepFxg,
          llConditionService, llNotSupport, llSupport, mTvNotSupportTitle, mTvSupportTitle,
          recommendService, rlConditionServiceRelieved, rlv, rlvBase, rlvNotSupport,
          serviceCaseViewAll);
    }
    // id still holds the last ID tried; for example, if llSupport is absent the loop breaks with
    // its ID, and the message ends with that resource's full name such as package:id/llSupport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
