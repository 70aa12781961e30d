/*
 * Holds typed references to the views of the item_deal_car_shop layout, so code that fills these
 * items uses fields rather than id lookups. The inflate methods build the view tree and hand it to
 * bind. bind looks up 26 child views one after another and, on the first one that is missing,
 * throws with that view's resource name. When all are found, they go through the private
 * constructor into final fields, and getRoot returns the bound root. This layout has more image
 * and price views than the patent item, so its field list and lookup list are longer and differ in
 * content.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * The constructor is private, so a binding exists only after bind has found every view, and each
 * field is assigned exactly once.
 */
public final class ItemDealCarShopBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it, and it is kept apart from rootView, which comes
   * from the R.id.root_view lookup.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final QMUIRoundButton btnSame;

  @NonNull
  public final CheckBox cbBrand;

  @NonNull
  public final ImageView ivBoutique;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSpecialprice;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPriceOther;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final RelativeLayout rlCheckbox;

  /**
   * Found by R.id.root_view; it is the bound root itself only if that root carries the id, because
   * findViewById checks the view it is called on before its children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeLayout swipeContainer;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceApplyAmount;

  @NonNull
  public final TextView tvPriceDel;

  @NonNull
  public final TextView tvPriceFloorPrice;

  @NonNull
  public final TextView tvPriceServiceAmount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order is positional and must match the argument list in bind; with this many
   * TextView and LinearLayout parameters, a swap compiles without error and binds the wrong
   * widgets.
   */
  private ItemDealCarShopBinding(@NonNull LinearLayout rootView_, @NonNull TextView btnDelete,
      @NonNull QMUIRoundButton btnSame, @NonNull CheckBox cbBrand, @NonNull ImageView ivBoutique,
      @NonNull ImageView ivImg, @NonNull ImageView ivSpecialprice, @NonNull ImageView ivStatus,
      @NonNull ImageView ivSure, @NonNull LinearLayout llAddPerson,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPriceOther,
      @NonNull LinearLayout llSure, @NonNull LinearLayout llType1, @NonNull LinearLayout llType2,
      @NonNull RelativeLayout rlCheckbox, @NonNull LinearLayout rootView,
      @NonNull SwipeLayout swipeContainer, @NonNull TextView tvAddPerson, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceApplyAmount,
      @NonNull TextView tvPriceDel, @NonNull TextView tvPriceFloorPrice,
      @NonNull TextView tvPriceServiceAmount, @NonNull TextView tvSure, @NonNull TextView tvType) {
    this.rootView_ = rootView_;
    this.btnDelete = btnDelete;
    this.btnSame = btnSame;
    this.cbBrand = cbBrand;
    this.ivBoutique = ivBoutique;
    this.ivImg = ivImg;
    this.ivSpecialprice = ivSpecialprice;
    this.ivStatus = ivStatus;
    this.ivSure = ivSure;
    this.llAddPerson = llAddPerson;
    this.llContainer = llContainer;
    this.llPriceOther = llPriceOther;
    this.llSure = llSure;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.rlCheckbox = rlCheckbox;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.tvAddPerson = tvAddPerson;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceApplyAmount = tvPriceApplyAmount;
    this.tvPriceDel = tvPriceDel;
    this.tvPriceFloorPrice = tvPriceFloorPrice;
    this.tvPriceServiceAmount = tvPriceServiceAmount;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no layout params from a
   * container.
   */
  @NonNull
  public static ItemDealCarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealCarShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToRoot false is used only to create layout params for the root;
    // the attach step below is done by hand, so the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.item_deal_car_shop, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast in the successful path throws ClassCastException for
   * any other view class.
   */
  @NonNull
  public static ItemDealCarShopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from any lookup leaves the block before the return, so the code after the block runs
    // only when some view is missing.
    missingId: {
      id = R.id.btn_delete;
      // findViewById covers this view and everything under it; the result is cast to the declared
      // type, so a view of another class with the same id throws ClassCastException instead of
      // giving null.
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_same;
      QMUIRoundButton btnSame = rootView.findViewById(id);
      if (btnSame == null) {
        break missingId;
      }

      id = R.id.cb_brand;
      CheckBox cbBrand = rootView.findViewById(id);
      if (cbBrand == null) {
        break missingId;
      }

      // The order is alphabetical by id name; if iv_boutique and iv_sure are both missing, only
      // iv_boutique is reported.
      id = R.id.iv_boutique;
      ImageView ivBoutique = rootView.findViewById(id);
      if (ivBoutique == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_specialprice;
      ImageView ivSpecialprice = rootView.findViewById(id);
      if (ivSpecialprice == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ll_add_person;
      LinearLayout llAddPerson = rootView.findViewById(id);
      if (llAddPerson == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_other;
      LinearLayout llPriceOther = rootView.findViewById(id);
      if (llPriceOther == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = rootView.findViewById(id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = rootView.findViewById(id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_person;
      TextView tvAddPerson = rootView.findViewById(id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Some of these id names mix camelCase with underscores; R.id fields keep the name exactly
      // as written in the layout, so each reference must match that spelling, including case.
      id = R.id.tv_price_applyAmount;
      TextView tvPriceApplyAmount = rootView.findViewById(id);
      if (tvPriceApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_price_del;
      TextView tvPriceDel = rootView.findViewById(id);
      if (tvPriceDel == null) {
        break missingId;
      }

      id = R.id.tv_price_floorPrice;
      TextView tvPriceFloorPrice = rootView.findViewById(id);
      if (tvPriceFloorPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_serviceAmount;
      TextView tvPriceServiceAmount = rootView.findViewById(id);
      if (tvPriceServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reaching this point means all 26 lookups returned a view, so no constructor argument is
      // null.
      return new ItemDealCarShopBinding((LinearLayout) rootView, btnDelete, btnSame, cbBrand,
          ivBoutique, ivImg, ivSpecialprice, ivStatus, ivSure, llAddPerson, llContainer,
          llPriceOther, llSure, llType1, llType2, rlCheckbox, rootView2, swipeContainer,
          tvAddPerson, tvName, tvPrice, tvPriceApplyAmount, tvPriceDel, tvPriceFloorPrice,
          tvPriceServiceAmount, tvSure, tvType);
    }
    // Every break follows an assignment to id, so id here is the view that was not found.
    // getResourceName gives a string such as "com.telnoren.lite:id/tv_price_floorPrice".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an empty field;
    // the message gives the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
