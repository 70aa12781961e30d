/*
 * Binds the item_operate_banner layout, exposing its RelativeLayout root and a single
 * QMUIRadiusImageView. inflate builds the tree and calls bind. bind finds the image by ID and
 * either returns the binding or throws a NullPointerException naming the missing view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemOperateBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBannerBg;

  private ItemOperateBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivBannerBg) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. With attachToParent true it must be
    // non-null, since the root is added to it next.
    View root = inflater.inflate(R.layout.item_operate_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup: if the image is absent, id already holds its ID when the block is left.
      id = com.alvatia.client.R.id.iv_banner_bg;
      QMUIRadiusImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemOperateBannerBinding((RelativeLayout) rootView, ivBannerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
