/*
 * Binds the item_package_shop layout, rooted in a RelativeLayout, to nine typed view fields. The
 * fields include a round button, a checked text view, a radius image, a nested RelativeLayout and
 * four TextViews. inflate builds the tree and calls bind, which finds each view by id in
 * declaration order and throws naming the first one absent. rlRoot is not looked up; it is the
 * root view itself, so it and getRoot return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemPackageShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSaleEmpty;

  @NonNull
  public final CheckedTextView ivCheck;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  /**
   * Same instance as rootView; setting its properties changes the whole item's root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSaleEmpty;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvPriTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only path in, so every field is non-null once the object exists.
   */
  private ItemPackageShopBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnSaleEmpty, @NonNull CheckedTextView ivCheck,
      @NonNull QMUIRadiusImageView ivHead, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSaleEmpty, @NonNull TextView tvNormalPrice,
      @NonNull TextView tvPriTitle, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaleEmpty = btnSaleEmpty;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.rlRoot = rlRoot;
    this.rlSaleEmpty = rlSaleEmpty;
    this.tvNormalPrice = tvNormalPrice;
    this.tvPriTitle = tvPriTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated layout root as the return value, which is what bind casts and
    // searches. When attachToParent is true, the caller must pass a non-null parent, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_package_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageShopBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.btnSaleEmpty;
      // The variable types here narrow findViewById's generic result, so a view with the right id
      // but the wrong class throws ClassCastException at the assignment. For example, a plain
      // TextView under btnSaleEmpty fails here, not at the null check.
      QMUIRoundButton btnSaleEmpty = rootView.findViewById(R.id.btnSaleEmpty);
      if (btnSaleEmpty == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      CheckedTextView ivCheck = rootView.findViewById(R.id.ivCheck);
      if (ivCheck == null) {
        break missingId;
      }

      // ivHead, tvNormalPrice and tvPrice use ids from com.alvatia.client.R, and tvTitle uses
      // com.telnoren.base.R. Each must match the id set in the layout.
      id = com.alvatia.client.R.id.ivHead;
      QMUIRadiusImageView ivHead = rootView.findViewById(com.alvatia.client.R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      // This cast runs before rlSaleEmpty and the later text views are looked up. A root that is
      // not a RelativeLayout therefore throws ClassCastException even if one of those later views
      // is missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlSaleEmpty;
      RelativeLayout rlSaleEmpty = rootView.findViewById(R.id.rlSaleEmpty);
      if (rlSaleEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNormalPrice;
      TextView tvNormalPrice = rootView.findViewById(com.alvatia.client.R.id.tvNormalPrice);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvPriTitle;
      TextView tvPriTitle = rootView.findViewById(R.id.tvPriTitle);
      if (tvPriTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPackageShopBinding((RelativeLayout) rootView, btnSaleEmpty, ivCheck, ivHead,
          rlRoot, rlSaleEmpty, tvNormalPrice, tvPriTitle, tvPrice, tvTitle);
    }
    // Example: if every view through tvPriTitle is found but tvPrice is absent, id holds
    // com.alvatia.client.R.id.tvPrice. The message then carries its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
