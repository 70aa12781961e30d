/*
 * Binds a QR dialog layout with a RelativeLayout root that holds two image views, a rounded
 * container, a save button and two text views. The inflate overloads delegate to bind. bind
 * resolves each child by id and stops with a NullPointerException at the first one that is absent.
 * On success, the private constructor stores every child and the root in final fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Binds dialog_wechat_qr. Ids are read from both com.alvatia.client.R and this module's R. Each
 * must equal the id the layout assigns, or the lookup returns null and bind throws.
 */
public final class DialogWechatQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final QMUIRoundLinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbSave;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private DialogWechatQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQr, @NonNull QMUIRoundLinearLayout layoutMain,
      @NonNull QMUIRoundButton qrbSave, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.layoutMain = layoutMain;
    this.qrbSave = qrbSave;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the root itself; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_wechat_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // ivClose and tvName take their ids from the other package's R, while the four lookups
      // between them use this module's R. The order of lookups, not the R class, decides which
      // missing view is reported.
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      QMUIRoundLinearLayout layoutMain = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.qrbSave;
      QMUIRoundButton qrbSave = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbSave == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogWechatQrBinding((RelativeLayout) rootView, ivClose, ivQr, layoutMain,
          qrbSave, tvCount, tvName);
    }
    // For example, if only tvCount is absent, ivClose, ivQr, layoutMain and qrbSave are found,
    // tvName is never looked up, and the message ends with the entry name of tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
