/*
 * Binds the rotating picture layout, a RelativeLayout root with a close image, a count text, an
 * inner layout and a pages container. The inflate methods create the tree and defer to bind. bind
 * resolves the four views in order and throws on the first that is absent, naming its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityDynamicRotatePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dynamicImageClose;

  @NonNull
  public final TextView dynamicImageCount;

  /**
   * Also a RelativeLayout, but looked up by its own id. It is the same object as the root only if
   * the root itself carries that id, because findViewById tests the view before its children.
   */
  @NonNull
  public final RelativeLayout dynamicNomalRoot;

  @NonNull
  public final FrameLayout imageShowPages;

  private ActivityDynamicRotatePicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dynamicImageClose, @NonNull TextView dynamicImageCount,
      @NonNull RelativeLayout dynamicNomalRoot, @NonNull FrameLayout imageShowPages) {
    this.rootView = rootView;
    this.dynamicImageClose = dynamicImageClose;
    this.dynamicImageCount = dynamicImageCount;
    this.dynamicNomalRoot = dynamicNomalRoot;
    this.imageShowPages = imageShowPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicRotatePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicRotatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_rotate_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicRotatePicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Checks stop at the first null. For example, a missing dynamic_image_count leaves
    // image_show_pages unchecked, and the error names dynamic_image_count.
    missingId: {
      id = com.alvatia.client.R.id.dynamic_image_close;
      ImageView dynamicImageClose = rootView.findViewById(id);
      if (dynamicImageClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dynamic_image_count;
      TextView dynamicImageCount = rootView.findViewById(id);
      if (dynamicImageCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dynamic_nomal_root;
      RelativeLayout dynamicNomalRoot = rootView.findViewById(id);
      if (dynamicNomalRoot == null) {
        break missingId;
      }

      id = R.id.image_show_pages;
      FrameLayout imageShowPages = rootView.findViewById(id);
      if (imageShowPages == null) {
        break missingId;
      }

      // Casts the root only after all four lookups succeed, so a root of the wrong type shows up
      // as ClassCastException rather than as a missing-view error.
      return new ActivityDynamicRotatePicBinding((RelativeLayout) rootView, dynamicImageClose,
          dynamicImageCount, dynamicNomalRoot, imageShowPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
