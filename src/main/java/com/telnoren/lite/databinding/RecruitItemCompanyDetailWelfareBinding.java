/*
 * Binds a small welfare item layout, an icon with a name label under a LinearLayout root. Both
 * inflate overloads lead into bind, which looks up the two children by ID and either returns a
 * binding holding them or throws. The exception message names whichever child was found missing
 * first.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitItemCompanyDetailWelfareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvName;

  private RecruitItemCompanyDetailWelfareBinding(LinearLayout rootView, ImageView ivIcon,
      TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecruitItemCompanyDetailWelfareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecruitItemCompanyDetailWelfareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params; addView below does the attaching,
    // and a null parent fails there.
    View root = inflater.inflate(R.layout.recruit_item_company_detail_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecruitItemCompanyDetailWelfareBinding bind(View rootView) {
    int id;
    // The icon is looked up before the name, so if both are missing the error reports iv_icon.
    missingId: {
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The ID constant comes from a different package's R class than the layout, so it must match
      // the ID used inside the inflated layout.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecruitItemCompanyDetailWelfareBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
