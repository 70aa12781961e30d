/*
 * Binds the dialog_safeguards_agreement layout, whose root is a FrameLayout holding a rounded
 * confirm button and four text views. Inflate loads the layout, and bind finds each child by id.
 * The private constructor then stores the views in final fields, so the references stay tied to
 * one view tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogSafeguardsAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as QMUIRoundButton, so the view with this id must be that widget or a subclass;
   * findViewById's generic result is cast on assignment in bind.
   */
  @NonNull
  public final QMUIRoundButton mBtnSure;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvNotAgree;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  private DialogSafeguardsAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mBtnSure, @NonNull TextView mTvContent,
      @NonNull TextView mTvNotAgree, @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnSure = mBtnSure;
    this.mTvContent = mTvContent;
    this.mTvNotAgree = mTvNotAgree;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeguardsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeguardsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, happens in the next
    // step so bind still gets the inflated root. With attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_safeguards_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeguardsAgreementBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; on the first one missing, break out with its id.
    int id;
    missingId: {
      id = R.id.mBtnSure;
      QMUIRoundButton mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNotAgree;
      TextView mTvNotAgree = rootView.findViewById(id);
      if (mTvNotAgree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, the type getRoot returns; the cast fails otherwise.
      return new DialogSafeguardsAgreementBinding((FrameLayout) rootView, mBtnSure, mTvContent,
          mTvNotAgree, mTvSubTitle, mTvTitle);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
