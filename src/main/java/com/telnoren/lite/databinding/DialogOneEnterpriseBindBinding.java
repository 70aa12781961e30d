/*
 * Holds the views of the enterprise one-bind dialog: the agreement checkbox and BindAgreementView,
 * a close image, a LogoView, an EnterStateView and several text views for name, company, address,
 * age, amount, title and jump, all under a LinearLayout root. inflate builds the tree and passes
 * it to bind, which checks thirteen children in a fixed order and fails on the first one absent.
 * The root is also exposed as mllRoot, so callers may reach it through either that field or
 * getRoot().
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.EnterStateView;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class DialogOneEnterpriseBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mAgreementCheckbox;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final BindAgreementView mFastAgreement;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvAmount;

  @NonNull
  public final TextView mTvCompany;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final EnterStateView mTvStatus;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The same object as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogOneEnterpriseBindBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mAgreementCheckbox, @NonNull LinearLayout mAreementLayout,
      @NonNull BindAgreementView mFastAgreement, @NonNull ImageView mIvClose,
      @NonNull LogoView mLogoView, @NonNull TextView mTvAddress, @NonNull TextView mTvAge,
      @NonNull TextView mTvAmount, @NonNull TextView mTvCompany, @NonNull TextView mTvJump,
      @NonNull TextView mTvName, @NonNull EnterStateView mTvStatus, @NonNull TextView mTvTitle,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.mAreementLayout = mAreementLayout;
    this.mFastAgreement = mFastAgreement;
    this.mIvClose = mIvClose;
    this.mLogoView = mLogoView;
    this.mTvAddress = mTvAddress;
    this.mTvAge = mTvAge;
    this.mTvAmount = mTvAmount;
    this.mTvCompany = mTvCompany;
    this.mTvJump = mTvJump;
    this.mTvName = mTvName;
    this.mTvStatus = mTvStatus;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneEnterpriseBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching is impossible and layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneEnterpriseBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root as the returned view, which bind needs;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_enterprise_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneEnterpriseBindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; the first one that returns null breaks out, so views
    // after it are never searched.
    missingId: {
      id = com.alvatia.client.R.id.mAgreementCheckbox;
      CheckBox mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      // This id and the next come from this module's R, while most others come from other R
      // classes; findViewById matches only the int, so each must equal the layout's id.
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

      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      // findViewById casts to the declared type, so a view with this id that is not a LogoView
      // causes ClassCastException rather than the missing-id error.
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = R.id.mTvAddress;
      TextView mTvAddress = rootView.findViewById(id);
      if (mTvAddress == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = rootView.findViewById(id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvAmount;
      TextView mTvAmount = rootView.findViewById(id);
      if (mTvAmount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvCompany;
      TextView mTvCompany = rootView.findViewById(id);
      if (mTvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvStatus;
      // mTvStatus is declared as an EnterStateView, not a TextView; the layout must use that class
      // for this id.
      EnterStateView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-LinearLayout root throws ClassCastException
      // once all thirteen children have been found.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogOneEnterpriseBindBinding((LinearLayout) rootView, mAgreementCheckbox,
          mAreementLayout, mFastAgreement, mIvClose, mLogoView, mTvAddress, mTvAge, mTvAmount,
          mTvCompany, mTvJump, mTvName, mTvStatus, mTvTitle, mllRoot);
    }
    // For example, if the first nine lookups succeed and mTvName fails, id still holds that id and
    // the message ends with its package:id/mTvName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
