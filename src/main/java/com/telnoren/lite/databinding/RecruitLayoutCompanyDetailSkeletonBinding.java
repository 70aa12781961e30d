/*
 * Binds a company detail placeholder layout rooted in a CoordinatorLayout and exposes its logo,
 * name and description views as fields. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each child in a fixed order and stops at the first absent one. The private
 * constructor only stores references, so every field of a returned instance is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitLayoutCompanyDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View ivLogo;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final View tvCompanyName;

  private RecruitLayoutCompanyDetailSkeletonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View ivLogo, @NonNull TextView tvCompanyDesc, @NonNull View tvCompanyName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitLayoutCompanyDetailSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's
    // layout_ attributes therefore take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitLayoutCompanyDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recruit_layout_company_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitLayoutCompanyDetailSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_logo;
      // The logo and name are declared as plain View, so any widget class with these ids is
      // accepted. Only the description must be a TextView; any other class makes its assignment
      // throw ClassCastException.
      View ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = rootView.findViewById(id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_name;
      View tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new RecruitLayoutCompanyDetailSkeletonBinding((CoordinatorLayout) rootView, ivLogo,
          tvCompanyDesc, tvCompanyName);
    }
    // When control reaches here, id still holds the last id tried. For example, if the description
    // lookup returns null, id equals R.id.tv_company_desc, the name lookup is never attempted, and
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
