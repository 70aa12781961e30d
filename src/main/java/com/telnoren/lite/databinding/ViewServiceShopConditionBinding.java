/*
 * Binds the view_service_shop_condition layout to typed fields, including two nested bindings for
 * included sub-layouts. inflate creates the view tree and passes its root to bind. bind finds each
 * required view by id in a fixed order and wraps the two included roots with their own binding
 * classes. It then returns a binding or throws NullPointerException naming the first missing id.
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * views it was bound to.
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

public final class ViewServiceShopConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under item_secure_deal; the nested binding's own lookups run against that
   * subtree rather than against this root.
   */
  @NonNull
  public final ItemSecureDealBBinding itemSecureDeal;

  @NonNull
  public final ItemSecureGuarenteeBBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final QMUIRoundLinearLayout llEnsureCms;

  @NonNull
  public final LinearLayout llGurrantee;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionService;

  @NonNull
  public final RecyclerView rlvConditionService;

  @NonNull
  public final TextView serviceCaseViewAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewServiceShopConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSecureDealBBinding itemSecureDeal,
      @NonNull ItemSecureGuarenteeBBinding itemSecureGuarentee, @NonNull ImageView ivTitle,
      @NonNull QMUIRoundLinearLayout llEnsureCms, @NonNull LinearLayout llGurrantee,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionService, @NonNull RecyclerView rlvConditionService,
      @NonNull TextView serviceCaseViewAll, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivTitle = ivTitle;
    this.llEnsureCms = llEnsureCms;
    this.llGurrantee = llGurrantee;
    this.llRoot = llRoot;
    this.recommendService = recommendService;
    this.rlConditionService = rlConditionService;
    this.rlvConditionService = rlvConditionService;
    this.serviceCaseViewAll = serviceCaseViewAll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceShopConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceShopConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it derive the root's layout params from that
    // parent. The view is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_shop_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceShopConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose item_secure_deal and item_secure_guarentee are found but ivTitle is missing. The
    // block exits at the third check with id holding ivTitle's value, so the message names that
    // resource, and the nested bindings already built are discarded.
    missingId: {
      id = com.alvatia.client.R.id.item_secure_deal;
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // This runs only after the null check, so ItemSecureDealBBinding.bind is handed a non-null
      // view; checks on that subtree's children happen in that class, not here.
      ItemSecureDealBBinding binditemSecureDeal = ItemSecureDealBBinding.bind(itemSecureDeal);

      id = com.alvatia.client.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      ItemSecureGuarenteeBBinding binditemSecureGuarentee = ItemSecureGuarenteeBBinding.bind(itemSecureGuarentee);

      id = com.alvatia.client.R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llEnsureCms;
      QMUIRoundLinearLayout llEnsureCms = rootView.findViewById(id);
      if (llEnsureCms == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llGurrantee;
      LinearLayout llGurrantee = rootView.findViewById(id);
      if (llGurrantee == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout; this happens
      // only after the earlier lookups have all succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.recommend_service;
      LinearLayout recommendService = rootView.findViewById(id);
      if (recommendService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlConditionService;
      RelativeLayout rlConditionService = rootView.findViewById(id);
      if (rlConditionService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvConditionService;
      RecyclerView rlvConditionService = rootView.findViewById(id);
      if (rlvConditionService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R rather than com.alvatia.client.R. findViewById compares
      // only the int value, so the view must carry this exact id.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root goes in twice, once as the binding's root and again as llRoot.
      return new ViewServiceShopConditionBinding((LinearLayout) rootView, binditemSecureDeal,
          binditemSecureGuarentee, ivTitle, llEnsureCms, llGurrantee, llRoot, recommendService,
          rlConditionService, rlvConditionService, serviceCaseViewAll, tvContent, tvTitle);
    }
    // getResourceName turns the stored int back into a package:type/entry name for the message;
    // this line runs only when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
