/*
 * Binds the item_banner_view layout, a FrameLayout root with a background ImageView and a
 * VideoUiView. inflate builds the view tree, and bind checks that both children exist before
 * constructing the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_shop.view.VideoUiView;

public final class ItemBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final VideoUiView videoView;

  private ItemBannerViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBannerBg,
      @NonNull VideoUiView videoView) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_banner_bg is found but videoView is not, id holds R.id.videoView at the break and the
    // exception names that resource; if iv_banner_bg is absent, the block stops before videoView
    // is looked up.
    missingId: {
      // This id comes from com.alvatia.client.R, whereas videoView uses this module's R.
      id = com.alvatia.client.R.id.iv_banner_bg;
      ImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoUiView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemBannerViewBinding((FrameLayout) rootView, ivBannerBg, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
