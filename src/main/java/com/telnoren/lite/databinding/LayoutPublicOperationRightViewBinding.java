/*
 * Binds a small layout with a FrameLayout root and two required children, a ShadowView card and a
 * LinearLayout container. inflate produces the tree, and bind looks up both ids, returning the
 * binding only if both are found and otherwise throwing with the name of the missing one.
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

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class LayoutPublicOperationRightViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowView cardInfo;

  @NonNull
  public final LinearLayout layoutChange;

  /**
   * Private, so only bind can create an instance, and only after finding both views.
   */
  private LayoutPublicOperationRightViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowView cardInfo, @NonNull LinearLayout layoutChange) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.layoutChange = layoutChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicOperationRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicOperationRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_public_operation_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicOperationRightViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // card_info is checked first, so if both views are absent the error names card_info.
      id = com.alvatia.client.R.id.card_info;
      ShadowView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.layout_change;
      LinearLayout layoutChange = rootView.findViewById(id);
      if (layoutChange == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutPublicOperationRightViewBinding((FrameLayout) rootView, cardInfo,
          layoutChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
