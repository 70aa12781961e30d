/*
 * Binds a layout with a top bar, a title, a logo and company text, two check boxes, an agreement
 * view, a recycler list, an empty-state block and an operation row. inflate builds the tree, and
 * bind resolves fourteen children in a fixed order, leaving at the first null and throwing with
 * that id's resource name. The private constructor runs only when every lookup succeeds, so a
 * built binding never holds a null field. The ids come from three different R classes, and the
 * root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class ActivityBindConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOp;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final CheckBox mAgreementCheckbox;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final BindAgreementView mFastAgreement;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvCompany;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlOp;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only from bind, after all fourteen views were found; the argument order matches the
   * field order.
   */
  private ActivityBindConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOp,
      @NonNull ImageView ivEmpty, @NonNull CheckBox mAgreementCheckbox,
      @NonNull LinearLayout mAreementLayout, @NonNull BindAgreementView mFastAgreement,
      @NonNull LogoView mLogoView, @NonNull TextView mTvCompany, @NonNull TextView mTvContent,
      @NonNull TextView mTvJump, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlOp, @NonNull QMUITopBar topbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbOp = cbOp;
    this.ivEmpty = ivEmpty;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.mAreementLayout = mAreementLayout;
    this.mFastAgreement = mFastAgreement;
    this.mLogoView = mLogoView;
    this.mTvCompany = mTvCompany;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.rlOp = rlOp;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. The parent, if
    // given, only shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow field order, so the exception reports the earliest missing id: with
      // cb_op and topbar both absent, it names cb_op.
      id = com.alvatia.client.R.id.cb_op;
      CheckBox cbOp = rootView.findViewById(id);
      if (cbOp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // mAgreementCheckbox and cbOp are both CheckBox fields but are found by separate ids, so
      // each must exist in the layout.
      id = com.alvatia.client.R.id.mAgreementCheckbox;
      CheckBox mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      // mAreementLayout and mFastAgreement use this module's R, tv_title uses com.telnoren.base.R, and
      // the rest use com.alvatia.client.R. Each must resolve to the id the layout assigns.
      id = R.id.mAreementLayout;
      LinearLayout mAreementLayout = rootView.findViewById(id);
      if (mAreementLayout == null) {
        break missingId;
      }

      id = R.id.mFastAgreement;
      BindAgreementView mFastAgreement = rootView.findViewById(id);
      if (mFastAgreement == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvCompany;
      TextView mTvCompany = rootView.findViewById(id);
      if (mTvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_op;
      RelativeLayout rlOp = rootView.findViewById(id);
      if (rlOp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // This is the last lookup; failing here means every earlier view was present.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // fourteen children exist.
      return new ActivityBindConfirmBinding((LinearLayout) rootView, cbOp, ivEmpty,
          mAgreementCheckbox, mAreementLayout, mFastAgreement, mLogoView, mTvCompany, mTvContent,
          mTvJump, recyclerView, rlEmpty, rlOp, topbar, tvTitle);
    }
    // Only reachable through break, so id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
