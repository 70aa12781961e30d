/*
 * Binds item_premium_service_item, a QMUIRoundLinearLayout entry with a QMUIRoundButton, a
 * QMUIRadiusImageView2 and two text views. Both inflate overloads lead to bind, which finds the
 * four children in a fixed order. bind throws NullPointerException naming the first absent id, so
 * a returned binding always has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemPremiumServiceItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton qbtnIm;

  @NonNull
  public final QMUIRadiusImageView2 rivHead;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemPremiumServiceItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton qbtnIm, @NonNull QMUIRadiusImageView2 rivHead,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qbtnIm = qbtnIm;
    this.rivHead = rivHead;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent type is used to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not into it keeps the returned view as the item root, which
    // bind then wraps.
    View root = inflater.inflate(R.layout.item_premium_service_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // qbtn_im and riv_head come from this package's R, while tv_subtitle and tv_title come from
      // other packages' R classes.
      id = R.id.qbtn_im;
      QMUIRoundButton qbtnIm = (QMUIRoundButton) rootView.findViewById(id);
      if (qbtnIm == null) {
        break missingId;
      }

      id = R.id.riv_head;
      QMUIRadiusImageView2 rivHead = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a QMUIRoundLinearLayout, this cast throws ClassCastException after all
      // four lookups have passed.
      return new ItemPremiumServiceItemBinding((QMUIRoundLinearLayout) rootView, qbtnIm, rivHead,
          tvSubtitle, tvTitle);
    }
    // For example, with qbtn_im present but riv_head missing, id still equals R.id.riv_head, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
