/*
 * Gives typed access to the views of the item_deal_car_brand layout, whose outer root is a
 * LinearLayout. Inflating passes the root to bind, which resolves twenty-five descendants by id,
 * in the order of the fields. It then hands them with the root to the private constructor. The
 * outer root is kept apart from a descendant whose id is root_view. A single failed lookup stops
 * bind and throws a NullPointerException naming that id.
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

public final class ItemDealCarBrandBinding implements ViewBinding {
  /**
   * The outer layout root that getRoot returns. The trailing underscore keeps it apart from the
   * public rootView field, which holds a different view.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Typed as TextView even though its name suggests a button. Code that uses it can only rely on
   * TextView methods.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final QMUIRoundButton btnSame;

  @NonNull
  public final CheckBox cbBrand;

  @NonNull
  public final CheckBox cbSure;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final QMUIRoundButton rbTag;

  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * The descendant found under the id root_view, not the binding root. Use getRoot or rootView_
   * for the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A SwipeLayout from the daimajia swipe library, resolved like the other children and just as
   * required.
   */
  @NonNull
  public final SwipeLayout swipeContainer;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the argument list in bind exactly. Both roots share the
   * LinearLayout type, so swapping rootView_ and rootView would still compile and bind the wrong
   * views.
   */
  private ItemDealCarBrandBinding(@NonNull LinearLayout rootView_, @NonNull TextView btnDelete,
      @NonNull QMUIRoundButton btnSame, @NonNull CheckBox cbBrand, @NonNull CheckBox cbSure,
      @NonNull ImageView ivImg, @NonNull ImageView ivStatus, @NonNull LinearLayout llAddPerson,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceDetail, @NonNull LinearLayout llSure,
      @NonNull LinearLayout llType1, @NonNull LinearLayout llType2, @NonNull TextView moneyUnit,
      @NonNull QMUIRoundButton rbTag, @NonNull RelativeLayout rlCheckbox,
      @NonNull RelativeLayout rlImg, @NonNull LinearLayout rootView,
      @NonNull SwipeLayout swipeContainer, @NonNull TextView tvAddPerson, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDel, @NonNull TextView tvSure,
      @NonNull TextView tvType) {
    this.rootView_ = rootView_;
    this.btnDelete = btnDelete;
    this.btnSame = btnSame;
    this.cbBrand = cbBrand;
    this.cbSure = cbSure;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.llAddPerson = llAddPerson;
    this.llContainer = llContainer;
    this.llPrice = llPrice;
    this.llPriceDetail = llPriceDetail;
    this.llSure = llSure;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.moneyUnit = moneyUnit;
    this.rbTag = rbTag;
    this.rlCheckbox = rlCheckbox;
    this.rlImg = rlImg;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.tvAddPerson = tvAddPerson;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceDel = tvPriceDel;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer root, never the inner root_view layout stored in the public rootView
    // field.
    return rootView_;
  }

  @NonNull
  public static ItemDealCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deal_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealCarBrandBinding bind(@NonNull View rootView) {
    // Written before each search, so a break leaves id set to the lookup that failed. For example,
    // if ll_price is missing, the eight earlier lookups have succeeded, the rest are skipped, and
    // the exception names ll_price.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. When several views are absent, only the first in
      // that order is reported.
      id = R.id.btn_delete;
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

      id = R.id.cb_sure;
      CheckBox cbSure = rootView.findViewById(id);
      if (cbSure == null) {
        break missingId;
      }

      // ivImg, llContainer, rlImg, rootViewLayout, tvPrice and tvType resolve through
      // com.alvatia.client.R, and tvName through io.dcloud.base.R. The remaining ids use this
      // package's R.
      id = com.alvatia.client.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_add_person;
      LinearLayout llAddPerson = rootView.findViewById(id);
      if (llAddPerson == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = rootView.findViewById(id);
      if (llPriceDetail == null) {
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

      id = R.id.money_unit;
      TextView moneyUnit = rootView.findViewById(id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      QMUIRoundButton rbTag = rootView.findViewById(id);
      if (rbTag == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = rootView.findViewById(id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.root_view;
      // Named rootViewLayout because the parameter already uses rootView. findViewById also checks
      // the view it is called on, so this can be the outer root itself if that root carries the
      // root_view id.
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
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

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_del;
      TextView tvPriceDel = rootView.findViewById(id);
      if (tvPriceDel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast outer root becomes rootView_ and rootViewLayout becomes the public rootView
      // field. Any root that is not a LinearLayout throws ClassCastException here.
      return new ItemDealCarBrandBinding((LinearLayout) rootView, btnDelete, btnSame, cbBrand,
          cbSure, ivImg, ivStatus, llAddPerson, llContainer, llPrice, llPriceDetail, llSure,
          llType1, llType2, moneyUnit, rbTag, rlCheckbox, rlImg, rootViewLayout, swipeContainer,
          tvAddPerson, tvName, tvPrice, tvPriceDel, tvSure, tvType);
    }
    // The int id is turned into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
