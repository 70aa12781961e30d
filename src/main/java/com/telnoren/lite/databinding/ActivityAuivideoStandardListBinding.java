/*
 * Inflates or wraps a layout holding a single video list view, and exposes that view as a typed
 * field. Both inflate overloads end in bind, which looks the child up by id under the root. It
 * then either builds the binding or throws an exception naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alivc.player.videolist.auivideostandradlist.AUIVideoStandardListView;
import com.telnoren.lite.R;

public final class ActivityAuivideoStandardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AUIVideoStandardListView auiVideoListView;

  private ActivityAuivideoStandardListBinding(@NonNull FrameLayout rootView,
      @NonNull AUIVideoStandardListView auiVideoListView) {
    this.rootView = rootView;
    this.auiVideoListView = auiVideoListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuivideoStandardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuivideoStandardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the root's layout params and the returned
    // view is the layout root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_auivideo_standard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuivideoStandardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from com.alvatia.client.R, so the lookup succeeds only if it resolves to
      // the id this layout uses.
      id = com.alvatia.client.R.id.aui_video_list_view;
      AUIVideoStandardListView auiVideoListView = rootView.findViewById(id);
      if (auiVideoListView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityAuivideoStandardListBinding((FrameLayout) rootView, auiVideoListView);
    }
    // Reached only through break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
