/*
 * Binds the seven children of layout_item_case_example to final fields under a LinearLayout root:
 * a float layout for tags, a radius image, a round linear layout and four text views. inflate
 * inflates the layout, optionally attaches it, and then calls bind. bind looks up the views one by
 * one and stops at the first missing id, throwing with its resource name. When all are found, it
 * builds the binding through the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Every public field is final and set only from bind after a successful lookup, so none of them is
 * ever null.
 */
public final class LayoutItemCaseExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final QMUIRadiusImageView2 ivFace;

  @NonNull
  public final QMUIRoundLinearLayout qrlShop;

  @NonNull
  public final TextView tvCaseNum;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemCaseExampleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout flTag, @NonNull QMUIRadiusImageView2 ivFace,
      @NonNull QMUIRoundLinearLayout qrlShop, @NonNull TextView tvCaseNum, @NonNull TextView tvIm,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivFace = ivFace;
    this.qrlShop = qrlShop;
    this.tvCaseNum = tvCaseNum;
    this.tvIm = tvIm;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCaseExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCaseExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation, so that parent only supplies layout params. The separate
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_case_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCaseExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flTag is looked up first through com.alvatia.client.R. If it is missing, none of the six
      // later lookups run.
      id = com.alvatia.client.R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.ivFace;
      QMUIRadiusImageView2 ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // qrlShop, tvCaseNum and tvIm resolve through this package's R, like ivFace above.
      id = R.id.qrl_shop;
      QMUIRoundLinearLayout qrlShop = rootView.findViewById(id);
      if (qrlShop == null) {
        break missingId;
      }

      id = R.id.tv_case_num;
      TextView tvCaseNum = rootView.findViewById(id);
      if (tvCaseNum == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      // tvPrice switches back to com.alvatia.client.R, so the ids in this method alternate between
      // three R classes.
      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This id is com.telnoren.base.R.id.tvTitle, not tv_title as used by the other title lookups. The
      // layout must use this exact id.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only after all seven lookups does the root get cast to LinearLayout. A root of any other
      // type throws ClassCastException.
      return new LayoutItemCaseExampleBinding((LinearLayout) rootView, flTag, ivFace, qrlShop,
          tvCaseNum, tvIm, tvPrice, tvTitle);
    }
    // id still holds the failing lookup's value. getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
