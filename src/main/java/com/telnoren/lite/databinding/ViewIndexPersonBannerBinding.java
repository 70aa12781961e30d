/*
 * Binds the view_index_person_banner layout, whose FrameLayout root holds one round linear
 * container found under banner_lay.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewIndexPersonBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null after construction, since bind throws before constructing if the lookup fails.
   */
  @NonNull
  public final QMUIRoundLinearLayout bannerLay;

  private ViewIndexPersonBannerBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout bannerLay) {
    this.rootView = rootView;
    this.bannerLay = bannerLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexPersonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView; the root is attached only
   * after inflation, so bind receives the root itself.
   */
  @NonNull
  public static ViewIndexPersonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_person_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexPersonBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.banner_lay;
      // The ID comes from com.alvatia.client.R and must be present in this layout; findViewById
      // also matches the root itself if the root carries that ID.
      QMUIRoundLinearLayout bannerLay = rootView.findViewById(com.alvatia.client.R.id.banner_lay);
      if (bannerLay == null) {
        break missingId;
      }

      return new ViewIndexPersonBannerBinding((FrameLayout) rootView, bannerLay);
    }
    // With a single lookup, the reported ID is always banner_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
