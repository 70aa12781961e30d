/*
 * Wraps the RelativeLayout root of dialog_bigao_agreement with a QMUIRoundButton, two
 * LinearLayouts and a TextView. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves the four children, alternating between the two R classes. It either constructs the
 * binding or throws NullPointerException giving the first unresolved child's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Binds dialog_bigao_agreement. Its ids come from both com.telnoren.lite.R and com.alvatia.client.R,
 * and they match by int value only.
 */
public final class DialogBigaoAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btOk;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvXieyiContent;

  private DialogBigaoAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btOk, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llClose, @NonNull TextView tvXieyiContent) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.llAgreement = llAgreement;
    this.llClose = llClose;
    this.tvXieyiContent = tvXieyiContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigaoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigaoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back, then calls addView only
    // when asked; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bigao_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigaoAgreementBinding bind(@NonNull View rootView) {
    // Example: if ll_close is absent, bt_ok and ll_agreement resolve, id is set to
    // com.alvatia.client.R.id.ll_close, findViewById returns null, and the break sends control to
    // the throw with that id; tv_xieyi_content is then never looked up.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.bt_ok;
      QMUIRoundButton btOk = rootView.findViewById(com.alvatia.client.R.id.bt_ok);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(R.id.ll_agreement);
      if (llAgreement == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(com.alvatia.client.R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_content;
      TextView tvXieyiContent = rootView.findViewById(R.id.tv_xieyi_content);
      if (tvXieyiContent == null) {
        break missingId;
      }

      return new DialogBigaoAgreementBinding((RelativeLayout) rootView, btOk, llAgreement, llClose,
          tvXieyiContent);
    }
    // getResourceName resolves the int through rootView's Resources, so the reported name is
    // whichever entry holds that value there, no matter which R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
