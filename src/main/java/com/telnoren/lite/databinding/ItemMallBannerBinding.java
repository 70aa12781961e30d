/*
 * Binds the item_mall_banner layout to its one background ImageView, with inflate feeding bind.
 * The RelativeLayout root is returned by getRoot, and an absent iv_banner_bg makes bind throw with
 * its resource name.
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

public final class ItemMallBannerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind, so the layout root must be that class or a
   * subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  private ItemMallBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBannerBg) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_banner_bg;
      ImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      // Reached only when iv_banner_bg was found; a root of another class fails this cast with
      // ClassCastException.
      return new ItemMallBannerBinding((RelativeLayout) rootView, ivBannerBg);
    }
    // With one lookup, id can only hold iv_banner_bg at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
