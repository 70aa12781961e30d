/*
 * Binds a position share card layout rooted in a QMUIRoundLinearLayout and gives typed access to
 * its eleven child views: a float layout, a rounded head image, a QR image and eight text views.
 * Callers inflate or bind once and then fill the fields directly. bind checks the children in
 * declaration order, so a layout lacking several of them reports only the first one in that order.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitLayoutPositionShareCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final QMUIRadiusImageView ivHrHead;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShort;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvMoneyRange;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvYear;

  private RecruitLayoutPositionShareCardBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIFloatLayout floatLayout, @NonNull QMUIRadiusImageView ivHrHead,
      @NonNull ImageView ivQr, @NonNull TextView tvBackground, @NonNull TextView tvCity,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyShort, @NonNull TextView tvHr,
      @NonNull TextView tvMoneyRange, @NonNull TextView tvPositionName, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.floatLayout = floatLayout;
    this.ivHrHead = ivHrHead;
    this.ivQr = ivQr;
    this.tvBackground = tvBackground;
    this.tvCity = tvCity;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShort = tvCompanyShort;
    this.tvHr = tvHr;
    this.tvMoneyRange = tvMoneyRange;
    this.tvPositionName = tvPositionName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitLayoutPositionShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container. The card root keeps its layout_
    // attributes unapplied until the caller adds it somewhere, for example when it is drawn
    // off-screen or attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitLayoutPositionShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params here; attaching is done separately
    // below. Calling with attachToParent true and a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.recruit_layout_position_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitLayoutPositionShareCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.float_layout;
      // findViewById returns the type the assignment expects. A view with this id but of a
      // different class throws ClassCastException here instead of yielding null, so the
      // missing-view message covers only ids that are absent outright.
      QMUIFloatLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.iv_hr_head;
      QMUIRadiusImageView ivHrHead = rootView.findViewById(id);
      if (ivHrHead == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_short;
      TextView tvCompanyShort = rootView.findViewById(id);
      if (tvCompanyShort == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = rootView.findViewById(id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = rootView.findViewById(id);
      if (tvMoneyRange == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view. The arguments follow the field order
      // of the constructor, and the root cast needs the inflated layout's top element to be a
      // QMUIRoundLinearLayout.
      return new RecruitLayoutPositionShareCardBinding((QMUIRoundLinearLayout) rootView, floatLayout,
          ivHrHead, ivQr, tvBackground, tvCity, tvCompanyName, tvCompanyShort, tvHr, tvMoneyRange,
          tvPositionName, tvYear);
    }
    // For example, if the layout lacks iv_qr, the float_layout and iv_hr_head lookups succeed and
    // id becomes R.id.iv_qr. The null check then breaks out, and the thrown message names that id.
    // The eight lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
