/*
 * Wraps the view tree of the lib_login_sdk_activity_onkey layout, rooted at a LinearLayout, and
 * holds ten views. These are a CheckBox, a LinearLayout and an AgreementView, two ImageViews and
 * five TextViews. Both inflate overloads route to bind. bind looks every view up by id in field
 * order and builds the binding only when all ten were found. Ids are drawn from three R classes,
 * so each lookup succeeds only if the layout uses that class's id value. The first lookup
 * returning null decides the NullPointerException message.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_order.view.AgreementView;

public final class LibLoginSdkActivityOnkeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  /**
   * bind requires the view under agreementView to be an AgreementView. Another view type there
   * throws ClassCastException at assignment rather than the missing-view error.
   */
  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginHelpView;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvYys;

  private LibLoginSdkActivityOnkeyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull AgreementView agreementView, @NonNull ImageView loginBack,
      @NonNull TextView loginHelpView, @NonNull ImageView loginLogo, @NonNull TextView tvChange,
      @NonNull TextView tvLogin, @NonNull TextView tvNumber, @NonNull TextView tvYys) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementView = agreementView;
    this.loginBack = loginBack;
    this.loginHelpView = loginHelpView;
    this.loginLogo = loginLogo;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
    this.tvNumber = tvNumber;
    this.tvYys = tvYys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityOnkeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityOnkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent still supplies layout
    // params, and attachment is handled below.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_onkey, parent, false);
    // A true attachToParent with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failing lookup leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityOnkeyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block: a null check breaks straight to the error code, and completing every check
    // returns the binding.
    missingId: {
      // Example: in a tree without agreement_checkbox, the block breaks here with id still holding
      // agreement_checkbox, and none of the other nine ids are queried.
      id = com.alvatia.client.R.id.agreement_checkbox;
      CheckBox agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.agreementView;
      AgreementView agreementView = rootView.findViewById(id);
      if (agreementView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.login_back;
      ImageView loginBack = rootView.findViewById(id);
      if (loginBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.login_help_view;
      TextView loginHelpView = rootView.findViewById(id);
      if (loginHelpView == null) {
        break missingId;
      }

      // Only login_logo uses the com.telnoren.lite.R id here. Each id must match the value the layout
      // assigns.
      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, unlike its neighbours. A different value would make the
      // lookup miss.
      id = com.telnoren.base.R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_yys;
      TextView tvYys = rootView.findViewById(id);
      if (tvYys == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException here,
      // after all ten lookups succeeded.
      return new LibLoginSdkActivityOnkeyBinding((LinearLayout) rootView, agreementCheckbox,
          agreementLayout, agreementView, loginBack, loginHelpView, loginLogo, tvChange, tvLogin,
          tvNumber, tvYys);
    }
    // getResourceName expands the int id into its package:type/entry name. id is the value
    // assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
