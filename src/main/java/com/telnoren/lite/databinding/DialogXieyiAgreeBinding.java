/*
 * Binds an agreement dialog whose LinearLayout root holds cancel and confirm buttons, a divider
 * view, a DialogAgreementView for the content, and a text view. inflate inflates the layout
 * detached, attaches it only on request, and passes the root to bind. bind finds each child in
 * field order and returns a binding that holds them all, or throws naming the first child that is
 * absent.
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

public final class DialogXieyiAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton dialogCleanCancel;

  @NonNull
  public final QMUIRoundButton dialogCleanOk;

  @NonNull
  public final View downLine;

  @NonNull
  public final DialogAgreementView tvContent;

  @NonNull
  public final TextView tvThird;

  private DialogXieyiAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton dialogCleanCancel, @NonNull QMUIRoundButton dialogCleanOk,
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
  public static DialogXieyiAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind; attaching happens
    // only on the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_xieyi_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiAgreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialog_clean_cancel;
      QMUIRoundButton dialogCleanCancel = (QMUIRoundButton) rootView.findViewById(id);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      QMUIRoundButton dialogCleanOk = (QMUIRoundButton) rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      // downLine is kept as a plain View, so no cast is made and a view of any type with this id
      // satisfies the lookup.
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      // tvContent is the only lookup here that uses the other package's R. Its value must match
      // the id the layout gives the DialogAgreementView, and the cast throws ClassCastException if
      // the view found is of another type.
      id = com.alvatia.client.R.id.tvContent;
      DialogAgreementView tvContent = (DialogAgreementView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = (TextView) rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogXieyiAgreeBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, tvContent, tvThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
