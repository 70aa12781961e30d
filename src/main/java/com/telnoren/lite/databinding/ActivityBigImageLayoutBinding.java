/*
 * Binds the large-image screen, which holds a top bar and a frame container for image pages.
 * inflate creates the tree, and bind fetches both children, throwing with the missing id's name if
 * either is absent. The root must be a LinearLayout.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityBigImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigImagePages;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityBigImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bigImagePages, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.bigImagePages = bigImagePages;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_big_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from the app's own R, while topbar's id comes from com.alvatia.client.R.
      // Both must match the ids in the layout.
      id = R.id.big_image_pages;
      FrameLayout bigImagePages = rootView.findViewById(id);
      if (bigImagePages == null) {
        break missingId;
      }

      // Checked after bigImagePages, so if both are missing the message names big_image_pages.
      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBigImageLayoutBinding((LinearLayout) rootView, bigImagePages, topbar);
    }
    // id still holds the id of the failing lookup, since each break directly follows its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
