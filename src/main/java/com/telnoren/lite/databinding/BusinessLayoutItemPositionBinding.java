/*
 * Binds the views of the business_layout_item_position layout to typed fields, so callers reach
 * each child without their own lookups. Both inflate overloads end in bind, which looks up
 * thirteen required children in a fixed order and passes them, with the root, to the private
 * constructor. A binding therefore exists only when every child was found. The instance keeps no
 * other state beyond these references, and getRoot returns the outer view to place in a hierarchy.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class BusinessLayoutItemPositionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as QMUIRoundFrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final QMUIRadiusImageView ivHrHead;

  @NonNull
  public final ImageView ivIns;

  @NonNull
  public final RelativeLayout layoutFav;

  @NonNull
  public final RelativeLayout layoutIns;

  @NonNull
  public final QMUIRoundLinearLayout layoutMark;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvMoneyRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private BusinessLayoutItemPositionBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull QMUIFloatLayout floatLayout, @NonNull ImageView ivFav,
      @NonNull QMUIRadiusImageView ivHrHead, @NonNull ImageView ivIns,
      @NonNull RelativeLayout layoutFav, @NonNull RelativeLayout layoutIns,
      @NonNull QMUIRoundLinearLayout layoutMark, @NonNull TextView tvCompany,
      @NonNull TextView tvFav, @NonNull TextView tvHr, @NonNull TextView tvMoneyRange,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.floatLayout = floatLayout;
    this.ivFav = ivFav;
    this.ivHrHead = ivHrHead;
    this.ivIns = ivIns;
    this.layoutFav = layoutFav;
    this.layoutIns = layoutIns;
    this.layoutMark = layoutMark;
    this.tvCompany = tvCompany;
    this.tvFav = tvFav;
    this.tvHr = tvHr;
    this.tvMoneyRange = tvMoneyRange;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static BusinessLayoutItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params to inflate, because attach is always
   * passed as false there; attaching is done afterwards by addView. With attachToParent true the
   * parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static BusinessLayoutItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_layout_item_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view. Each findViewById searches rootView and all of its
   * descendants, so the ids must be unique enough that the first match is the intended child.
   */
  @NonNull
  public static BusinessLayoutItemPositionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a null check breaks out of the labeled block, id
    // still holds the id that failed. For example, if iv_fav is absent, the block exits with id
    // equal to R.id.iv_fav, and the lookups after it never run.
    int id;
    missingId: {
      id = R.id.float_layout;
      QMUIFloatLayout floatLayout = rootView.findViewById(R.id.float_layout);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(R.id.iv_fav);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_hr_head;
      QMUIRadiusImageView ivHrHead = rootView.findViewById(R.id.iv_hr_head);
      if (ivHrHead == null) {
        break missingId;
      }

      id = R.id.iv_ins;
      ImageView ivIns = rootView.findViewById(R.id.iv_ins);
      if (ivIns == null) {
        break missingId;
      }

      id = R.id.layout_fav;
      RelativeLayout layoutFav = rootView.findViewById(R.id.layout_fav);
      if (layoutFav == null) {
        break missingId;
      }

      id = R.id.layout_ins;
      RelativeLayout layoutIns = rootView.findViewById(R.id.layout_ins);
      if (layoutIns == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      QMUIRoundLinearLayout layoutMark = rootView.findViewById(R.id.layout_mark);
      if (layoutMark == null) {
        break missingId;
      }

      // tv_company and tv_type come from com.alvatia.client.R, and tv_title comes from
      // com.telnoren.base.R. The layout must declare those exact ids for these lookups to succeed.
      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(com.alvatia.client.R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(R.id.tv_fav);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = rootView.findViewById(R.id.tv_hr);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = rootView.findViewById(R.id.tv_money_range);
      if (tvMoneyRange == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new BusinessLayoutItemPositionBinding((QMUIRoundFrameLayout) rootView, floatLayout,
          ivFav, ivHrHead, ivIns, layoutFav, layoutIns, layoutMark, tvCompany, tvFav, tvHr,
          tvMoneyRange, tvTitle, tvType);
    }
    // getResourceName turns the integer id into a readable package:type/entry name, so the
    // exception names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
