/*
 * Binds the login dialog layout, a RelativeLayout root with twenty-seven required children:
 * EditTexts, two CodeEditText code fields, two ProgressBars, many container LinearLayouts,
 * TextViews, a CheckBox and an AgreementPubView. Both inflate overloads create the tree and pass
 * it to bind, which looks up every child in field order, stops at the first one missing and
 * reports it by resource name. The private constructor runs only once all lookups succeed, so a
 * binding never exists with a null field. The binding holds only these view references and keeps
 * no other state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.AgreementPubView;
import com.telnoren.sdk.login.view.CodeEditText;

public final class DemandLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, non-null once construction succeeds, since bind refuses to build a
   * binding with any view absent.
   */
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AgreementPubView agreementView;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final EditText etLoginId;

  @NonNull
  public final LinearLayout llBackSMSUI;

  @NonNull
  public final LinearLayout llChangeLogin;

  @NonNull
  public final LinearLayout llCheckboxContainer;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLoginId;

  @NonNull
  public final LinearLayout llOnekeyContainer;

  @NonNull
  public final LinearLayout llSmsCodeContainer;

  @NonNull
  public final LinearLayout llSmsLoginContainer;

  @NonNull
  public final LinearLayout llXieyiAndLoginContainer;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ProgressBar progressBarServiceLoading;

  /**
   * CodeEditText comes from com.telnoren.sdk.login.view; both code fields use this class, under
   * the separate ids smsCode and smsCodeService.
   */
  @NonNull
  public final CodeEditText smsCode;

  @NonNull
  public final CodeEditText smsCodeService;

  @NonNull
  public final TextView tvAgainSendSMSCode;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLoginDes;

  @NonNull
  public final TextView tvLoginSure;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvOneKeyName;

  @NonNull
  public final TextView tvSMSName;

  @NonNull
  public final TextView tvSmsLogin;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null;
   * parameter order matches the field order and the argument list in bind, so adding a view means
   * changing all three places.
   */
  private DemandLoginDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull AgreementPubView agreementView, @NonNull EditText etInputNumber,
      @NonNull EditText etLoginId, @NonNull LinearLayout llBackSMSUI,
      @NonNull LinearLayout llChangeLogin, @NonNull LinearLayout llCheckboxContainer,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llLoginId, @NonNull LinearLayout llOnekeyContainer,
      @NonNull LinearLayout llSmsCodeContainer, @NonNull LinearLayout llSmsLoginContainer,
      @NonNull LinearLayout llXieyiAndLoginContainer, @NonNull ProgressBar progressBarLoading,
      @NonNull ProgressBar progressBarServiceLoading, @NonNull CodeEditText smsCode,
      @NonNull CodeEditText smsCodeService, @NonNull TextView tvAgainSendSMSCode,
      @NonNull TextView tvCountDown, @NonNull TextView tvLoginDes, @NonNull TextView tvLoginSure,
      @NonNull TextView tvOneKeyLogin, @NonNull TextView tvOneKeyName, @NonNull TextView tvSMSName,
      @NonNull TextView tvSmsLogin) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementView = agreementView;
    this.etInputNumber = etInputNumber;
    this.etLoginId = etLoginId;
    this.llBackSMSUI = llBackSMSUI;
    this.llChangeLogin = llChangeLogin;
    this.llCheckboxContainer = llCheckboxContainer;
    this.llClose = llClose;
    this.llLoading = llLoading;
    this.llLoginId = llLoginId;
    this.llOnekeyContainer = llOnekeyContainer;
    this.llSmsCodeContainer = llSmsCodeContainer;
    this.llSmsLoginContainer = llSmsLoginContainer;
    this.llXieyiAndLoginContainer = llXieyiAndLoginContainer;
    this.progressBarLoading = progressBarLoading;
    this.progressBarServiceLoading = progressBarServiceLoading;
    this.smsCode = smsCode;
    this.smsCodeService = smsCodeService;
    this.tvAgainSendSMSCode = tvAgainSendSMSCode;
    this.tvCountDown = tvCountDown;
    this.tvLoginDes = tvLoginDes;
    this.tvLoginSure = tvLoginSure;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOneKeyName = tvOneKeyName;
    this.tvSMSName = tvSMSName;
    this.tvSmsLogin = tvSmsLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed from View to RelativeLayout, so callers can use RelativeLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DemandLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without parent-derived layout
    // params; the caller adds it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root; if it attached, it
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.demand_login_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable on it holds only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandLoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest is
      // named; for example, a layout lacking both agreement_layout and tvSmsLogin reports
      // agreement_layout.
      id = com.alvatia.client.R.id.agreementCheckbox;
      CheckBox agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      // Id names mix snake_case and camelCase, as with agreement_layout here; the name after R.id
      // must match the layout XML exactly, or the constant does not exist and the class will not
      // compile.
      id = com.alvatia.client.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.agreementView;
      // AgreementPubView comes from com.telnoren.sdk.login. The view under this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      AgreementPubView agreementView = rootView.findViewById(id);
      if (agreementView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.etInputNumber;
      EditText etInputNumber = rootView.findViewById(id);
      if (etInputNumber == null) {
        break missingId;
      }

      // This id, like ll_login_id and tv_login_sure, is read from com.telnoren.lite.R, while the rest
      // come from com.alvatia.client.R. Renaming one of these three must update the matching R
      // reference here.
      id = R.id.et_login_id;
      EditText etLoginId = rootView.findViewById(id);
      if (etLoginId == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llBackSMSUI;
      LinearLayout llBackSMSUI = rootView.findViewById(id);
      if (llBackSMSUI == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llChangeLogin;
      LinearLayout llChangeLogin = rootView.findViewById(id);
      if (llChangeLogin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llCheckboxContainer;
      LinearLayout llCheckboxContainer = rootView.findViewById(id);
      if (llCheckboxContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_login_id;
      LinearLayout llLoginId = rootView.findViewById(id);
      if (llLoginId == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llOnekeyContainer;
      LinearLayout llOnekeyContainer = rootView.findViewById(id);
      if (llOnekeyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSmsCodeContainer;
      LinearLayout llSmsCodeContainer = rootView.findViewById(id);
      if (llSmsCodeContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSmsLoginContainer;
      LinearLayout llSmsLoginContainer = rootView.findViewById(id);
      if (llSmsLoginContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llXieyiAndLoginContainer;
      LinearLayout llXieyiAndLoginContainer = rootView.findViewById(id);
      if (llXieyiAndLoginContainer == null) {
        break missingId;
      }

      // Each ProgressBar is required: removing either from the layout makes bind throw for every
      // caller.
      id = com.alvatia.client.R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.progressBarServiceLoading;
      ProgressBar progressBarServiceLoading = rootView.findViewById(id);
      if (progressBarServiceLoading == null) {
        break missingId;
      }

      // smsCode and smsCodeService share the CodeEditText type, so swapping their ids in the
      // layout would not be caught here; each field simply takes whatever view carries its id.
      id = com.alvatia.client.R.id.smsCode;
      CodeEditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smsCodeService;
      CodeEditText smsCodeService = rootView.findViewById(id);
      if (smsCodeService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAgainSendSMSCode;
      TextView tvAgainSendSMSCode = rootView.findViewById(id);
      if (tvAgainSendSMSCode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvLoginDes;
      TextView tvLoginDes = rootView.findViewById(id);
      if (tvLoginDes == null) {
        break missingId;
      }

      id = R.id.tv_login_sure;
      TextView tvLoginSure = rootView.findViewById(id);
      if (tvLoginSure == null) {
        break missingId;
      }

      // tvOneKeyLogin and tvOneKeyName are separate views with separate ids, as are tvSmsLogin and
      // tvSMSName below; the names differ only in suffix, so check which one a caller needs.
      id = com.alvatia.client.R.id.tvOneKeyLogin;
      TextView tvOneKeyLogin = rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvOneKeyName;
      TextView tvOneKeyName = rootView.findViewById(id);
      if (tvOneKeyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSMSName;
      TextView tvSMSName = rootView.findViewById(id);
      if (tvSMSName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSmsLogin;
      TextView tvSmsLogin = rootView.findViewById(id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; the root cast requires a
      // RelativeLayout, matching the getRoot return type.
      return new DemandLoginDialogBinding((RelativeLayout) rootView, agreementCheckbox,
          agreementLayout, agreementView, etInputNumber, etLoginId, llBackSMSUI, llChangeLogin,
          llCheckboxContainer, llClose, llLoading, llLoginId, llOnekeyContainer, llSmsCodeContainer,
          llSmsLoginContainer, llXieyiAndLoginContainer, progressBarLoading,
          progressBarServiceLoading, smsCode, smsCodeService, tvAgainSendSMSCode, tvCountDown,
          tvLoginDes, tvLoginSure, tvOneKeyLogin, tvOneKeyName, tvSMSName, tvSmsLogin);
    }
    // id still holds the value from the failed lookup, so the message names that view;
    // getResourceName throws Resources.NotFoundException instead if the root's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
