/*
 * Gives typed access to the include_brand_shop_tag layout, a LinearLayout holding five QMUI round
 * buttons. inflate builds the tree and hands it to bind, which finds each button by id and throws
 * at the first missing one. One field, shopTagLay, is not looked up at all: it is the root itself,
 * so it and getRoot() return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class IncludeBrandShopTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton brandShopLay;

  @NonNull
  public final QMUIRoundButton promissView;

  /**
   * Same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout shopTagLay;

  @NonNull
  public final QMUIRoundButton shopType;

  @NonNull
  public final QMUIRoundButton tvAbilityLevel;

  @NonNull
  public final QMUIRoundButton tvOldShop;

  private IncludeBrandShopTagBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton brandShopLay, @NonNull QMUIRoundButton promissView,
      @NonNull LinearLayout shopTagLay, @NonNull QMUIRoundButton shopType,
      @NonNull QMUIRoundButton tvAbilityLevel, @NonNull QMUIRoundButton tvOldShop) {
    this.rootView = rootView;
    this.brandShopLay = brandShopLay;
    this.promissView = promissView;
    this.shopTagLay = shopTagLay;
    this.shopType = shopType;
    this.tvAbilityLevel = tvAbilityLevel;
    this.tvOldShop = tvOldShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBrandShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrandShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without attaching; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_brand_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrandShopTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.brand_shop_lay;
      QMUIRoundButton brandShopLay = rootView.findViewById(id);
      if (brandShopLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.promiss_view;
      QMUIRoundButton promissView = rootView.findViewById(id);
      if (promissView == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup or null check is needed; id keeps
      // promiss_view's value, which no break reads before it is reassigned.
      LinearLayout shopTagLay = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.shop_type;
      QMUIRoundButton shopType = rootView.findViewById(id);
      if (shopType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ability_level;
      QMUIRoundButton tvAbilityLevel = rootView.findViewById(id);
      if (tvAbilityLevel == null) {
        break missingId;
      }

      id = R.id.tv_old_shop;
      QMUIRoundButton tvOldShop = rootView.findViewById(id);
      if (tvOldShop == null) {
        break missingId;
      }

      // rootView is cast again here. If the root is not a LinearLayout, the earlier cast already
      // threw ClassCastException before shop_type and the later buttons were checked.
      return new IncludeBrandShopTagBinding((LinearLayout) rootView, brandShopLay, promissView,
          shopTagLay, shopType, tvAbilityLevel, tvOldShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
