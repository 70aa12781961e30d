/*
 * Holds typed references to the nine child views of the activity_select_enterprise layout, with a
 * LinearLayout as root. The inflate overloads build the layout and pass its root to bind, and bind
 * can also be called on an existing root. bind looks up each view by id in a fixed order. It
 * either returns a fully populated object or throws a NullPointerException naming the first
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class ActivitySelectEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOp;

  @NonNull
  public final CheckBox mAgreementCheckbox;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final BindAgreementView mFastAgreement;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOp;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind once all nine views have been found.
   */
  private ActivitySelectEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOp,
      @NonNull CheckBox mAgreementCheckbox, @NonNull LinearLayout mAreementLayout,
      @NonNull BindAgreementView mFastAgreement, @NonNull TextView mTvJump,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlOp, @NonNull QMUITopBar topbar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cbOp = cbOp;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.mAreementLayout = mAreementLayout;
    this.mFastAgreement = mFastAgreement;
    this.mTvJump = mTvJump;
    this.recyclerView = recyclerView;
    this.rlOp = rlOp;
    this.topbar = topbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. With attachToRoot false it returns the
    // layout's own root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static ActivitySelectEnterpriseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a miss, execution leaves this block with id still naming the view that was not found.
    missingId: {
      id = com.alvatia.client.R.id.cb_op;
      CheckBox cbOp = rootView.findViewById(id);
      if (cbOp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAgreementCheckbox;
      CheckBox mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      // mAreementLayout and mFastAgreement use this module's R class, while the other ids here
      // come from other packages' R classes.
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

      // Read from com.domob.sdk.ads.R. The lookup succeeds only if that value equals the id set in
      // the layout.
      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivitySelectEnterpriseBinding((LinearLayout) rootView, cbOp, mAgreementCheckbox,
          mAreementLayout, mFastAgreement, mTvJump, recyclerView, rlOp, topbar, tvCount);
    }
    // Example: if every view except topbar is present, id holds topbar's value and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
