/*
 * Wraps the item_enterprise_manager_pop layout, rooted in a LinearLayout, and exposes six of its
 * child views as typed fields. The inflate overloads build the view tree and pass it to bind,
 * which can also bind a view that already exists. bind looks up the six children one by one in a
 * labelled block. It constructs the binding only if every lookup succeeds, and otherwise it
 * throws, naming the first id it could not find.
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
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ItemEnterpriseManagerPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mAuthStatus;

  @NonNull
  public final ImageView mIvChoose;

  @NonNull
  public final ImageView mIvUnread;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvCompanyName;

  @NonNull
  public final QMUIRoundButton mVipStatus;

  private ItemEnterpriseManagerPopBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mAuthStatus, @NonNull ImageView mIvChoose,
      @NonNull ImageView mIvUnread, @NonNull LogoView mLogoView, @NonNull TextView mTvCompanyName,
      @NonNull QMUIRoundButton mVipStatus) {
    this.rootView = rootView;
    this.mAuthStatus = mAuthStatus;
    this.mIvChoose = mIvChoose;
    this.mIvUnread = mIvUnread;
    this.mLogoView = mLogoView;
    this.mTvCompanyName = mTvCompanyName;
    this.mVipStatus = mVipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseManagerPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseManagerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, which keeps the value given to bind as the layout root itself. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_enterprise_manager_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseManagerPopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the id of the missing view.
    int id;
    missingId: {
      // mAuthStatus comes from the app R class and the rest from com.alvatia.client.R. The layout
      // must carry exactly these ids.
      id = R.id.mAuthStatus;
      QMUIRoundButton mAuthStatus = rootView.findViewById(id);
      if (mAuthStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvChoose;
      ImageView mIvChoose = rootView.findViewById(id);
      if (mIvChoose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvUnread;
      ImageView mIvUnread = rootView.findViewById(id);
      if (mIvUnread == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemEnterpriseManagerPopBinding((LinearLayout) rootView, mAuthStatus, mIvChoose,
          mIvUnread, mLogoView, mTvCompanyName, mVipStatus);
    }
    // Reached only by a break. getResourceName gives the package:type/name form of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
