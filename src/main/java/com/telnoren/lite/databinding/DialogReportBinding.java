/*
 * Gives typed access to the views of the dialog_report layout: a rounded linear root, a button
 * row, a checkbox and four text views. Both inflate overloads load the layout and pass its root to
 * bind. Bind resolves each child by id and only then calls the private constructor, so a built
 * binding holds no null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final CheckBox mRbCheck;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogReportBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout llTwoBtn, @NonNull CheckBox mRbCheck, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTwoBtn = llTwoBtn;
    this.mRbCheck = mRbCheck;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places the detached root itself, for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflating with attach
    // returns the parent rather than the layout root, and bind must see the root.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // Attaching needs a parent; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first one missing, break out with its id.
    int id;
    missingId: {
      id = R.id.ll_two_btn;
      LinearLayout llTwoBtn = rootView.findViewById(id);
      if (llTwoBtn == null) {
        break missingId;
      }

      id = R.id.mRbCheck;
      CheckBox mRbCheck = rootView.findViewById(id);
      if (mRbCheck == null) {
        break missingId;
      }

      // Ids here come from several R classes; if the layout assigns a different id, the lookup
      // returns null and bind throws.
      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a QMUIRoundLinearLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new DialogReportBinding((QMUIRoundLinearLayout) rootView, llTwoBtn, mRbCheck,
          tvCancel, tvContent, tvSure, tvTitle);
    }
    // Reached only by a break, with id left at the failed lookup; if both ll_two_btn and tv_sure
    // were missing, the message names ll_two_btn because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
