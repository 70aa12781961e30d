/*
 * Maps the item_casecenter_banner layout, a RelativeLayout with a background ImageView and two
 * TextViews, to final fields. Callers either use one of the inflate methods or pass an existing
 * view to bind. Both paths end in the same ordered lookups, which produce a complete binding or
 * throw an exception naming the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemCasecenterBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  private ItemCasecenterBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerBg, @NonNull TextView tvIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as RelativeLayout so callers can use its layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasecenterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasecenterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater apply the root's layout params
    // for that parent; attaching is a separate addView, done only when the caller asks.
    View root = inflater.inflate(R.layout.item_casecenter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that fails binding has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemCasecenterBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two of these ids come from com.alvatia.client.R and one from com.telnoren.base.R. The layout's
    // views must use exactly those ids or bind throws.
    missingId: {
      id = com.alvatia.client.R.id.iv_banner_bg;
      ImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      // If the two views above are found but this lookup fails, the exception reports the tv_title
      // name from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ItemCasecenterBannerBinding((RelativeLayout) rootView, ivBannerBg, tvIntro,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
