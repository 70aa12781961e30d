/*
 * Wraps one inflated layer_service_guarentee view tree and keeps typed references to thirty-two of
 * its descendants, so callers can set text, images and visibility without repeated lookups.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already-inflated root straight to bind. bind resolves every view by id in a
 * fixed order and calls the private constructor only once all of them are found, so a constructed
 * binding never holds a null reference. The first absent id stops the search and becomes a
 * NullPointerException that names that resource.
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
import com.alvatia.bundle_server_new.view.SecureShopView;

public final class LayerServiceGuarenteeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBangdanIcon1Guid;

  @NonNull
  public final ImageView ivBangdanIconGuid;

  @NonNull
  public final RelativeLayout ivGuideOne;

  @NonNull
  public final RelativeLayout ivGuideTwo;

  @NonNull
  public final ImageView ivTagLogo1Guid;

  @NonNull
  public final ImageView ivTagLogoGuid;

  @NonNull
  public final RelativeLayout rlPriceGuid;

  @NonNull
  public final RelativeLayout rlTag1Guid;

  @NonNull
  public final RelativeLayout rlTagGuid;

  @NonNull
  public final TextView serviceTitle1;

  @NonNull
  public final TextView tvPriceGuid;

  @NonNull
  public final TextView tvPromotionPriceGuid;

  @NonNull
  public final TextView tvPromotionPriceTyGuid;

  @NonNull
  public final TextView tvPromotionUnitGuid;

  @NonNull
  public final TextView tvSaleCountGuid;

  @NonNull
  public final TextView tvTagContent1Guid;

  @NonNull
  public final TextView tvTagContentGuid;

  @NonNull
  public final TextView tvTagPaiming1Guid;

  @NonNull
  public final TextView tvTagPaimingGuid;

  @NonNull
  public final View vActivity;

  /**
   * Declared as SecureShopView rather than plain View, so the v_center_1 lookup in bind also acts
   * as a type check on that view.
   */
  @NonNull
  public final SecureShopView vCenter1;

  @NonNull
  public final View vCenter2;

  @NonNull
  public final View vCenter22;

  @NonNull
  public final View vCenterNum1;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vRight1;

  @NonNull
  public final View vRight2;

  @NonNull
  public final View vRlv1;

  @NonNull
  public final View vRlvGuid;

  @NonNull
  public final LinearLayout vTop1;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The
   * constructor only stores references and does no checks of its own.
   */
  private LayerServiceGuarenteeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBangdanIcon1Guid,
      @NonNull ImageView ivBangdanIconGuid, @NonNull RelativeLayout ivGuideOne,
      @NonNull RelativeLayout ivGuideTwo, @NonNull ImageView ivTagLogo1Guid,
      @NonNull ImageView ivTagLogoGuid, @NonNull RelativeLayout rlPriceGuid,
      @NonNull RelativeLayout rlTag1Guid, @NonNull RelativeLayout rlTagGuid,
      @NonNull TextView serviceTitle1, @NonNull TextView tvPriceGuid,
      @NonNull TextView tvPromotionPriceGuid, @NonNull TextView tvPromotionPriceTyGuid,
      @NonNull TextView tvPromotionUnitGuid, @NonNull TextView tvSaleCountGuid,
      @NonNull TextView tvTagContent1Guid, @NonNull TextView tvTagContentGuid,
      @NonNull TextView tvTagPaiming1Guid, @NonNull TextView tvTagPaimingGuid,
      @NonNull View vActivity, @NonNull SecureShopView vCenter1, @NonNull View vCenter2,
      @NonNull View vCenter22, @NonNull View vCenterNum1, @NonNull View vLeft2,
      @NonNull View vRight1, @NonNull View vRight2, @NonNull View vRlv1, @NonNull View vRlvGuid,
      @NonNull LinearLayout vTop1) {
    // Each parameter maps to the field of the same name, so reordering the arguments in bind would
    // silently swap views of the same type.
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBangdanIcon1Guid = ivBangdanIcon1Guid;
    this.ivBangdanIconGuid = ivBangdanIconGuid;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
    this.ivTagLogo1Guid = ivTagLogo1Guid;
    this.ivTagLogoGuid = ivTagLogoGuid;
    this.rlPriceGuid = rlPriceGuid;
    this.rlTag1Guid = rlTag1Guid;
    this.rlTagGuid = rlTagGuid;
    this.serviceTitle1 = serviceTitle1;
    this.tvPriceGuid = tvPriceGuid;
    this.tvPromotionPriceGuid = tvPromotionPriceGuid;
    this.tvPromotionPriceTyGuid = tvPromotionPriceTyGuid;
    this.tvPromotionUnitGuid = tvPromotionUnitGuid;
    this.tvSaleCountGuid = tvSaleCountGuid;
    this.tvTagContent1Guid = tvTagContent1Guid;
    this.tvTagContentGuid = tvTagContentGuid;
    this.tvTagPaiming1Guid = tvTagPaiming1Guid;
    this.tvTagPaimingGuid = tvTagPaimingGuid;
    this.vActivity = vActivity;
    this.vCenter1 = vCenter1;
    this.vCenter2 = vCenter2;
    this.vCenter22 = vCenter22;
    this.vCenterNum1 = vCenterNum1;
    this.vLeft2 = vLeft2;
    this.vRight1 = vRight1;
    this.vRight2 = vRight2;
    this.vRlv1 = vRlv1;
    this.vRlvGuid = vRlvGuid;
    this.vTop1 = vTop1;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the view to add to a window
   * or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent, so the inflater builds no layout params for the root,
   * and the caller must attach the tree later.
   */
  @NonNull
  public static LayerServiceGuarenteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayerServiceGuarenteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the inflated root, and bind needs the root. Passing parent still lets the
    // root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.layer_service_guarentee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths resolve the child views in bind, so a layout that lacks any bound id
    // fails here with the same exception.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, including one inflated elsewhere.
   * findViewById searches rootView and its descendants depth-first, so if an id appears twice, the
   * first match in that order wins.
   */
  @NonNull
  public static LayerServiceGuarenteeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so control can never fall through it.
    missingId: {
      // Ids here come from both com.alvatia.client.R and com.telnoren.lite.R. findViewById compares
      // only the integer, so each one must be the id actually set on a view in this layout's tree.
      id = com.alvatia.client.R.id.iv_1;
      // The result type of findViewById is inferred from the variable. A view that has this id but
      // a different class therefore fails here with a ClassCastException, not with a null.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_bangdan_icon1_guid;
      ImageView ivBangdanIcon1Guid = rootView.findViewById(id);
      if (ivBangdanIcon1Guid == null) {
        break missingId;
      }

      id = R.id.iv_bangdan_icon_guid;
      ImageView ivBangdanIconGuid = rootView.findViewById(id);
      if (ivBangdanIconGuid == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideOne;
      RelativeLayout ivGuideOne = rootView.findViewById(id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideTwo;
      RelativeLayout ivGuideTwo = rootView.findViewById(id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      id = R.id.ivTagLogo1Guid;
      ImageView ivTagLogo1Guid = rootView.findViewById(id);
      if (ivTagLogo1Guid == null) {
        break missingId;
      }

      id = R.id.ivTagLogoGuid;
      ImageView ivTagLogoGuid = rootView.findViewById(id);
      if (ivTagLogoGuid == null) {
        break missingId;
      }

      id = R.id.rlPriceGuid;
      RelativeLayout rlPriceGuid = rootView.findViewById(id);
      if (rlPriceGuid == null) {
        break missingId;
      }

      id = R.id.rlTag1Guid;
      RelativeLayout rlTag1Guid = rootView.findViewById(id);
      if (rlTag1Guid == null) {
        break missingId;
      }

      id = R.id.rlTagGuid;
      RelativeLayout rlTagGuid = rootView.findViewById(id);
      if (rlTagGuid == null) {
        break missingId;
      }

      id = R.id.service_title1;
      TextView serviceTitle1 = rootView.findViewById(id);
      if (serviceTitle1 == null) {
        break missingId;
      }

      id = R.id.tvPriceGuid;
      TextView tvPriceGuid = rootView.findViewById(id);
      if (tvPriceGuid == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceGuid;
      TextView tvPromotionPriceGuid = rootView.findViewById(id);
      if (tvPromotionPriceGuid == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceTyGuid;
      TextView tvPromotionPriceTyGuid = rootView.findViewById(id);
      if (tvPromotionPriceTyGuid == null) {
        break missingId;
      }

      id = R.id.tvPromotionUnitGuid;
      TextView tvPromotionUnitGuid = rootView.findViewById(id);
      if (tvPromotionUnitGuid == null) {
        break missingId;
      }

      id = R.id.tv_sale_count_guid;
      TextView tvSaleCountGuid = rootView.findViewById(id);
      if (tvSaleCountGuid == null) {
        break missingId;
      }

      id = R.id.tvTagContent1Guid;
      TextView tvTagContent1Guid = rootView.findViewById(id);
      if (tvTagContent1Guid == null) {
        break missingId;
      }

      id = R.id.tvTagContentGuid;
      TextView tvTagContentGuid = rootView.findViewById(id);
      if (tvTagContentGuid == null) {
        break missingId;
      }

      id = R.id.tvTagPaiming1Guid;
      TextView tvTagPaiming1Guid = rootView.findViewById(id);
      if (tvTagPaiming1Guid == null) {
        break missingId;
      }

      id = R.id.tvTagPaimingGuid;
      TextView tvTagPaimingGuid = rootView.findViewById(id);
      if (tvTagPaimingGuid == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_activity;
      View vActivity = rootView.findViewById(id);
      if (vActivity == null) {
        break missingId;
      }

      id = R.id.v_center_1;
      // The result is assigned straight to SecureShopView, so the view with v_center_1 must be
      // that class or a subclass, or a ClassCastException is thrown here.
      SecureShopView vCenter1 = rootView.findViewById(id);
      if (vCenter1 == null) {
        break missingId;
      }

      id = R.id.v_center_2;
      View vCenter2 = rootView.findViewById(id);
      if (vCenter2 == null) {
        break missingId;
      }

      id = R.id.v_center_22;
      View vCenter22 = rootView.findViewById(id);
      if (vCenter22 == null) {
        break missingId;
      }

      id = R.id.v_center_num_1;
      View vCenterNum1 = rootView.findViewById(id);
      if (vCenterNum1 == null) {
        break missingId;
      }

      id = R.id.v_left_2;
      View vLeft2 = rootView.findViewById(id);
      if (vLeft2 == null) {
        break missingId;
      }

      id = R.id.v_right_1;
      View vRight1 = rootView.findViewById(id);
      if (vRight1 == null) {
        break missingId;
      }

      id = R.id.v_right_2;
      View vRight2 = rootView.findViewById(id);
      if (vRight2 == null) {
        break missingId;
      }

      id = R.id.v_rlv1;
      View vRlv1 = rootView.findViewById(id);
      if (vRlv1 == null) {
        break missingId;
      }

      id = R.id.v_rlv_guid;
      View vRlvGuid = rootView.findViewById(id);
      if (vRlvGuid == null) {
        break missingId;
      }

      id = R.id.v_top_1;
      LinearLayout vTop1 = rootView.findViewById(id);
      if (vTop1 == null) {
        break missingId;
      }

      // The cast runs only after all thirty-two lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here, even though every child was found.
      return new LayerServiceGuarenteeBinding((RelativeLayout) rootView, iv1, iv2,
          ivBangdanIcon1Guid, ivBangdanIconGuid, ivGuideOne, ivGuideTwo, ivTagLogo1Guid,
          ivTagLogoGuid, rlPriceGuid, rlTag1Guid, rlTagGuid, serviceTitle1, tvPriceGuid,
          tvPromotionPriceGuid, tvPromotionPriceTyGuid, tvPromotionUnitGuid, tvSaleCountGuid,
          tvTagContent1Guid, tvTagContentGuid, tvTagPaiming1Guid, tvTagPaimingGuid, vActivity,
          vCenter1, vCenter2, vCenter22, vCenterNum1, vLeft2, vRight1, vRight2, vRlv1, vRlvGuid,
          vTop1);
    }
    // Turns the integer back into a resource name in package:type/entry form for the message. It
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, lets callers rely on the @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
