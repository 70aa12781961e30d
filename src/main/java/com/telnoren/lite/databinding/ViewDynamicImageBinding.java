/*
 * Holds direct references to the children of the view_dynamic_image layout, whose root is a
 * FrameLayout: a thumbnail ImageView, a QMUILoadingView, a PhotoView and a
 * SubsamplingScaleImageView. Both inflate overloads end in bind, and bind can also be called on a
 * root that is already inflated. bind resolves every child once, then either returns a complete
 * binding or throws.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.telnoren.lite.R;

public final class ViewDynamicImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final QMUILoadingView load;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final SubsamplingScaleImageView ssiv;

  private ViewDynamicImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivThumb,
      @NonNull QMUILoadingView load, @NonNull PhotoView pv,
      @NonNull SubsamplingScaleImageView ssiv) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.load = load;
    this.pv = pv;
    this.ssiv = ssiv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters that suit it,
    // and attaching is done afterwards. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the view that
    // was not found. These four ids come from a different R class than the layout id used in
    // inflate.
    missingId: {
      id = com.alvatia.client.R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.load;
      QMUILoadingView load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pv;
      PhotoView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ssiv;
      SubsamplingScaleImageView ssiv = rootView.findViewById(id);
      if (ssiv == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast requires a FrameLayout root;
      // any other root type throws ClassCastException instead of the missing-view error.
      return new ViewDynamicImageBinding((FrameLayout) rootView, ivThumb, load, pv, ssiv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
