/*
 * Wraps the item_find_cases layout, rooted in a RelativeLayout, and exposes twelve child views as
 * typed fields: three containers, a flow layout, a rounded image, a publish view, a button and
 * five TextViews. Either inflate method builds the tree and passes it to bind, and bind can also
 * be used on a view that already exists. bind looks up the children in a fixed order inside a
 * labelled block. The first missing one ends the search and causes an exception naming its id, and
 * only when all twelve are found does it call the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.publishview.PublishView;
import com.alvatia.widget.ZBJFlowLayout;

public final class ItemFindCasesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ZBJFlowLayout flowTagLay;

  @NonNull
  public final QMUIRadiusImageView imgCase;

  @NonNull
  public final RelativeLayout imgCaseLay;

  @NonNull
  public final PublishView layoutPub;

  @NonNull
  public final LinearLayout llTalentInfo;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final TextView tvCaseDeatail;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSvrArea;

  /**
   * Arguments must stay in the same order as the fields they fill. Several share a type, so a swap
   * would still compile.
   */
  private ItemFindCasesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clMain,
      @NonNull ZBJFlowLayout flowTagLay, @NonNull QMUIRadiusImageView imgCase,
      @NonNull RelativeLayout imgCaseLay, @NonNull PublishView layoutPub,
      @NonNull LinearLayout llTalentInfo, @NonNull QMUIRoundButton rbContact,
      @NonNull TextView tvCaseDeatail, @NonNull TextView tvCaseName, @NonNull TextView tvCity,
      @NonNull TextView tvShopName, @NonNull TextView tvSvrArea) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.flowTagLay = flowTagLay;
    this.imgCase = imgCase;
    this.imgCaseLay = imgCaseLay;
    this.layoutPub = layoutPub;
    this.llTalentInfo = llTalentInfo;
    this.rbContact = rbContact;
    this.tvCaseDeatail = tvCaseDeatail;
    this.tvCaseName = tvCaseName;
    this.tvCity = tvCity;
    this.tvShopName = tvShopName;
    this.tvSvrArea = tvSvrArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, because the parent only sets the root's layout
    // params. addView below attaches the root, so bind receives the layout root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_find_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCasesBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so after a break it is the missing view's id.
    int id;
    missingId: {
      id = R.id.cl_main;
      RelativeLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.flow_tag_lay;
      ZBJFlowLayout flowTagLay = rootView.findViewById(id);
      if (flowTagLay == null) {
        break missingId;
      }

      // findViewById's result is cast by the assignment. A view of another class under this id
      // therefore causes a ClassCastException rather than the missing-view error.
      id = R.id.img_case;
      QMUIRadiusImageView imgCase = rootView.findViewById(id);
      if (imgCase == null) {
        break missingId;
      }

      id = R.id.img_case_lay;
      RelativeLayout imgCaseLay = rootView.findViewById(id);
      if (imgCaseLay == null) {
        break missingId;
      }

      // layout_pub is the only id taken from com.alvatia.client.R. The others come from the app R
      // class.
      id = com.alvatia.client.R.id.layout_pub;
      PublishView layoutPub = rootView.findViewById(id);
      if (layoutPub == null) {
        break missingId;
      }

      id = R.id.ll_talent_info;
      LinearLayout llTalentInfo = rootView.findViewById(id);
      if (llTalentInfo == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.tv_case_deatail;
      TextView tvCaseDeatail = rootView.findViewById(id);
      if (tvCaseDeatail == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_svr_area;
      TextView tvSvrArea = rootView.findViewById(id);
      if (tvSvrArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemFindCasesBinding((RelativeLayout) rootView, clMain, flowTagLay, imgCase,
          imgCaseLay, layoutPub, llTalentInfo, rbContact, tvCaseDeatail, tvCaseName, tvCity,
          tvShopName, tvSvrArea);
    }
    // Reached only after a break. getResourceName yields the package:type/name form of the id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
