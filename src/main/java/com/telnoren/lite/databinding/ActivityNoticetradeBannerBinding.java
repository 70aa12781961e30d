/*
 * Binds the banner layout's root RelativeLayout and its two ImageViews into one object, so callers
 * reach them through fields instead of repeated lookups. Either inflate overload reads the layout
 * and hands the root to bind, which finds each child by ID and either builds the binding or throws
 * naming the first view it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityNoticetradeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivBannerIcon;

  private ActivityNoticetradeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivBannerIcon) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.ivBannerIcon = ivBannerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticetradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticetradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only supplies layout parameters and
    // the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_noticetrade_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticetradeBannerBinding bind(@NonNull View rootView) {
    int id;
    // The background's ID comes from com.alvatia.client.R and the icon's from this module's R; id
    // keeps the last one tried, so a break reports exactly that view.
    missingId: {
      id = com.alvatia.client.R.id.iv_banner_bg;
      ImageView ivBannerBg = (ImageView) rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_banner_icon;
      ImageView ivBannerIcon = (ImageView) rootView.findViewById(id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      return new ActivityNoticetradeBannerBinding((RelativeLayout) rootView, ivBannerBg,
          ivBannerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
