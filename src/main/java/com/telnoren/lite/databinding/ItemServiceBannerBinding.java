/*
 * Wraps the item_service_banner layout, whose RelativeLayout root holds a background image, a play
 * icon and a TextureView. Both inflate overloads end in bind, which checks the three IDs in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A TextureView, so any content shown in it is drawn by whatever code supplies its surface.
   */
  @NonNull
  public final TextureView pvVideo;

  private ItemServiceBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBannerBg,
      @NonNull ImageView ivPlay, @NonNull TextureView pvVideo) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.ivPlay = ivPlay;
    this.pvVideo = pvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes the layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This ID comes from the other package's R class, while the two below come from this
      // module's R.
      id = com.alvatia.client.R.id.iv_banner_bg;
      ImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pv_video;
      TextureView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemServiceBannerBinding((RelativeLayout) rootView, ivBannerBg, ivPlay, pvVideo);
    }
    // id holds the first ID that found no view; for example, with no pv_video view present the
    // message ends in the pv_video resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
