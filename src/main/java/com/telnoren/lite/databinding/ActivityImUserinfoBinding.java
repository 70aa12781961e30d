/*
 * Binds the activity_im_userinfo layout to typed, final fields, one for each of its eighteen
 * required child views plus the root. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds every child by id and hands them to the private constructor. A view tree
 * inflated elsewhere can also go straight to bind. If any view is missing, construction stops with
 * an exception, so a finished binding never holds a null field.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ActivityImUserinfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming root to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layoutClear;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final QMUIRoundLinearLayout qrbFollow;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
   * the NonNull promise on each field.
   */
  private ActivityImUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout layoutClear, @NonNull LinearLayout layoutInfo,
      @NonNull QMUIRoundLinearLayout qrbFollow, @NonNull QMUIRadiusImageView qrivFace,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvBuy,
      @NonNull TextView tvEdit, @NonNull TextView tvFollow, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvNick, @NonNull TextView tvNickTitle,
      @NonNull TextView tvOther, @NonNull TextView tvOtherTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.back = back;
    this.layoutClear = layoutClear;
    this.layoutInfo = layoutInfo;
    this.qrbFollow = qrbFollow;
    this.qrivFace = qrivFace;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBuy = tvBuy;
    this.tvEdit = tvEdit;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvNickTitle = tvNickTitle;
    this.tvOther = tvOther;
    this.tvOtherTitle = tvOtherTitle;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped and nothing is attached, so the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attaching happens
    // through addView below. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_im_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImUserinfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so an early exit leaves it holding the id of the view
    // that was not found.
    int id;
    // Lookups run in a fixed order and leave this block on the first null. If tv_buy and tv_views
    // were both absent, only tv_buy would be reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_clear;
      RelativeLayout layoutClear = rootView.findViewById(id);
      if (layoutClear == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.qrb_follow;
      QMUIRoundLinearLayout qrbFollow = rootView.findViewById(id);
      if (qrbFollow == null) {
        break missingId;
      }

      id = R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nick_title;
      TextView tvNickTitle = rootView.findViewById(id);
      if (tvNickTitle == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = rootView.findViewById(id);
      if (tvViews == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityImUserinfoBinding((LinearLayout) rootView, back, layoutClear, layoutInfo,
          qrbFollow, qrivFace, tvAddress, tvAddressTitle, tvBuy, tvEdit, tvFollow, tvInfo, tvName,
          tvNick, tvNickTitle, tvOther, tvOtherTitle, tvTitle, tvViews);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that loses one of these ids fails here with the id named, instead of failing later
    // on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
