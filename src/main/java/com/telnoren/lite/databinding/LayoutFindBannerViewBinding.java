/*
 * Binds the find-banner layout, a FrameLayout whose one required child is a ConvenientBanner.
 * inflate builds the tree and forwards the root to bind, which either returns a binding holding
 * the banner or throws a NullPointerException naming the banner's ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;

public final class LayoutFindBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner findBannerConfigView;

  private LayoutFindBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConvenientBanner findBannerConfigView) {
    this.rootView = rootView;
    this.findBannerConfigView = findBannerConfigView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated FrameLayout as the returned view, which bind then
    // casts; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_find_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindBannerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.find_banner_config_view;
      // findViewById searches the root and all its descendants, so the banner may sit at any depth
      // inside the FrameLayout.
      ConvenientBanner findBannerConfigView = rootView.findViewById(id);
      if (findBannerConfigView == null) {
        break missingId;
      }

      return new LayoutFindBannerViewBinding((FrameLayout) rootView, findBannerConfigView);
    }
    // Reached only through the break above; getResourceName turns the numeric ID into a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
