package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ScrollConflictRelativeLayout;

/**
 * Binding for item_banner_container. The root is a ScrollConflictRelativeLayout and the single
 * required child is the banner.
 */
public final class ItemBannerContainerBinding implements ViewBinding {
  @NonNull
  private final ScrollConflictRelativeLayout rootView;

  @NonNull
  public final ConvenientBanner findBannerConfigView;

  private ItemBannerContainerBinding(@NonNull ScrollConflictRelativeLayout rootView,
      @NonNull ConvenientBanner findBannerConfigView) {
    this.rootView = rootView;
    this.findBannerConfigView = findBannerConfigView;
  }

  @Override
  @NonNull
  public ScrollConflictRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id comes from com.alvatia.client.R while the layout comes from this module's R. The
      // lookup succeeds only if the inflated layout holds a view with that id value.
      id = com.alvatia.client.R.id.find_banner_config_view;
      ConvenientBanner findBannerConfigView = rootView.findViewById(id);
      if (findBannerConfigView == null) {
        break missingId;
      }

      return new ItemBannerContainerBinding((ScrollConflictRelativeLayout) rootView,
          findBannerConfigView);
    }
    // Turns the failed id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
