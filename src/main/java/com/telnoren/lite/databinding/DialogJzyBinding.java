/*
 * Binds dialog_jzy, a RelativeLayout holding a background image, a close image and a
 * QMUIRoundButton, to typed fields. inflate builds the tree, and bind resolves the three children
 * in order and throws on the first that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogJzyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * A QMUIRoundButton, so the view with this ID in the layout must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvOk;

  private DialogJzyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull QMUIRoundButton tvOk) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for LayoutParams; attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_jzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJzyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs come from two R classes: iv_bg from com.telnoren.base.R, the others from
      // com.alvatia.client.R. Each must equal the ID in dialog_jzy.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Checked last, so it is reported only when iv_bg and iv_close were both found.
      id = com.alvatia.client.R.id.tv_ok;
      QMUIRoundButton tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if dialog_jzy's root is not a RelativeLayout.
      return new DialogJzyBinding((RelativeLayout) rootView, ivBg, ivClose, tvOk);
    }
    // If iv_close is missing, id holds that constant, and the message ends with its
    // package:id/iv_close resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
