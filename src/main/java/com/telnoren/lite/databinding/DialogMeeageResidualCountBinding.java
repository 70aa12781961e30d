/*
 * Binds the dialog_meeage_residual_count layout to a RelativeLayout root holding an image view and
 * a rounded OK button. inflate builds the tree and calls bind, which finds both views and throws
 * if either is missing.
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

public final class DialogMeeageResidualCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUIRoundButton tvOk;

  /**
   * Private, so the only way to get an instance is through bind, which first confirms that both
   * views exist.
   */
  private DialogMeeageResidualCountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull QMUIRoundButton tvOk) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeeageResidualCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeeageResidualCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, and the root is added to it before bind
    // checks for the two views.
    View root = inflater.inflate(R.layout.dialog_meeage_residual_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeeageResidualCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg comes from com.telnoren.base.R and tv_ok from com.alvatia.client.R. iv_bg is checked
      // first, so if both are missing only iv_bg is named.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(com.telnoren.base.R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok;
      QMUIRoundButton tvOk = rootView.findViewById(com.alvatia.client.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException even when both
      // views were found.
      return new DialogMeeageResidualCountBinding((RelativeLayout) rootView, ivBg, tvOk);
    }
    // The message carries the full resource name of the missing id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
