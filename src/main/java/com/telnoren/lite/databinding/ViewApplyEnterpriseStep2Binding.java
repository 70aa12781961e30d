/*
 * Gives typed access to the twelve views of layout view_apply_enterprise_step2 plus its
 * LinearLayout root, among them a BindAgreementView from another package and a CheckBox. The
 * inflate overloads create the tree and pass it to bind, which resolves each view by id in field
 * order and stops at the first absent one; only a full set reaches the private constructor.
 * Returned instances keep no state beyond the final view references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class ViewApplyEnterpriseStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view class; findViewById returns it typed, so the layout entry under agv_xieyi must
   * be a BindAgreementView or a subclass.
   */
  @NonNull
  public final BindAgreementView agvXieyi;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgZz;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final QMUIRoundButton qrbLast;

  @NonNull
  public final QMUIRoundLinearLayout qrlDownload;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, with every argument already null-checked.
   */
  private ViewApplyEnterpriseStep2Binding(@NonNull LinearLayout rootView,
      @NonNull BindAgreementView agvXieyi, @NonNull CheckBox cbAgree, @NonNull ImageView ivDownload,
      @NonNull ImageView ivImg, @NonNull ImageView ivImgZz, @NonNull LinearLayout mAreementLayout,
      @NonNull QMUIRoundButton qrbLast, @NonNull QMUIRoundLinearLayout qrlDownload,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvDownload, @NonNull TextView tvRule,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.agvXieyi = agvXieyi;
    this.cbAgree = cbAgree;
    this.ivDownload = ivDownload;
    this.ivImg = ivImg;
    this.ivImgZz = ivImgZz;
    this.mAreementLayout = mAreementLayout;
    this.qrbLast = qrbLast;
    this.qrlDownload = qrlDownload;
    this.rlImg = rlImg;
    this.tvDownload = tvDownload;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplyEnterpriseStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyEnterpriseStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView so that the same
    // path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.view_apply_enterprise_step2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyEnterpriseStep2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The first lookup uses this module's R and the rest mostly com.alvatia.client.R; a view is
    // found only if the id in the layout resolves to the same int.
    missingId: {
      id = R.id.agv_xieyi;
      BindAgreementView agvXieyi = rootView.findViewById(id);
      if (agvXieyi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_img_zz;
      ImageView ivImgZz = rootView.findViewById(id);
      if (ivImgZz == null) {
        break missingId;
      }

      id = R.id.mAreementLayout;
      LinearLayout mAreementLayout = rootView.findViewById(id);
      if (mAreementLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_last;
      QMUIRoundButton qrbLast = rootView.findViewById(id);
      if (qrbLast == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_download;
      QMUIRoundLinearLayout qrlDownload = rootView.findViewById(id);
      if (qrlDownload == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewApplyEnterpriseStep2Binding((LinearLayout) rootView, agvXieyi, cbAgree,
          ivDownload, ivImg, ivImgZz, mAreementLayout, qrbLast, qrlDownload, rlImg, tvDownload,
          tvRule, tvSubmit);
    }
    // For example, if agv_xieyi and cb_agree are found but iv_download is missing, id holds the
    // iv_download value and its full resource name goes into the message; an id absent from the
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind never returns, so a binding with a null field cannot exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
