/*
 * Binds the dialog_password layout: inflate produces the view tree, and bind collects typed
 * references to its root LinearLayout and five views under it. Four of those views are found by
 * ID. mllRoot is the root itself, so it needs no lookup and can't be missing. A missing view makes
 * bind throw with that view's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  /**
   * Refers to the same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout mllRoot;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final QMUIRoundButton tvGo;

  @NonNull
  public final TextView tvPrice;

  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mllRoot, @NonNull QMUIRadiusImageView2 qrivIcon,
      @NonNull TextView tvContent, @NonNull QMUIRoundButton tvGo, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mllRoot = mllRoot;
    this.qrivIcon = qrivIcon;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflated root, not parent, comes back for bind; parent
    // only supplies layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(R.id.mIvClose);
      if (mIvClose == null) {
        break missingId;
      }

      // No ID check: the root itself is taken as this view, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // From here the IDs use underscores (qriv_icon, tv_go) while the fields use camel case;
      // renaming a layout ID means changing both the lookup and the id assignment.
      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = rootView.findViewById(R.id.qriv_icon);
      if (qrivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      QMUIRoundButton tvGo = rootView.findViewById(R.id.tv_go);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogPasswordBinding((LinearLayout) rootView, mIvClose, mllRoot, qrivIcon,
          tvContent, tvGo, tvPrice);
    }
    // id still holds the ID of the lookup that failed, for example R.id.tv_go when only tvGo is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
