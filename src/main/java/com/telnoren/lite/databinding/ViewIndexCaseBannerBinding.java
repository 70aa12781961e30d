/*
 * Binds the view_index_case_banner layout, whose FrameLayout root holds a single required
 * LinearLayout kept as bannerLay. inflate creates the layout and passes its root to bind, which
 * finds bannerLay and fails with its resource name if it is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewIndexCaseBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerLay;

  private ViewIndexCaseBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerLay) {
    this.rootView = rootView;
    this.bannerLay = bannerLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexCaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexCaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_case_banner, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexCaseBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.banner_lay;
      LinearLayout bannerLay = (LinearLayout) rootView.findViewById(id);
      if (bannerLay == null) {
        break missingId;
      }

      // The cast happens only after bannerLay is found, so a root that is not a FrameLayout throws
      // ClassCastException, not the missing-view exception.
      return new ViewIndexCaseBannerBinding((FrameLayout) rootView, bannerLay);
    }
    // With only one lookup, id here is always banner_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
