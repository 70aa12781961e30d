/*
 * Binds the message fragment header layout, which groups three rows (Dynamic, Push and Trade),
 * each with a face image, a round counter button, a container layout and name, content and time
 * texts. The header also holds a layout_unlogin1 container, a tv_login1 round button and two
 * header container layouts. inflate builds the tree from the header layout and passes the root to
 * bind. bind resolves all twenty-two children in field order, stops at the first that is missing,
 * and passes them to the private constructor only when every one is found.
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

/**
 * Fields fall into three parallel groups, Dynamic, Push and Trade. Adding or removing a view means
 * updating the field list, the constructor parameters, the lookup in bind and the final
 * constructor call together.
 */
public final class LayoutUserMessageFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivDynamicFace;

  @NonNull
  public final QMUIRadiusImageView ivPushFace;

  @NonNull
  public final QMUIRadiusImageView ivTradeFace;

  @NonNull
  public final RelativeLayout layoutDynamic;

  @NonNull
  public final RelativeLayout layoutPush;

  @NonNull
  public final RelativeLayout layoutTrade;

  @NonNull
  public final LinearLayout layoutUnlogin1;

  @NonNull
  public final QMUIRoundButton qrbDynamicNum;

  @NonNull
  public final QMUIRoundButton qrbPushNum;

  @NonNull
  public final QMUIRoundButton qrbTradeNum;

  @NonNull
  public final RelativeLayout rlIMheaderContainerOne;

  @NonNull
  public final RelativeLayout rlIMheaderContainerThree;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvDynamicTime;

  /**
   * Named like a text view but typed QMUIRoundButton. The view under tv_login1 must be a
   * QMUIRoundButton or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvLogin1;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvPushName;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvTradeContent;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradeTime;

  /**
   * The constructor takes every view in field order, so the final call in bind must list its
   * arguments in exactly this order. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but would wire the wrong views to the fields.
   */
  private LayoutUserMessageFragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivDynamicFace, @NonNull QMUIRadiusImageView ivPushFace,
      @NonNull QMUIRadiusImageView ivTradeFace, @NonNull RelativeLayout layoutDynamic,
      @NonNull RelativeLayout layoutPush, @NonNull RelativeLayout layoutTrade,
      @NonNull LinearLayout layoutUnlogin1, @NonNull QMUIRoundButton qrbDynamicNum,
      @NonNull QMUIRoundButton qrbPushNum, @NonNull QMUIRoundButton qrbTradeNum,
      @NonNull RelativeLayout rlIMheaderContainerOne,
      @NonNull RelativeLayout rlIMheaderContainerThree, @NonNull TextView tvDynamicContent,
      @NonNull TextView tvDynamicName, @NonNull TextView tvDynamicTime,
      @NonNull QMUIRoundButton tvLogin1, @NonNull TextView tvPushContent,
      @NonNull TextView tvPushName, @NonNull TextView tvPushTime, @NonNull TextView tvTradeContent,
      @NonNull TextView tvTradeName, @NonNull TextView tvTradeTime) {
    this.rootView = rootView;
    this.ivDynamicFace = ivDynamicFace;
    this.ivPushFace = ivPushFace;
    this.ivTradeFace = ivTradeFace;
    this.layoutDynamic = layoutDynamic;
    this.layoutPush = layoutPush;
    this.layoutTrade = layoutTrade;
    this.layoutUnlogin1 = layoutUnlogin1;
    this.qrbDynamicNum = qrbDynamicNum;
    this.qrbPushNum = qrbPushNum;
    this.qrbTradeNum = qrbTradeNum;
    this.rlIMheaderContainerOne = rlIMheaderContainerOne;
    this.rlIMheaderContainerThree = rlIMheaderContainerThree;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicName = tvDynamicName;
    this.tvDynamicTime = tvDynamicTime;
    this.tvLogin1 = tvLogin1;
    this.tvPushContent = tvPushContent;
    this.tvPushName = tvPushName;
    this.tvPushTime = tvPushTime;
    this.tvTradeContent = tvTradeContent;
    this.tvTradeName = tvTradeName;
    this.tvTradeTime = tvTradeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMessageFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMessageFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated against parent so it gets layout params, but the inflater never
    // attaches it, so the returned view is the header root itself.
    View root = inflater.inflate(R.layout.layout_user_message_fragment_header, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The single-argument inflate never reaches this branch
      // because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMessageFragmentHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Ids here mix this module's R and com.alvatia.client.R. Each one must equal the value used
      // in the layout, or the lookup returns null. findViewById returns the first match in the
      // subtree, so each id must be unique within this header.
      id = R.id.ivDynamicFace;
      QMUIRadiusImageView ivDynamicFace = rootView.findViewById(id);
      if (ivDynamicFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPushFace;
      QMUIRadiusImageView ivPushFace = rootView.findViewById(id);
      if (ivPushFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTradeFace;
      QMUIRadiusImageView ivTradeFace = rootView.findViewById(id);
      if (ivTradeFace == null) {
        break missingId;
      }

      id = R.id.layout_dynamic;
      RelativeLayout layoutDynamic = rootView.findViewById(id);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_push;
      RelativeLayout layoutPush = rootView.findViewById(id);
      if (layoutPush == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_trade;
      RelativeLayout layoutTrade = rootView.findViewById(id);
      if (layoutTrade == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_unlogin1;
      LinearLayout layoutUnlogin1 = rootView.findViewById(id);
      if (layoutUnlogin1 == null) {
        break missingId;
      }

      // The three counter buttons are looked up after the row containers. This order only decides
      // which missing id is reported first.
      id = R.id.qrb_dynamic_num;
      QMUIRoundButton qrbDynamicNum = rootView.findViewById(id);
      if (qrbDynamicNum == null) {
        break missingId;
      }

      id = R.id.qrb_push_num;
      QMUIRoundButton qrbPushNum = rootView.findViewById(id);
      if (qrbPushNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_trade_num;
      QMUIRoundButton qrbTradeNum = rootView.findViewById(id);
      if (qrbTradeNum == null) {
        break missingId;
      }

      // Both header containers are required, so a layout lacking either one makes bind throw even
      // when every row view exists.
      id = R.id.rlIMheaderContainerOne;
      RelativeLayout rlIMheaderContainerOne = rootView.findViewById(id);
      if (rlIMheaderContainerOne == null) {
        break missingId;
      }

      id = R.id.rlIMheaderContainerThree;
      RelativeLayout rlIMheaderContainerThree = rootView.findViewById(id);
      if (rlIMheaderContainerThree == null) {
        break missingId;
      }

      id = R.id.tvDynamicContent;
      TextView tvDynamicContent = rootView.findViewById(id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tvDynamicName;
      TextView tvDynamicName = rootView.findViewById(id);
      if (tvDynamicName == null) {
        break missingId;
      }

      id = R.id.tvDynamicTime;
      TextView tvDynamicTime = rootView.findViewById(id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_login1;
      QMUIRoundButton tvLogin1 = rootView.findViewById(id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPushContent;
      TextView tvPushContent = rootView.findViewById(id);
      if (tvPushContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPushName;
      TextView tvPushName = rootView.findViewById(id);
      if (tvPushName == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      TextView tvPushTime = rootView.findViewById(id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTradeContent;
      TextView tvTradeContent = rootView.findViewById(id);
      if (tvTradeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTradeName;
      TextView tvTradeName = rootView.findViewById(id);
      if (tvTradeName == null) {
        break missingId;
      }

      // This is the last lookup: reaching the constructor call below means all twenty-two ids
      // resolved.
      id = com.alvatia.client.R.id.tvTradeTime;
      TextView tvTradeTime = rootView.findViewById(id);
      if (tvTradeTime == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a LinearLayout.
      return new LayoutUserMessageFragmentHeaderBinding((LinearLayout) rootView, ivDynamicFace,
          ivPushFace, ivTradeFace, layoutDynamic, layoutPush, layoutTrade, layoutUnlogin1,
          qrbDynamicNum, qrbPushNum, qrbTradeNum, rlIMheaderContainerOne, rlIMheaderContainerThree,
          tvDynamicContent, tvDynamicName, tvDynamicTime, tvLogin1, tvPushContent, tvPushName,
          tvPushTime, tvTradeContent, tvTradeName, tvTradeTime);
    }
    // For example, if only tvPushTime is missing, every earlier lookup succeeds and id holds
    // R.id.tvPushTime. The message then ends with that view's full name in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
