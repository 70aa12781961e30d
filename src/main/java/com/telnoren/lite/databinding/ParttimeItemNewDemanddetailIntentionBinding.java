/*
 * Wraps a view tree inflated from parttime_item_new_demanddetail_intention in an object whose
 * final fields point at the root RelativeLayout and 15 child views found by ID. inflate creates
 * the tree and passes it to bind, and bind can also take a tree inflated elsewhere. bind looks the
 * children up one at a time, and the first ID it cannot find stops it with an exception naming
 * that ID, so no partly bound object is built.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

public final class ParttimeItemNewDemanddetailIntentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to AngleTextView, so the view with this ID in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final AngleTextView activeOrPassive;

  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBidTag;

  @NonNull
  public final ImageView ivZdTop;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final RelativeLayout lTop;

  @NonNull
  public final LinearLayout llRecommandInfo;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final View speceLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvReasonDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvXc;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * only stores its arguments.
   */
  private ParttimeItemNewDemanddetailIntentionBinding(@NonNull RelativeLayout rootView,
      @NonNull AngleTextView activeOrPassive, @NonNull QMUIFloatLayout flTag,
      @NonNull ImageView ivBidTag, @NonNull ImageView ivZdTop,
      @NonNull QMUIRoundLinearLayout lMain, @NonNull RelativeLayout lTop,
      @NonNull LinearLayout llRecommandInfo, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull View speceLine, @NonNull TextView tvName, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvReasonDesc, @NonNull TextView tvTag, @NonNull TextView tvView,
      @NonNull TextView tvXc) {
    this.rootView = rootView;
    this.activeOrPassive = activeOrPassive;
    this.flTag = flTag;
    this.ivBidTag = ivBidTag;
    this.ivZdTop = ivZdTop;
    this.lMain = lMain;
    this.lTop = lTop;
    this.llRecommandInfo = llRecommandInfo;
    this.qrivAvatar = qrivAvatar;
    this.speceLine = speceLine;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvReasonDesc = tvReasonDesc;
    this.tvTag = tvTag;
    this.tvView = tvView;
    this.tvXc = tvXc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeItemNewDemanddetailIntentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeItemNewDemanddetailIntentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets its LayoutParams apply to the root's
    // layout_ attributes without adding the view yet.
    View root = inflater.inflate(R.layout.parttime_item_new_demanddetail_intention, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeItemNewDemanddetailIntentionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still holding the ID
    // that failed; the lookups after it are skipped.
    missingId: {
      id = R.id.activeOrPassive;
      AngleTextView activeOrPassive = (AngleTextView) rootView.findViewById(id);
      if (activeOrPassive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.fl_tag;
      QMUIFloatLayout flTag = (QMUIFloatLayout) rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_bid_tag;
      ImageView ivBidTag = (ImageView) rootView.findViewById(id);
      if (ivBidTag == null) {
        break missingId;
      }

      id = R.id.iv_zd_top;
      ImageView ivZdTop = (ImageView) rootView.findViewById(id);
      if (ivZdTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_main;
      QMUIRoundLinearLayout lMain = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.l_top;
      RelativeLayout lTop = (RelativeLayout) rootView.findViewById(id);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.ll_recommand_info;
      LinearLayout llRecommandInfo = (LinearLayout) rootView.findViewById(id);
      if (llRecommandInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.spece_line;
      View speceLine = rootView.findViewById(id);
      if (speceLine == null) {
        break missingId;
      }

      // tvName's ID comes from an R class in another package; like the others it is only an int
      // compared against the IDs of the inflated views.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_priceDesc;
      TextView tvPriceDesc = (TextView) rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason_desc;
      TextView tvReasonDesc = (TextView) rootView.findViewById(id);
      if (tvReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_view;
      TextView tvView = (TextView) rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_xc;
      TextView tvXc = (TextView) rootView.findViewById(id);
      if (tvXc == null) {
        break missingId;
      }

      // Reached only after all 15 lookups found a view. The root is cast to RelativeLayout here,
      // which throws ClassCastException if the layout's root is another type. Arguments must
      // follow the constructor's order, since most of them share a type.
      return new ParttimeItemNewDemanddetailIntentionBinding((RelativeLayout) rootView,
          activeOrPassive, flTag, ivBidTag, ivZdTop, lMain, lTop, llRecommandInfo, qrivAvatar,
          speceLine, tvName, tvPriceDesc, tvReasonDesc, tvTag, tvView, tvXc);
    }
    // Example: if tv_reason_desc is absent, id holds its ID when the break happens, and
    // getResourceName gives the full resource name used in the message; a layout missing several
    // views reports only the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
