/*
 * Holds typed references to the views of the buy-service layout, so callers reach each child
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which resolves each child by id, casts the root and passes the results to the private
 * constructor. bind can also wrap a tree that was inflated elsewhere, as long as it holds the same
 * ids. All fields are final and set once, so a binding stays tied to the single tree it was built
 * from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;

public final class LayoutBuyServiceV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the same object as buyServiceContentLayout.
   */
  @NonNull
  private final OnSizeChangeLayout rootView;

  /**
   * Not looked up by id: bind passes the root view itself, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final OnSizeChangeLayout buyServiceContentLayout;

  @NonNull
  public final TextView buyServiceServiceName;

  @NonNull
  public final TextView buyServiceShopName;

  @NonNull
  public final ServiceNumView editServiceNumView;

  @NonNull
  public final QMUIFloatLayout flowTagLay;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView ivGurantee;

  @NonNull
  public final LinearLayout layoutOpportunity;

  @NonNull
  public final LinearLayout serviceOpportunityLayout;

  @NonNull
  public final LinearLayout servicePriceLayout;

  @NonNull
  public final TextView serviceProviderCommitButton;

  @NonNull
  public final TextView serviceTotalMoney;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutBuyServiceV2Binding(@NonNull OnSizeChangeLayout rootView,
      @NonNull OnSizeChangeLayout buyServiceContentLayout, @NonNull TextView buyServiceServiceName,
      @NonNull TextView buyServiceShopName, @NonNull ServiceNumView editServiceNumView,
      @NonNull QMUIFloatLayout flowTagLay, @NonNull ImageView imgService,
      @NonNull ImageView ivGurantee, @NonNull LinearLayout layoutOpportunity,
      @NonNull LinearLayout serviceOpportunityLayout, @NonNull LinearLayout servicePriceLayout,
      @NonNull TextView serviceProviderCommitButton, @NonNull TextView serviceTotalMoney,
      @NonNull TextView tvHint, @NonNull TextView tvPayLabel, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.buyServiceContentLayout = buyServiceContentLayout;
    this.buyServiceServiceName = buyServiceServiceName;
    this.buyServiceShopName = buyServiceShopName;
    this.editServiceNumView = editServiceNumView;
    this.flowTagLay = flowTagLay;
    this.imgService = imgService;
    this.ivGurantee = ivGurantee;
    this.layoutOpportunity = layoutOpportunity;
    this.serviceOpportunityLayout = serviceOpportunityLayout;
    this.servicePriceLayout = servicePriceLayout;
    this.serviceProviderCommitButton = serviceProviderCommitButton;
    this.serviceTotalMoney = serviceTotalMoney;
    this.tvHint = tvHint;
    this.tvPayLabel = tvPayLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public OnSizeChangeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static LayoutBuyServiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets a non-null parent supply layout params without
   * attaching the view; the explicit addView then attaches it at most once. A true attachToParent
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutBuyServiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_buy_service_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so any tree holding these ids can be
   * bound. The root must be an OnSizeChangeLayout.
   */
  @NonNull
  public static LayoutBuyServiceV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the last id tried, so a break leaves it naming exactly the missing view; for
    // example, if the shop name is absent, id equals R.id.buy_service_shop_name when control
    // reaches the throw.
    missingId: {
      // This cast runs before any id is set, so a root of the wrong type fails here with
      // ClassCastException rather than through the missing-view message.
      OnSizeChangeLayout buyServiceContentLayout = (OnSizeChangeLayout) rootView;

      id = R.id.buy_service_service_name;
      TextView buyServiceServiceName = rootView.findViewById(id);
      if (buyServiceServiceName == null) {
        break missingId;
      }

      id = R.id.buy_service_shop_name;
      TextView buyServiceShopName = rootView.findViewById(id);
      if (buyServiceShopName == null) {
        break missingId;
      }

      id = R.id.edit_service_num_view;
      ServiceNumView editServiceNumView = rootView.findViewById(id);
      if (editServiceNumView == null) {
        break missingId;
      }

      id = R.id.flow_tag_lay;
      QMUIFloatLayout flowTagLay = rootView.findViewById(id);
      if (flowTagLay == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.ivGurantee;
      ImageView ivGurantee = rootView.findViewById(id);
      if (ivGurantee == null) {
        break missingId;
      }

      id = R.id.layout_opportunity;
      LinearLayout layoutOpportunity = rootView.findViewById(id);
      if (layoutOpportunity == null) {
        break missingId;
      }

      id = R.id.service_opportunity_layout;
      LinearLayout serviceOpportunityLayout = rootView.findViewById(id);
      if (serviceOpportunityLayout == null) {
        break missingId;
      }

      id = R.id.service_price_layout;
      LinearLayout servicePriceLayout = rootView.findViewById(id);
      if (servicePriceLayout == null) {
        break missingId;
      }

      id = R.id.service_provider_commit_button;
      TextView serviceProviderCommitButton = rootView.findViewById(id);
      if (serviceProviderCommitButton == null) {
        break missingId;
      }

      id = R.id.service_total_money;
      TextView serviceTotalMoney = rootView.findViewById(id);
      if (serviceTotalMoney == null) {
        break missingId;
      }

      // tv_hint and tv_price resolve through a different R class than most ids here, but they must
      // still sit inside this root's tree.
      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_label;
      TextView tvPayLabel = rootView.findViewById(id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new LayoutBuyServiceV2Binding((OnSizeChangeLayout) rootView, buyServiceContentLayout,
          buyServiceServiceName, buyServiceShopName, editServiceNumView, flowTagLay, imgService,
          ivGurantee, layoutOpportunity, serviceOpportunityLayout, servicePriceLayout,
          serviceProviderCommitButton, serviceTotalMoney, tvHint, tvPayLabel, tvPrice);
    }
    // getResourceName turns the int id into its full resource name for the message. Because
    // lookups stop at the first null, only the earliest missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
