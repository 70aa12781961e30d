/*
 * Holds typed references into item_popup_drainage_c, a RelativeLayout item with a checkbox, a
 * header image, four QMUIRoundButton fields, LinearLayout containers, five text views and vShop.
 * Both inflate overloads lead into bind, which looks up fifteen children by id in a fixed order
 * and stops at the first one that is absent. rlParent comes from no lookup because it is the root
 * itself, so rlParent and getRoot return the same object.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemPopupDrainageCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final QMUIRoundButton enterpriseTag;

  @NonNull
  public final QMUIRoundButton fangxingouTag;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final QMUIRoundButton personalTag;

  @NonNull
  public final LinearLayout qflTag;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final QMUIRoundButton sureMoneyTag;

  @NonNull
  public final TextView tvEmployers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTurnover;

  /**
   * Typed as a plain View, so a view of any class with id v_shop passes bind.
   */
  @NonNull
  public final View vShop;

  /**
   * Private, so instances come only from bind, after every looked-up view has been found non-null.
   */
  private ItemPopupDrainageCBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull QMUIRoundButton enterpriseTag,
      @NonNull QMUIRoundButton fangxingouTag, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llName,
      @NonNull QMUIRoundButton personalTag, @NonNull LinearLayout qflTag,
      @NonNull RelativeLayout rlParent, @NonNull QMUIRoundButton sureMoneyTag,
      @NonNull TextView tvEmployers, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvPrice, @NonNull TextView tvTurnover, @NonNull View vShop) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.enterpriseTag = enterpriseTag;
    this.fangxingouTag = fangxingouTag;
    this.ivHeader = ivHeader;
    this.llBottom = llBottom;
    this.llName = llName;
    this.personalTag = personalTag;
    this.qflTag = qflTag;
    this.rlParent = rlParent;
    this.sureMoneyTag = sureMoneyTag;
    this.tvEmployers = tvEmployers;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvPrice = tvPrice;
    this.tvTurnover = tvTurnover;
    this.vShop = vShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupDrainageCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupDrainageCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching is a separate step so
    // that the binding wraps the inflated item.
    View root = inflater.inflate(R.layout.item_popup_drainage_c, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupDrainageCBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the first
      // absent one in this sequence is reported and the later ones are never searched.
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.enterpriseTag;
      QMUIRoundButton enterpriseTag = (QMUIRoundButton) rootView.findViewById(id);
      if (enterpriseTag == null) {
        break missingId;
      }

      id = R.id.fangxingouTag;
      QMUIRoundButton fangxingouTag = (QMUIRoundButton) rootView.findViewById(id);
      if (fangxingouTag == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // ll_name and qfl_tag resolve through another package's R class, as do tv_name and tv_price
      // further down. The search still covers only this root's tree.
      id = com.alvatia.client.R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.personalTag;
      QMUIRoundButton personalTag = (QMUIRoundButton) rootView.findViewById(id);
      if (personalTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qfl_tag;
      LinearLayout qflTag = (LinearLayout) rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      // This is the root cast, not a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before sureMoneyTag and the later views are looked up.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.sureMoneyTag;
      QMUIRoundButton sureMoneyTag = (QMUIRoundButton) rootView.findViewById(id);
      if (sureMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_employers;
      TextView tvEmployers = (TextView) rootView.findViewById(id);
      if (tvEmployers == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = (TextView) rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = (TextView) rootView.findViewById(id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.v_shop;
      // No cast, so this step checks only that the view is present.
      View vShop = rootView.findViewById(id);
      if (vShop == null) {
        break missingId;
      }

      return new ItemPopupDrainageCBinding((RelativeLayout) rootView, checkbox, enterpriseTag,
          fangxingouTag, ivHeader, llBottom, llName, personalTag, qflTag, rlParent, sureMoneyTag,
          tvEmployers, tvName, tvOnline, tvPrice, tvTurnover, vShop);
    }
    // For example, if checkbox, enterpriseTag, fangxingouTag and iv_header are present but
    // ll_bottom is not, id holds R.id.ll_bottom and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
