/*
 * Inflates or binds the item_recommend_card_banner layout, giving typed access to a
 * ConvenientBanner child and to the RelativeLayout root. The root is exposed twice, through
 * getRoot and as llContainer. bind performs the single ID lookup and throws if it fails.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class ItemRecommendCardBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner findBannerConfigView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout llContainer;

  private ItemRecommendCardBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner findBannerConfigView, @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.findBannerConfigView = findBannerConfigView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only lends layout params; addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.item_recommend_card_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner's ID comes from another package's R class. It is the only child lookup, so it
      // is the only ID the error path can report.
      id = com.alvatia.client.R.id.find_banner_config_view;
      ConvenientBanner findBannerConfigView =
          rootView.findViewById(com.alvatia.client.R.id.find_banner_config_view);
      if (findBannerConfigView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException instead
      // of the missing-view error.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      return new ItemRecommendCardBannerBinding((RelativeLayout) rootView, findBannerConfigView,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
