/*
 * Connects the item_search_partjob_card layout, whose root must be a RelativeLayout, to eight
 * typed fields. It follows the same flow: inflate builds the tree, and bind looks up the children
 * in order and builds the binding only if none is missing. This layout leaves out the avatar, the
 * auth views, the name and the tag button of the fuller item binding, but it keeps the same ids
 * for the views they share.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchPartjobCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundButton qrbJoin;

  @NonNull
  public final QMUIRoundButton qrbType;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemSearchPartjobCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRoundButton qrbJoin,
      @NonNull QMUIRoundButton qrbType, @NonNull QMUIRoundLinearLayout rootLay,
      @NonNull TextView tvMoney, @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.qflTag = qflTag;
    this.qrbJoin = qrbJoin;
    this.qrbType = qrbType;
    this.rootLay = rootLay;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPartjobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPartjobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root is what gets bound; the parent, when
    // given, only supplies layout params. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_search_partjob_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPartjobCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor, leaving id set to the first missing view; for
    // example, a layout without qrbType stops here with id equal to R.id.qrbType, and rootLay and
    // the later views are not tried.
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.qflTag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrbJoin;
      QMUIRoundButton qrbJoin = rootView.findViewById(id);
      if (qrbJoin == null) {
        break missingId;
      }

      id = R.id.qrbType;
      QMUIRoundButton qrbType = rootView.findViewById(id);
      if (qrbType == null) {
        break missingId;
      }

      // This id and those of tvTitle and tvUnit come from R classes outside this package; only
      // their integer values must match the ids in the layout.
      id = com.alvatia.client.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all eight
      // children exist.
      return new ItemSearchPartjobCardBinding((RelativeLayout) rootView, ivBone, qflTag, qrbJoin,
          qrbType, rootLay, tvMoney, tvTitle, tvUnit);
    }
    // The message names the missing view by its full resource name, built from the id held at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
