/*
 * Turns the layout R.layout.dialog_demand_xieyi_agree into an object holding typed final
 * references to five of its child views and its LinearLayout root. Both inflate overloads end in
 * bind, and bind can also wrap a hierarchy inflated elsewhere. bind either returns an instance
 * with every field set or throws, so no partly bound instance exists. getRoot returns the same
 * root view that bind was given.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.DialogAgreementView;

public final class DialogDemandXieyiAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final View downLine;

  @NonNull
  public final DialogAgreementView tvContent;

  @NonNull
  public final TextView tvThird;

  private DialogDemandXieyiAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton dialogCleanCancel, @NonNull TextView dialogCleanOk,
      @NonNull View downLine, @NonNull DialogAgreementView tvContent, @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.tvContent = tvContent;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandXieyiAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container creates LayoutParams for the root, so its XML layout_
    // attributes take effect only once a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandXieyiAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies LayoutParams. Attaching
    // happens separately below, so attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_demand_xieyi_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandXieyiAgreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_clean_cancel;
      // findViewById takes its type from the variable, so a view with this id but another class
      // fails with ClassCastException here rather than with the missing-view message.
      QMUIRoundButton dialogCleanCancel = rootView.findViewById(id);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, not from this module's R; the layout's view must
      // carry exactly this id.
      id = com.alvatia.client.R.id.tvContent;
      DialogAgreementView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      return new DialogDemandXieyiAgreeBinding((LinearLayout) rootView, dialogCleanCancel,
          dialogCleanOk, downLine, tvContent, tvThird);
    }
    // id still holds the first lookup that failed: if dialog_clean_cancel and dialog_clean_ok
    // resolve but down_line does not, the message names the down_line entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
