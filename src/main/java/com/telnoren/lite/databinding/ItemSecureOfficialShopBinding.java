/*
 * Binds the shop item layout, whose LinearLayout root holds two sub-layouts with their own
 * bindings, two RecyclerViews, and a number of image, text and container views. inflate builds the
 * tree and calls bind, which finds fourteen views by id in a fixed order. For each of the two
 * sub-layouts, bind finds the container view and immediately runs the matching nested bind on it.
 * A view missing inside a sub-layout therefore throws from the nested bind, naming the inner id.
 * The nested bindings are exposed as fields, so callers reach inner views through them, for
 * example itemSecureDeal.tvTitleDeal.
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

public final class ItemSecureOfficialShopBinding implements ViewBinding {
  /**
   * The same object as recommendService.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ItemSecureOfficialDealBinding.bind on the view found under item_secure_deal, so its
   * getRoot is that view and its fields are views inside it.
   */
  @NonNull
  public final ItemSecureOfficialDealBinding itemSecureDeal;

  /**
   * Built the same way from the view under item_secure_guarentee.
   */
  @NonNull
  public final ItemSecureOfficialGuarenteeBinding itemSecureGuarentee;

  @NonNull
  public final ImageView ivShopSecure;

  @NonNull
  public final ImageView ivStepFxg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutStepFxg;

  @NonNull
  public final LinearLayout llConditionService;

  @NonNull
  public final LinearLayout llSupport;

  /**
   * Assigned from the root itself, not found by id.
   */
  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceRelieved;

  /**
   * bind only locates this RecyclerView and rlvBase. No adapter or layout manager is attached
   * here, so callers must set both before any items show.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvBase;

  @NonNull
  public final TextView serviceCaseViewAll;

  @NonNull
  public final TextView tvStepFxg;

  @NonNull
  public final View vLine;

  /**
   * Called only from bind once both nested bindings exist and all other lookups have succeeded.
   */
  private ItemSecureOfficialShopBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSecureOfficialDealBinding itemSecureDeal,
      @NonNull ItemSecureOfficialGuarenteeBinding itemSecureGuarentee,
      @NonNull ImageView ivShopSecure, @NonNull ImageView ivStepFxg, @NonNull ImageView ivTitle,
      @NonNull LinearLayout layoutStepFxg, @NonNull LinearLayout llConditionService,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceRelieved, @NonNull RecyclerView rlv,
      @NonNull RecyclerView rlvBase, @NonNull TextView serviceCaseViewAll,
      @NonNull TextView tvStepFxg, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemSecureDeal = itemSecureDeal;
    this.itemSecureGuarentee = itemSecureGuarentee;
    this.ivShopSecure = ivShopSecure;
    this.ivStepFxg = ivStepFxg;
    this.ivTitle = ivTitle;
    this.layoutStepFxg = layoutStepFxg;
    this.llConditionService = llConditionService;
    this.llSupport = llSupport;
    this.recommendService = recommendService;
    this.rlConditionServiceRelieved = rlConditionServiceRelieved;
    this.rlv = rlv;
    this.rlvBase = rlvBase;
    this.serviceCaseViewAll = serviceCaseViewAll;
    this.tvStepFxg = tvStepFxg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureOfficialShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureOfficialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching happens only through the explicit addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_secure_official_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, including both nested binds, runs after any attach. A failure at any level leaves the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemSecureOfficialShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any outer lookup lands after the block with id set to that lookup's id.
    // Failures inside the nested binds throw directly instead and never reach this label.
    missingId: {
      id = com.alvatia.client.R.id.item_secure_deal;
      // Found as a plain View because only the nested bind needs its type; that bind casts it to
      // LinearLayout.
      View itemSecureDeal = rootView.findViewById(id);
      if (itemSecureDeal == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If it throws, the message names
      // an id from the deal layout, and the lookups below never run. For example, an absent
      // iv_step inside this sub-layout is reported even if ivShopSecure is also missing.
      ItemSecureOfficialDealBinding binding_itemSecureDeal = ItemSecureOfficialDealBinding.bind(itemSecureDeal);

      id = com.alvatia.client.R.id.item_secure_guarentee;
      View itemSecureGuarentee = rootView.findViewById(id);
      if (itemSecureGuarentee == null) {
        break missingId;
      }
      // Same pattern as the deal sub-layout. ItemSecureOfficialGuarenteeBinding.bind searches only
      // within itemSecureGuarentee, and its failures throw from there.
      ItemSecureOfficialGuarenteeBinding binding_itemSecureGuarentee = ItemSecureOfficialGuarenteeBinding.bind(itemSecureGuarentee);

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
      LinearLayout llConditionService = rootView.findViewById(id);
      if (llConditionService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSupport;
      LinearLayout llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      // The root is cast rather than searched. A non-LinearLayout root throws ClassCastException
      // here, after both nested binds have already succeeded.
      LinearLayout recommendService = (LinearLayout) rootView;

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

      id = com.alvatia.client.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_fxg;
      TextView tvStepFxg = rootView.findViewById(id);
      if (tvStepFxg == null) {
        break missingId;
      }

      // This id comes from com.telnoren.face.R, unlike the other lookups here. It is still searched
      // across this whole root, included layouts too.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and both nested binds have succeeded.
      return new ItemSecureOfficialShopBinding((LinearLayout) rootView, binding_itemSecureDeal,
          binding_itemSecureGuarentee, ivShopSecure, ivStepFxg, ivTitle, layoutStepFxg,
          llConditionService, llSupport, recommendService, rlConditionServiceRelieved, rlv, rlvBase,
          serviceCaseViewAll, tvStepFxg, vLine);
    }
    // Only ids from the outer lookups reach this point, and only the first missing one in order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
