/*
 * Binds the awaiting_checked_item layout, rooted at a RelativeLayout, to fifteen public final view
 * fields. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * passes it to bind. bind fetches each view by id in field order and stops at the first null,
 * reporting that id's resource name in a NullPointerException. A successful bind yields an
 * instance whose fields are all non-null and all belong to the tree returned by getRoot.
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

public final class AwaitingCheckedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  /**
   * Typed as plain View, so bind accepts any view class under line_space, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final LinearLayout llRefuseoragree;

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
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaches it null.
   */
  private AwaitingCheckedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
      @NonNull View lineSpace, @NonNull LinearLayout llAgree, @NonNull LinearLayout llChoice,
      @NonNull LinearLayout llRefuse, @NonNull LinearLayout llRefuseoragree,
      @NonNull QMUIRoundButton mInviteBtn, @NonNull TextView mTvLine1, @NonNull TextView mTvLine2,
      @NonNull TextView mTvLine3, @NonNull TextView tvApplyTime, @NonNull TextView tvCompanyName,
      @NonNull TextView tvLabel, @NonNull TextView tvMember, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.lineSpace = lineSpace;
    this.llAgree = llAgree;
    this.llChoice = llChoice;
    this.llRefuse = llRefuse;
    this.llRefuseoragree = llRefuseoragree;
    this.mInviteBtn = mInviteBtn;
    this.mTvLine1 = mTvLine1;
    this.mTvLine2 = mTvLine2;
    this.mTvLine3 = mTvLine3;
    this.tvApplyTime = tvApplyTime;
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
  public static AwaitingCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to build them, the layout_ attributes on the layout's root element are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwaitingCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams of the parent's
    // type for the root while still returning that root; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.awaiting_checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, as long as all fifteen ids resolve within it and the root is a
   * RelativeLayout.
   */
  @NonNull
  public static AwaitingCheckedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when the break runs, id names exactly the view
      // that was not found.
      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(R.id.iv_choice);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(R.id.ll_agree);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(R.id.ll_choice);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = rootView.findViewById(R.id.ll_refuse);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.ll_refuseoragree;
      LinearLayout llRefuseoragree = rootView.findViewById(R.id.ll_refuseoragree);
      if (llRefuseoragree == null) {
        break missingId;
      }

      id = R.id.mInviteBtn;
      QMUIRoundButton mInviteBtn = rootView.findViewById(R.id.mInviteBtn);
      if (mInviteBtn == null) {
        break missingId;
      }

      id = R.id.mTvLine1;
      TextView mTvLine1 = rootView.findViewById(R.id.mTvLine1);
      if (mTvLine1 == null) {
        break missingId;
      }

      id = R.id.mTvLine2;
      TextView mTvLine2 = rootView.findViewById(R.id.mTvLine2);
      if (mTvLine2 == null) {
        break missingId;
      }

      id = R.id.mTvLine3;
      TextView mTvLine3 = rootView.findViewById(R.id.mTvLine3);
      if (mTvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(R.id.tv_apply_time);
      if (tvApplyTime == null) {
        break missingId;
      }

      // This id and the next are taken from another package's R class; the views are still
      // searched for in this layout's tree, since only the integer ids are compared.
      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(com.alvatia.client.R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(com.alvatia.client.R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(R.id.tv_member);
      if (tvMember == null) {
        break missingId;
      }

      // tv_title comes from a third R class; it is the last lookup, so its absence is reported
      // only after all fourteen earlier views were found.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if none of the fifteen checks broke out; the RelativeLayout cast is the only
      // check on the root's type.
      return new AwaitingCheckedItemBinding((RelativeLayout) rootView, ivChoice, lineSpace, llAgree,
          llChoice, llRefuse, llRefuseoragree, mInviteBtn, mTvLine1, mTvLine2, mTvLine3, tvApplyTime,
          tvCompanyName, tvLabel, tvMember, tvTitle);
    }
    // Example: if ll_refuse is absent, the first four lookups pass, id becomes R.id.ll_refuse, the
    // break skips the rest, and the message carries that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a hard failure: nothing is returned, so callers never see a binding with
    // some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
