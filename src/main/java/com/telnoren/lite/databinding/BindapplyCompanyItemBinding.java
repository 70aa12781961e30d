/*
 * Binds the bindapply_company_item layout, rooted at a LinearLayout, to four view fields: a
 * QMUIRoundButton, an ImageView, a LogoView and a TextView. inflate builds the tree and bind looks
 * up the four ids in turn, throwing a NullPointerException with the first missing id's resource
 * name.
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

public final class BindapplyCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as QMUIRoundButton, so the view under apply_num must be that class or a subclass;
   * findViewById's result is cast at assignment.
   */
  @NonNull
  public final QMUIRoundButton applyNum;

  @NonNull
  public final ImageView ivLogoView;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView tvCompanyName;

  private BindapplyCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton applyNum, @NonNull ImageView ivLogoView,
      @NonNull LogoView mLogoView, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.applyNum = applyNum;
    this.ivLogoView = ivLogoView;
    this.mLogoView = mLogoView;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindapplyCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindapplyCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; parent, if given, only supplies
    // LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.bindapply_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindapplyCompanyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.apply_num;
      QMUIRoundButton applyNum = rootView.findViewById(com.alvatia.client.R.id.apply_num);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.ivLogoView;
      ImageView ivLogoView = rootView.findViewById(R.id.ivLogoView);
      if (ivLogoView == null) {
        break missingId;
      }

      // ivLogoView and mLogoView are separate ids with different types; both must be present, so a
      // layout holding only one of them fails bind.
      id = com.alvatia.client.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(com.alvatia.client.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(com.alvatia.client.R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout or the cast
      // throws.
      return new BindapplyCompanyItemBinding((LinearLayout) rootView, applyNum, ivLogoView,
          mLogoView, tvCompanyName);
    }
    // Example: if only tv_company_name is missing, the first three lookups pass, id ends as that
    // id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
