/*
 * Binds the activity_brand_shop layout's ImageView, ViewPager2 and two TextViews under a
 * RelativeLayout root. bind resolves them once and the instance holds them in final fields;
 * inflate inflates the layout and then delegates to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telnoren.lite.R;

public final class ActivityBrandShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager2 tabViewpager;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHot;

  /**
   * Arguments arrive from bind already null-checked, in field order.
   */
  private ActivityBrandShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ViewPager2 tabViewpager, @NonNull TextView tvBrand, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabViewpager = tabViewpager;
    this.tvBrand = tvBrand;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no LayoutParams from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_brand_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in order, and id tracks the current one so a break reports it. If only
    // tvHot is missing, the first three succeed and the message names tvHot.
    missingId: {
      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = rootView.findViewById(com.alvatia.client.R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_viewpager;
      ViewPager2 tabViewpager = rootView.findViewById(com.alvatia.client.R.id.tab_viewpager);
      if (tabViewpager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvBrand;
      TextView tvBrand = rootView.findViewById(com.alvatia.client.R.id.tvBrand);
      if (tvBrand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvHot;
      TextView tvHot = rootView.findViewById(com.alvatia.client.R.id.tvHot);
      if (tvHot == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type throws ClassCastException.
      return new ActivityBrandShopBinding((RelativeLayout) rootView, imgBack, tabViewpager, tvBrand,
          tvHot);
    }
    // The message is built from the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
