/*
 * Binds the view_demand_h_pub layout and exposes its LinearLayout root and eight child views as
 * final fields. A caller inflates through either inflate overload or passes an existing tree to
 * bind. bind looks up each child by ID and returns an instance only when all eight exist;
 * otherwise it throws NullPointerException with the missing ID's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewDemandHPubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbOk;

  /**
   * Typed TextView here, while ViewDemandHProviderBinding binds the same qrb_pub ID as a
   * QMUIRoundLinearLayout; each binding follows its own layout's element type.
   */
  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once every lookup returned a view.
   */
  private ViewDemandHPubBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView2 ivAi,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutMain,
      @NonNull QMUIRoundButton qrbOk, @NonNull TextView qrbPub, @NonNull TextView tvAi,
      @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.layoutBg = layoutBg;
    this.layoutMain = layoutMain;
    this.qrbOk = qrbOk;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHPubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind; a given parent still serves
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.view_demand_h_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHPubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = R.id.qrb_pub;
      // The assignment casts the found view to TextView, so a view of another class under qrb_pub
      // would throw ClassCastException here instead of reaching the error path.
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDemandHPubBinding((LinearLayout) rootView, ivAi, layoutBg, layoutMain, qrbOk,
          qrbPub, tvAi, tvQuestion, tvTitle);
    }
    // Converts the int ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
