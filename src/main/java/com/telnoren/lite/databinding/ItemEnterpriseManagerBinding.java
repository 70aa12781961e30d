/*
 * Wraps the item_enterprise_manager layout, whose root is a LinearLayout, and exposes five of its
 * child views as typed fields. Both inflate methods create the view tree and then call bind, which
 * can also be called directly on an existing view. bind looks up each child by id and builds the
 * object through the private constructor only when all five are found, so every field is non-null
 * on any instance it returns.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemEnterpriseManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mAuthStatus;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final QMUIRoundButton mTvApplyCount;

  @NonNull
  public final TextView mTvCompanyName;

  @NonNull
  public final QMUIRoundButton mVipStatus;

  private ItemEnterpriseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mAuthStatus, @NonNull LogoView mLogoView,
      @NonNull QMUIRoundButton mTvApplyCount, @NonNull TextView mTvCompanyName,
      @NonNull QMUIRoundButton mVipStatus) {
    this.rootView = rootView;
    this.mAuthStatus = mAuthStatus;
    this.mLogoView = mLogoView;
    this.mTvApplyCount = mTvApplyCount;
    this.mTvCompanyName = mTvCompanyName;
    this.mVipStatus = mVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the parent only supplies layout
    // params here. The root is added below, so bind always gets the layout root and not the
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_enterprise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseManagerBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, and the error message
    // reports it.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so only one id is ever reported. mAuthStatus comes
      // from the app R class and the other four ids come from com.alvatia.client.R.
      id = R.id.mAuthStatus;
      QMUIRoundButton mAuthStatus = rootView.findViewById(id);
      if (mAuthStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvApplyCount;
      QMUIRoundButton mTvApplyCount = rootView.findViewById(id);
      if (mTvApplyCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvCompanyName;
      TextView mTvCompanyName = rootView.findViewById(id);
      if (mTvCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mVipStatus;
      QMUIRoundButton mVipStatus = rootView.findViewById(id);
      if (mVipStatus == null) {
        break missingId;
      }

      return new ItemEnterpriseManagerBinding((LinearLayout) rootView, mAuthStatus, mLogoView,
          mTvApplyCount, mTvCompanyName, mVipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
