/*
 * Binds the view_dynamic_rotate_image layout: a FrameLayout root with a thumbnail, a loading
 * indicator, a PhotoView and a SubsamplingScaleImageView, plus a LinearLayout and a TextView whose
 * names refer to rotation. Both inflate overloads route through bind, so a binding exists only
 * when all six children were found. Otherwise bind throws with the name of the first missing id,
 * checking them in the order the fields are declared.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.telnoren.lite.R;

public final class ViewDynamicRotateImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final QMUILoadingView load;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final SubsamplingScaleImageView ssiv;

  @NonNull
  public final TextView tvRotate;

  private ViewDynamicRotateImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llRotate, @NonNull QMUILoadingView load,
      @NonNull PhotoView pv, @NonNull SubsamplingScaleImageView ssiv, @NonNull TextView tvRotate) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llRotate = llRotate;
    this.load = load;
    this.pv = pv;
    this.ssiv = ssiv;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicRotateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicRotateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters taken from
    // parent. The optional addView then attaches it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dynamic_rotate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicRotateImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if llRotate is absent, id still holds the llRotate id at the break, and the
    // four lookups after it never run.
    missingId: {
      id = com.alvatia.client.R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llRotate;
      LinearLayout llRotate = rootView.findViewById(id);
      if (llRotate == null) {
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

      // tvRotate takes its id from the app's own R, while the other ids here come from
      // com.alvatia.client.R. Each must equal the id the layout assigns.
      id = R.id.tvRotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      // The root itself is never looked up; it is cast to FrameLayout, which throws
      // ClassCastException for any other root type.
      return new ViewDynamicRotateImageBinding((FrameLayout) rootView, ivThumb, llRotate, load, pv,
          ssiv, tvRotate);
    }
    // Resolving the name through the root's Resources gives the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
