/*
 * Wraps the view tree of the lib_login_sdk_activity_bind_phone layout, whose root is a ScrollView,
 * and exposes nine of its views as public final fields. These include two ClearEditText inputs, a
 * VerifyCodeTextView and an AgreementView. inflate builds the tree and forwards it to bind, which
 * can also wrap a tree inflated elsewhere. bind searches for each view in field order, and the
 * private constructor receives only a complete set of non-null views. A missing view aborts
 * binding with a NullPointerException carrying the resource name of its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_order.view.AgreementView;
import com.alvatia.widget.ClearEditText;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public final class LibLoginSdkActivityBindPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ScrollView rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final ImageView bindPhoneBack;

  @NonNull
  public final TextView bindPhoneButton;

  @NonNull
  public final ClearEditText bindPhoneNum;

  @NonNull
  public final TextView bindPhoneTitle;

  @NonNull
  public final ClearEditText bindPhoneVerifyCode;

  /**
   * bind accepts only a VerifyCodeTextView under bind_phone_verify_text. A plain TextView with
   * that id fails the cast at assignment with ClassCastException.
   */
  @NonNull
  public final VerifyCodeTextView bindPhoneVerifyText;

  @NonNull
  public final AgreementView registerAgreementBtn;

  private LibLoginSdkActivityBindPhoneBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull ImageView bindPhoneBack, @NonNull TextView bindPhoneButton,
      @NonNull ClearEditText bindPhoneNum, @NonNull TextView bindPhoneTitle,
      @NonNull ClearEditText bindPhoneVerifyCode, @NonNull VerifyCodeTextView bindPhoneVerifyText,
      @NonNull AgreementView registerAgreementBtn) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.bindPhoneBack = bindPhoneBack;
    this.bindPhoneButton = bindPhoneButton;
    this.bindPhoneNum = bindPhoneNum;
    this.bindPhoneTitle = bindPhoneTitle;
    this.bindPhoneVerifyCode = bindPhoneVerifyCode;
    this.bindPhoneVerifyText = bindPhoneVerifyText;
    this.registerAgreementBtn = registerAgreementBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The inflater only uses parent for the root's layout params, and
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.lib_login_sdk_activity_bind_phone, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view throws while root already sits
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks to the code after this block, so the lookups after the first
    // missing view never run.
    missingId: {
      // The agreement ids come from com.alvatia.client.R, while the bind_phone ids come from
      // com.telnoren.lite.R. Each must equal the id the layout actually uses.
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

      id = R.id.bind_phone_back;
      ImageView bindPhoneBack = rootView.findViewById(id);
      if (bindPhoneBack == null) {
        break missingId;
      }

      id = R.id.bind_phone_button;
      TextView bindPhoneButton = rootView.findViewById(id);
      if (bindPhoneButton == null) {
        break missingId;
      }

      id = R.id.bind_phone_num;
      // Both phone and code inputs must be ClearEditText. A different view type under these ids
      // throws ClassCastException at assignment, not the missing-view error.
      ClearEditText bindPhoneNum = rootView.findViewById(id);
      if (bindPhoneNum == null) {
        break missingId;
      }

      id = R.id.bind_phone_title;
      TextView bindPhoneTitle = rootView.findViewById(id);
      if (bindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.bind_phone_verify_code;
      ClearEditText bindPhoneVerifyCode = rootView.findViewById(id);
      if (bindPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.bind_phone_verify_text;
      VerifyCodeTextView bindPhoneVerifyText = rootView.findViewById(id);
      if (bindPhoneVerifyText == null) {
        break missingId;
      }

      id = R.id.register_agreement_btn;
      AgreementView registerAgreementBtn = rootView.findViewById(id);
      if (registerAgreementBtn == null) {
        break missingId;
      }

      // Casts the root to ScrollView. A layout with any other root type throws ClassCastException
      // here, after all nine children were found.
      return new LibLoginSdkActivityBindPhoneBinding((ScrollView) rootView, agreementCheckbox,
          agreementLayout, bindPhoneBack, bindPhoneButton, bindPhoneNum, bindPhoneTitle,
          bindPhoneVerifyCode, bindPhoneVerifyText, registerAgreementBtn);
    }
    // Example: if only bind_phone_title is absent, id holds bind_phone_title's value at the break,
    // and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
