/*
 * Gives typed access to the have_checked_item layout, a RelativeLayout root with fourteen required
 * children. They include a choice icon and its container, a QMUI round button, three numbered line
 * TextViews and seven more TextViews. inflate builds the tree and passes it to bind, which
 * resolves each child once in field order and throws at the first one the layout lacks. The
 * constructor is only reached after all fourteen lookups pass, so a returned binding never holds a
 * null field and callers can use any of its views directly.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class HaveCheckedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llChoice;

  /**
   * Kept as its own QMUIRoundButton type so callers can use that widget's methods without casting.
   */
  @NonNull
  public final QMUIRoundButton mInviteBtn;

  @NonNull
  public final TextView mTvLine1;

  @NonNull
  public final TextView mTvLine2;

  @NonNull
  public final TextView mTvLine3;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvCheckRefuseReason;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order one for one. Adding a view needs a new field, a parameter here,
   * a lookup in bind and a matching argument in bind's return call.
   */
  private HaveCheckedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
      @NonNull View lineSpace, @NonNull LinearLayout llChoice, @NonNull QMUIRoundButton mInviteBtn,
      @NonNull TextView mTvLine1, @NonNull TextView mTvLine2, @NonNull TextView mTvLine3,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCheckInfo,
      @NonNull TextView tvCheckRefuseReason, @NonNull TextView tvCompanyName,
      @NonNull TextView tvLabel, @NonNull TextView tvMember, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.lineSpace = lineSpace;
    this.llChoice = llChoice;
    this.mInviteBtn = mInviteBtn;
    this.mTvLine1 = mTvLine1;
    this.mTvLine2 = mTvLine2;
    this.mTvLine3 = mTvLine3;
    this.tvApplyTime = tvApplyTime;
    this.tvCheckInfo = tvCheckInfo;
    this.tvCheckRefuseReason = tvCheckRefuseReason;
    this.tvCompanyName = tvCompanyName;
    this.tvLabel = tvLabel;
    this.tvMember = tvMember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaveCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaveCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if given, only sets layout params; attaching happens
    // through addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.have_checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaveCheckedItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.mInviteBtn;
      QMUIRoundButton mInviteBtn = rootView.findViewById(id);
      if (mInviteBtn == null) {
        break missingId;
      }

      id = R.id.mTvLine1;
      TextView mTvLine1 = rootView.findViewById(id);
      if (mTvLine1 == null) {
        break missingId;
      }

      id = R.id.mTvLine2;
      TextView mTvLine2 = rootView.findViewById(id);
      if (mTvLine2 == null) {
        break missingId;
      }

      id = R.id.mTvLine3;
      TextView mTvLine3 = rootView.findViewById(id);
      if (mTvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      TextView tvCheckInfo = rootView.findViewById(id);
      if (tvCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_refuse_reason;
      TextView tvCheckRefuseReason = rootView.findViewById(id);
      if (tvCheckRefuseReason == null) {
        break missingId;
      }

      // From here the ids come from a mix of this module's R and other packages' R classes; each
      // check works the same way and only the id source differs.
      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is another type.
      return new HaveCheckedItemBinding((RelativeLayout) rootView, ivChoice, lineSpace, llChoice,
          mInviteBtn, mTvLine1, mTvLine2, mTvLine3, tvApplyTime, tvCheckInfo, tvCheckRefuseReason,
          tvCompanyName, tvLabel, tvMember, tvTitle);
    }
    // Suppose iv_choice through mTvLine3 are present but tv_apply_time is absent. The break leaves
    // id at tv_apply_time's id, so the message reads Missing required view with ID: followed by a
    // name of the form package:id/tv_apply_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
