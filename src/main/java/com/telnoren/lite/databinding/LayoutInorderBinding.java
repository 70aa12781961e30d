/*
 * Binds the seven children of layout_inorder to final fields under a QMUIRoundRelativeLayout root:
 * three radius images, a RelativeLayout and three text views. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and then call bind. bind looks up each child in
 * declaration order. On the first null result it throws with that view's resource name; otherwise
 * it passes every view to the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * All fields are set once by the private constructor and are never reassigned. This holds because
 * the class is final and the fields are final.
 */
public final class LayoutInorderBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView iv1;

  @NonNull
  public final QMUIRadiusImageView iv2;

  @NonNull
  public final QMUIRadiusImageView iv3;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is reached only from bind, and only after each argument has been checked for
   * null.
   */
  private LayoutInorderBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView iv1, @NonNull QMUIRadiusImageView iv2,
      @NonNull QMUIRadiusImageView iv3, @NonNull RelativeLayout rlUser, @NonNull TextView tvDes,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlUser = rlUser;
    this.tvDes = tvDes;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInorderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the layout with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and addView is called separately. Because of this, a true
    // attachToParent with a null parent ends in a NullPointerException from addView, not from
    // inflation.
    View root = inflater.inflate(R.layout.layout_inorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv1 to iv3 use com.alvatia.client.R ids, while rlUser and tvTip use this package's R.
      // Each layout id must match its source.
      id = com.alvatia.client.R.id.iv_1;
      QMUIRadiusImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      QMUIRadiusImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_3;
      QMUIRadiusImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      // tvDes, like iv1 to iv3, resolves through com.alvatia.client.R.
      id = com.alvatia.client.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // tvTitle uses com.telnoren.base.R, which makes it a third id source in this method.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after every child lookup. A root that is not a
      // QMUIRoundRelativeLayout throws ClassCastException even when all seven children exist.
      return new LayoutInorderBinding((QMUIRoundRelativeLayout) rootView, iv1, iv2, iv3, rlUser,
          tvDes, tvTip, tvTitle);
    }
    // id still holds the value of the failing lookup, so the message names that view. If iv_2 is
    // missing, for example, the text ends with the resource name of iv_2, and the lookups for iv_3
    // and later are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
