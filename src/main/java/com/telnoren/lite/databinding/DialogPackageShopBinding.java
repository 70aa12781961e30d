/*
 * Wraps the dialog_package_shop layout in typed references to its root LinearLayout and seventeen
 * child views, so callers reach each view without doing their own lookups. Instances come only
 * from bind. Callers reach it directly or through the inflate overloads, which inflate the layout
 * and then hand its root to bind. bind looks up each child by ID in a fixed order and builds the
 * object only when every one is found. Otherwise it throws with the resource name of the first
 * view that is absent. All fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class DialogPackageShopBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is what getRoot returns; it is the layout's top-level view,
   * not a child looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btShop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Its declared type comes from an imported widget library, so the layout must use that class
   * under this ID, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivShopPic;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rlvPackageContent;

  @NonNull
  public final TextView tvPackageNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvPromotion1;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvPromotionPrice1;

  @NonNull
  public final TextView tvPromotionPriceTy;

  @NonNull
  public final TextView tvPromotionPriceTy1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private DialogPackageShopBinding(@NonNull LinearLayout rootView, @NonNull Button btShop,
      @NonNull ImageView ivClose, @NonNull QMUIRadiusImageView ivShopPic,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rlvPackageContent,
      @NonNull TextView tvPackageNum, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvPromotion, @NonNull TextView tvPromotion1,
      @NonNull TextView tvPromotionPrice, @NonNull TextView tvPromotionPrice1,
      @NonNull TextView tvPromotionPriceTy, @NonNull TextView tvPromotionPriceTy1,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btShop = btShop;
    this.ivClose = ivClose;
    this.ivShopPic = ivShopPic;
    this.layoutTitle = layoutTitle;
    this.rlvPackageContent = rlvPackageContent;
    this.tvPackageNum = tvPackageNum;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPromotion = tvPromotion;
    this.tvPromotion1 = tvPromotion1;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionPrice1 = tvPromotionPrice1;
    this.tvPromotionPriceTy = tvPromotionPriceTy;
    this.tvPromotionPriceTy1 = tvPromotionPriceTy1;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached;
   * same as the three-argument form with null and false.
   */
  @NonNull
  public static DialogPackageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static DialogPackageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when parent is given, so the inflater returns the inflated
    // root itself rather than parent, which is what bind needs; parent still supplies layout
    // params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_package_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Check order decides which ID is reported: if both tvPrice and tvTip are absent, the message
   * names tvPrice, because its check runs first and breaks out before tvTip is looked up.
   */
  @NonNull
  public static DialogPackageShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it still names the view that just failed.
      id = R.id.btShop;
      Button btShop = rootView.findViewById(R.id.btShop);
      if (btShop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShopPic;
      QMUIRadiusImageView ivShopPic = rootView.findViewById(R.id.ivShopPic);
      if (ivShopPic == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rlvPackageContent;
      RecyclerView rlvPackageContent = rootView.findViewById(R.id.rlvPackageContent);
      if (rlvPackageContent == null) {
        break missingId;
      }

      id = R.id.tvPackageNum;
      TextView tvPackageNum = rootView.findViewById(R.id.tvPackageNum);
      if (tvPackageNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(R.id.tvPrice1);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = rootView.findViewById(R.id.tvPromotion);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotion1;
      TextView tvPromotion1 = rootView.findViewById(R.id.tvPromotion1);
      if (tvPromotion1 == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice;
      TextView tvPromotionPrice = rootView.findViewById(R.id.tvPromotionPrice);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice1;
      TextView tvPromotionPrice1 = rootView.findViewById(R.id.tvPromotionPrice1);
      if (tvPromotionPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceTy;
      TextView tvPromotionPriceTy = rootView.findViewById(R.id.tvPromotionPriceTy);
      if (tvPromotionPriceTy == null) {
        break missingId;
      }

      id = R.id.tvPromotionPriceTy1;
      TextView tvPromotionPriceTy1 = rootView.findViewById(R.id.tvPromotionPriceTy1);
      if (tvPromotionPriceTy1 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here rather than the missing-view error below.
      return new DialogPackageShopBinding((LinearLayout) rootView, btShop, ivClose, ivShopPic,
          layoutTitle, rlvPackageContent, tvPackageNum, tvPrice, tvPrice1, tvPromotion, tvPromotion1,
          tvPromotionPrice, tvPromotionPrice1, tvPromotionPriceTy, tvPromotionPriceTy1, tvTip,
          tvTitle, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
