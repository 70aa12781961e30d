/*
 * Binds the user_festival_item layout's icon, QMUI round button and label to final fields under a
 * LinearLayout root. inflate produces the tree and bind resolves the three ids in order, returning
 * the binding only if all are present and otherwise throwing with the name of the first absent
 * one.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class UserFestivalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The layout must declare a QMUIRoundButton, from the QMUI library, for this id, since bind
   * casts to that class.
   */
  @NonNull
  public final QMUIRoundButton qrbCoutFestival;

  @NonNull
  public final TextView tvLable;

  private UserFestivalItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull QMUIRoundButton qrbCoutFestival, @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.qrbCoutFestival = qrbCoutFestival;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFestivalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFestivalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_festival_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFestivalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv_icon resolves through com.alvatia.client.R while the other two use this package's R.
      // All of them must match the layout's ids.
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.qrb_cout_festival;
      // If the view under this id is a plain Button instead, this cast throws ClassCastException
      // rather than falling through to the missing-view exception.
      QMUIRoundButton qrbCoutFestival = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbCoutFestival == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = (TextView) rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      return new UserFestivalItemBinding((LinearLayout) rootView, ivIcon, qrbCoutFestival, tvLable);
    }
    // Reached only by a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
