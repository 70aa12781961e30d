/*
 * Binds the item_category_banner layout, whose RelativeLayout root holds one QMUIRadiusImageView2
 * that bind looks up as iv_banner_bg. The binding comes from either inflate method or from bind on
 * an existing view; bind does the single lookup and either returns the binding or throws naming
 * the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemCategoryBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivBannerBg;

  private ItemCategoryBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivBannerBg) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the same iv_banner_bg id the other banner bindings use, but here the view must be
      // a QMUIRadiusImageView2; any other view type under this id causes a ClassCastException on
      // assignment.
      id = com.alvatia.client.R.id.iv_banner_bg;
      QMUIRadiusImageView2 ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemCategoryBannerBinding((RelativeLayout) rootView, ivBannerBg);
    }
    // With a single lookup, this point is reached only when iv_banner_bg was not found, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
