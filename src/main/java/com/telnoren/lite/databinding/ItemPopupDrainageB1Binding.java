/*
 * Binds the RelativeLayout popup item from item_popup_drainage_b_1 to typed fields for an icon,
 * two QMUIRoundLinearLayout containers and two text views. Each inflate overload ends in bind, and
 * callers that already have a view can call bind directly. bind checks the five children in a
 * fixed order and stops at the first one that is absent, so a returned binding has every field
 * set.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemPopupDrainageB1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QMUIRoundLinearLayout llImg;

  @NonNull
  public final QMUIRoundLinearLayout llNoimg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  private ItemPopupDrainageB1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull QMUIRoundLinearLayout llImg, @NonNull QMUIRoundLinearLayout llNoimg,
      @NonNull TextView tvName, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llImg = llImg;
    this.llNoimg = llNoimg;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupDrainageB1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupDrainageB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root is attached on the next lines, so the
    // binding wraps the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_popup_drainage_b_1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupDrainageB1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivIcon and tvName take their ids from another package's R class, while ll_img, ll_noimg
      // and tvName2 use this package's R. Every lookup searches only rootView and its descendants.
      id = com.alvatia.client.R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_img;
      QMUIRoundLinearLayout llImg = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_noimg;
      QMUIRoundLinearLayout llNoimg = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llNoimg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // five lookups succeed.
      return new ItemPopupDrainageB1Binding((RelativeLayout) rootView, ivIcon, llImg, llNoimg,
          tvName, tvName2);
    }
    // For example, if ivIcon and ll_img are found but ll_noimg is not, id is R.id.ll_noimg here
    // and the exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
