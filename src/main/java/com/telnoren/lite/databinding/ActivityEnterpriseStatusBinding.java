/*
 * Binds the activity_enterprise_status layout, whose FrameLayout root holds two required children,
 * an ImageView and a FrameLayout. The inflate overloads delegate to bind, and the private
 * constructor runs only after both lookups succeed.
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

public final class ActivityEnterpriseStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  /**
   * Separate from the private rootView; findViewById also checks the view it is called on, so if
   * the layout root itself carries this id the two fields name the same object.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityEnterpriseStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mIvBack, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; attaching is done by
    // hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.root;
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new ActivityEnterpriseStatusBinding((FrameLayout) rootView, mIvBack, root);
    }
    // Reports the id of whichever lookup failed, checked mIvBack first, then root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
