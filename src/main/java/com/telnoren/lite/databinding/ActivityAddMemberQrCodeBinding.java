/*
 * Binds the layout activity_add_member_qr_code to ten typed public fields under a LinearLayout
 * root. Callers get an instance in one of two ways: through either inflate overload, which
 * inflates that layout and delegates to bind, or by calling bind on a tree they already have. bind
 * checks every child before the private constructor runs, so no field is null on a returned
 * object; a missing child ends in an exception instead.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAddMemberQrCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lQr;

  @NonNull
  public final QMUIRoundButton mBtnSave;

  @NonNull
  public final QMUIRoundButton mBtnWechat;

  @NonNull
  public final ImageView mIvImageQrCode;

  @NonNull
  public final ImageView mIvQrCode;

  @NonNull
  public final TextView mQRTip;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSaveCompanyName;

  @NonNull
  public final TextView mTvSaveName;

  @NonNull
  public final BoldQMUITopBar topbar;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private ActivityAddMemberQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lQr, @NonNull QMUIRoundButton mBtnSave,
      @NonNull QMUIRoundButton mBtnWechat, @NonNull ImageView mIvImageQrCode,
      @NonNull ImageView mIvQrCode, @NonNull TextView mQRTip, @NonNull TextView mTvName,
      @NonNull TextView mTvSaveCompanyName, @NonNull TextView mTvSaveName,
      @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.lQr = lQr;
    this.mBtnSave = mBtnSave;
    this.mBtnWechat = mBtnWechat;
    this.mIvImageQrCode = mIvImageQrCode;
    this.mIvQrCode = mIvQrCode;
    this.mQRTip = mQRTip;
    this.mTvName = mTvName;
    this.mTvSaveCompanyName = mTvSaveCompanyName;
    this.mTvSaveName = mTvSaveName;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_member_qr_code, parent, false);
    // Attaching is done here rather than by the inflater, and it needs a non-null parent when the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberQrCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every id here comes from the same second resource class. The block is left at the first
    // null. If both mQRTip (sixth) and topbar (tenth) are missing, only mQRTip is reported and the
    // last four lookups never run.
    missingId: {
      id = com.alvatia.client.R.id.lQr;
      LinearLayout lQr = rootView.findViewById(id);
      if (lQr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnSave;
      QMUIRoundButton mBtnSave = rootView.findViewById(id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnWechat;
      QMUIRoundButton mBtnWechat = rootView.findViewById(id);
      if (mBtnWechat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvImageQrCode;
      ImageView mIvImageQrCode = rootView.findViewById(id);
      if (mIvImageQrCode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvQrCode;
      ImageView mIvQrCode = rootView.findViewById(id);
      if (mIvQrCode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mQRTip;
      TextView mQRTip = rootView.findViewById(id);
      if (mQRTip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSaveCompanyName;
      TextView mTvSaveCompanyName = rootView.findViewById(id);
      if (mTvSaveCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSaveName;
      TextView mTvSaveName = rootView.findViewById(id);
      if (mTvSaveName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityAddMemberQrCodeBinding((LinearLayout) rootView, lQr, mBtnSave, mBtnWechat,
          mIvImageQrCode, mIvQrCode, mQRTip, mTvName, mTvSaveCompanyName, mTvSaveName, topbar);
    }
    // The id still holding the failed lookup is turned into its resource name, so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
