/*
 * Binds the view_demand_h_provider layout: a LinearLayout root plus eight children, among them two
 * QMUIRoundLinearLayout containers and a QMUIRadiusImageView2. inflate builds the view tree and
 * passes it to bind. bind fetches the children in field order and builds the instance only when
 * none is missing; otherwise it throws and names the first absent ID.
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

public final class ViewDemandHProviderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this exact object, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundLinearLayout qrbPub;

  @NonNull
  public final QMUIRoundLinearLayout qrlContact;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private ViewDemandHProviderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull LinearLayout layoutMain,
      @NonNull QMUIRoundLinearLayout qrbPub, @NonNull QMUIRoundLinearLayout qrlContact,
      @NonNull TextView tvAi, @NonNull TextView tvContact, @NonNull TextView tvPub,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.layoutMain = layoutMain;
    this.qrbPub = qrbPub;
    this.qrlContact = qrlContact;
    this.tvAi = tvAi;
    this.tvContact = tvContact;
    this.tvPub = tvPub;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached root: with no parent, nothing is added and no parent builds layout
    // params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout root itself; a given parent only
    // shapes the root's layout params, and joining the parent happens in the next step.
    View root = inflater.inflate(R.layout.view_demand_h_provider, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHProviderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order matters only for the error: with tv_contact and tv_question both absent, the checks
    // stop at tv_contact because it comes first.
    missingId: {
      id = R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.qrb_pub;
      QMUIRoundLinearLayout qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = R.id.qrl_contact;
      QMUIRoundLinearLayout qrlContact = rootView.findViewById(id);
      if (qrlContact == null) {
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

      id = R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ViewDemandHProviderBinding((LinearLayout) rootView, ivAi, layoutMain, qrbPub,
          qrlContact, tvAi, tvContact, tvPub, tvQuestion);
    }
    // getResourceName maps the int back to a readable name such as package:id/qrl_contact for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
