/*
 * Binds the deal item layout, which has a LinearLayout root, and exposes seven views found by id
 * plus the root itself as recommendService. The static inflate overloads build the view tree and
 * call bind. ItemSecureOfficialShopBinding also calls bind directly on a view it found inside its
 * own tree. So bind must work on any view that is a LinearLayout and holds these ids within its
 * subtree, not only on a freshly inflated one.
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

public final class ItemSecureOfficialDealBinding implements ViewBinding {
  /**
   * The same object as recommendService.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTitleItemSecureDeal;

  @NonNull
  public final LinearLayout layoutStep;

  /**
   * Typed as RelativeLayout, so the lookup accepts a RelativeLayout or any subclass registered
   * under this id.
   */
  @NonNull
  public final RelativeLayout qrlTittle;

  /**
   * Not a lookup: bind assigns the root view itself here.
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
   * Called only from bind after all seven lookups have succeeded.
   */
  private ItemSecureOfficialDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep,
      @NonNull ImageView ivTitleItemSecureDeal, @NonNull LinearLayout layoutStep,
      @NonNull RelativeLayout qrlTittle, @NonNull LinearLayout recommendService,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureOfficialDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureOfficialDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_secure_official_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches only rootView and its descendants. When this is called on a nested view,
   * ids elsewhere in the enclosing tree are not found.
   */
  @NonNull
  public static ItemSecureOfficialDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding the missing view's id. The block cannot fall
    // through because it ends in a return.
    missingId: {
      // The order of the lookups fixes which id is reported when several are absent. For example,
      // if layout_step and tvTitle_deal are both missing, the exception names layout_step.
      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTitle_item_secure_deal;
      ImageView ivTitleItemSecureDeal = rootView.findViewById(id);
      if (ivTitleItemSecureDeal == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = rootView.findViewById(id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      RelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A non-LinearLayout root throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout recommendService = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.rlConditionServiceDeal;
      RelativeLayout rlConditionServiceDeal = rootView.findViewById(id);
      if (rlConditionServiceDeal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all_deal;
      TextView serviceCaseViewAllDeal = rootView.findViewById(id);
      if (serviceCaseViewAllDeal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTitle_deal;
      TextView tvTitleDeal = rootView.findViewById(id);
      if (tvTitleDeal == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ItemSecureOfficialDealBinding((LinearLayout) rootView, ivStep,
          ivTitleItemSecureDeal, layoutStep, qrlTittle, recommendService, rlConditionServiceDeal,
          serviceCaseViewAllDeal, tvTitleDeal);
    }
    // Converts the failing id into its package:type/entry name for the message. Only one id is
    // ever reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
