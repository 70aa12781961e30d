/*
 * Connects the item_search_partjob layout, whose root must be a RelativeLayout, to fourteen typed
 * public fields so callers reach each child view without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each child by id in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor, and getRoot then returns the same root
 * view that bind received.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchPartjobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbAuth;

  @NonNull
  public final QMUIRoundButton qrbJoin;

  @NonNull
  public final QMUIRoundButton qrbTag;

  @NonNull
  public final QMUIRoundButton qrbType;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemSearchPartjobBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivBone, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbAuth, @NonNull QMUIRoundButton qrbJoin,
      @NonNull QMUIRoundButton qrbTag, @NonNull QMUIRoundButton qrbType,
      @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull QMUIRoundLinearLayout rootLay,
      @NonNull TextView tvAuth, @NonNull TextView tvMoney, @NonNull MediumBoldTextView tvName,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivBone = ivBone;
    this.qflTag = qflTag;
    this.qrbAuth = qrbAuth;
    this.qrbJoin = qrbJoin;
    this.qrbTag = qrbTag;
    this.qrbType = qrbType;
    this.qrivAvatar = qrivAvatar;
    this.rootLay = rootLay;
    this.tvAuth = tvAuth;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPartjobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPartjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when a parent is given: the parent only supplies
    // layout params, and attaching is done separately below, so the inflated root and not the
    // parent is passed to bind. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_search_partjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPartjobBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every findViewById, so when a lookup breaks out of the labelled block,
    // id still holds the first missing view's id; for example, if qflTag is absent, id equals
    // R.id.qflTag and later views are never looked up.
    missingId: {
      id = R.id.ivAuth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.qflTag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrbAuth;
      QMUIRoundLinearLayout qrbAuth = rootView.findViewById(id);
      if (qrbAuth == null) {
        break missingId;
      }

      id = R.id.qrbJoin;
      QMUIRoundButton qrbJoin = rootView.findViewById(id);
      if (qrbJoin == null) {
        break missingId;
      }

      id = R.id.qrbTag;
      QMUIRoundButton qrbTag = rootView.findViewById(id);
      if (qrbTag == null) {
        break missingId;
      }

      id = R.id.qrbType;
      QMUIRoundButton qrbType = rootView.findViewById(id);
      if (qrbType == null) {
        break missingId;
      }

      id = R.id.qrivAvatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      // root_lay, tvName and tvUnit take their ids from one other R class and tvTitle from a
      // second one; findViewById compares only the integers, so each must match the id set in this
      // layout.
      id = com.alvatia.client.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type raises
      // ClassCastException here even after all children were found.
      return new ItemSearchPartjobBinding((RelativeLayout) rootView, ivAuth, ivBone, qflTag,
          qrbAuth, qrbJoin, qrbTag, qrbType, qrivAvatar, rootLay, tvAuth, tvMoney, tvName, tvTitle,
          tvUnit);
    }
    // getResourceName turns the stored integer into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
