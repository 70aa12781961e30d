/*
 * Binds the view_demand_h_select_type layout: a LinearLayout root, one QMUIRadiusImageView2, one
 * QMUIRoundLinearLayout and four TextViews. Callers get an instance from inflate or bind. bind
 * does all the lookups and builds the object only if every ID resolves, so code using the fields
 * can skip null checks.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewDemandHSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  /**
   * A TextView in this layout, though ViewDemandHProviderBinding binds the same qrb_pub ID as a
   * QMUIRoundLinearLayout.
   */
  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final QMUIRoundLinearLayout qrlSelect;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Called only by bind, with six checked, non-null views.
   */
  private ViewDemandHSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull TextView qrbPub,
      @NonNull QMUIRoundLinearLayout qrlSelect, @NonNull TextView tvAi,
      @NonNull TextView tvContact, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.qrbPub = qrbPub;
    this.qrlSelect = qrlSelect;
    this.tvAi = tvAi;
    this.tvContact = tvContact;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() before the views are shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind then
    // casts; attaching, if requested, follows.
    View root = inflater.inflate(R.layout.view_demand_h_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHSelectTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order (iv_ai, qrb_pub, qrl_select and so on); the first null breaks out
    // with id still set to that view's ID.
    missingId: {
      id = R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = R.id.qrl_select;
      QMUIRoundLinearLayout qrlSelect = rootView.findViewById(id);
      if (qrlSelect == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ViewDemandHSelectTypeBinding((LinearLayout) rootView, ivAi, qrbPub, qrlSelect,
          tvAi, tvContact, tvQuestion);
    }
    // Builds the readable ID name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
