/*
 * Holds typed references to the sixteen views of the reservation_explan_dialog layout, whose root
 * is a RelativeLayout, so callers can reach them without looking each one up. Either inflate
 * overload builds the view tree and passes its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It finds each child by id in a fixed order and hands them all to the
 * private constructor, or throws a NullPointerException naming the first id it cannot find. A
 * binding therefore exists only when every listed view is present, and its fields never change
 * afterwards.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.AgreementPubView;

/**
 * Fields typed as a subclass, such as QMUIRoundButton or AgreementPubView, get that type from the
 * assignment in bind. If the layout holds a different class at one of those ids, the assignment
 * fails at runtime with ClassCastException rather than returning a binding.
 */
public final class ReservationExplanDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever root view it was given to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AgreementPubView agreementView;

  @NonNull
  public final EditText consultCodeNumber;

  @NonNull
  public final EditText consultPhoneNumber;

  @NonNull
  public final LinearLayout llCheckboxContainer;

  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final LinearLayout llXieyiAndLoginContainer;

  @NonNull
  public final QMUIRoundButton qrbVisiter;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSmscode;

  @NonNull
  public final TextView tvCategoty;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument without checks
   * because bind calls it only after every lookup has returned a non-null view.
   */
  private ReservationExplanDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull AgreementPubView agreementView, @NonNull EditText consultCodeNumber,
      @NonNull EditText consultPhoneNumber, @NonNull LinearLayout llCheckboxContainer,
      @NonNull RelativeLayout llClose, @NonNull LinearLayout llXieyiAndLoginContainer,
      @NonNull QMUIRoundButton qrbVisiter, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSmscode, @NonNull TextView tvCategoty, @NonNull TextView tvHint,
      @NonNull TextView tvSmsLogin, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementView = agreementView;
    this.consultCodeNumber = consultCodeNumber;
    this.consultPhoneNumber = consultPhoneNumber;
    this.llCheckboxContainer = llCheckboxContainer;
    this.llClose = llClose;
    this.llXieyiAndLoginContainer = llXieyiAndLoginContainer;
    this.qrbVisiter = qrbVisiter;
    this.rlPhone = rlPhone;
    this.rlSmscode = rlSmscode;
    this.tvCategoty = tvCategoty;
    this.tvHint = tvHint;
    this.tvSmsLogin = tvSmsLogin;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root's
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the view is not attached anywhere. The caller adds the root where it belongs.
   */
  @NonNull
  public static ReservationExplanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationExplanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's type, but attach is
    // always false here. Attaching is done by hand below so that bind receives the inflated root
    // itself. With attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.reservation_explan_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationExplanDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id holding exactly the id that
      // failed. For example, if agreement_layout and tv_hint are both absent, the break after the
      // second lookup fires first and the message names agreement_layout.
      id = com.alvatia.client.R.id.agreementCheckbox;
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // A second view with the same id further along the tree is never bound.
      CheckBox agreementCheckbox = rootView.findViewById(com.alvatia.client.R.id.agreementCheckbox);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(com.alvatia.client.R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.agreementView;
      AgreementPubView agreementView = rootView.findViewById(com.alvatia.client.R.id.agreementView);
      if (agreementView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.consult_code_number;
      EditText consultCodeNumber = rootView.findViewById(com.alvatia.client.R.id.consult_code_number);
      if (consultCodeNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.consult_phone_number;
      EditText consultPhoneNumber = rootView.findViewById(com.alvatia.client.R.id.consult_phone_number);
      if (consultPhoneNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llCheckboxContainer;
      LinearLayout llCheckboxContainer = rootView.findViewById(com.alvatia.client.R.id.llCheckboxContainer);
      if (llCheckboxContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llClose;
      RelativeLayout llClose = rootView.findViewById(com.alvatia.client.R.id.llClose);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llXieyiAndLoginContainer;
      LinearLayout llXieyiAndLoginContainer = rootView.findViewById(com.alvatia.client.R.id.llXieyiAndLoginContainer);
      if (llXieyiAndLoginContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_visiter;
      QMUIRoundButton qrbVisiter = rootView.findViewById(com.alvatia.client.R.id.qrb_visiter);
      if (qrbVisiter == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(com.alvatia.client.R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_smscode;
      RelativeLayout rlSmscode = rootView.findViewById(com.alvatia.client.R.id.rl_smscode);
      if (rlSmscode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_categoty;
      TextView tvCategoty = rootView.findViewById(com.alvatia.client.R.id.tv_categoty);
      if (tvCategoty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(com.alvatia.client.R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSmsLogin;
      TextView tvSmsLogin = rootView.findViewById(com.alvatia.client.R.id.tvSmsLogin);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R rather than com.alvatia.client.R. The view in the
      // layout must carry that same id for the lookup to match.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_top;
      View vTop = rootView.findViewById(com.alvatia.client.R.id.v_top);
      if (vTop == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all sixteen lookups succeed. A tree whose
      // root is another type passes every lookup and then fails here with ClassCastException
      // instead of the NullPointerException below.
      return new ReservationExplanDialogBinding((RelativeLayout) rootView, agreementCheckbox,
          agreementLayout, agreementView, consultCodeNumber, consultPhoneNumber,
          llCheckboxContainer, llClose, llXieyiAndLoginContainer, qrbVisiter, rlPhone, rlSmscode,
          tvCategoty, tvHint, tvSmsLogin, tvTitle, vTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads "Missing required view with ID:
    // <package>:id/tv_hint" rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
