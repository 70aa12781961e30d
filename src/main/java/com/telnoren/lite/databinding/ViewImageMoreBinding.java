/*
 * Binds the view_image_more layout, a LinearLayout root holding three QMUIRadiusImageView2
 * children kept as ivBottom, ivLeft and ivRight. inflate creates the layout and forwards its root
 * to bind. bind finds the three children in that order and throws with the resource name of the
 * first one that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ViewImageMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivBottom;

  @NonNull
  public final QMUIRadiusImageView2 ivLeft;

  @NonNull
  public final QMUIRadiusImageView2 ivRight;

  private ViewImageMoreBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivBottom, @NonNull QMUIRadiusImageView2 ivLeft,
      @NonNull QMUIRadiusImageView2 ivRight) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. inflate itself was told not to
      // attach, so adding the root here attaches it exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_bottom;
      QMUIRadiusImageView2 ivBottom = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_left;
      QMUIRadiusImageView2 ivLeft = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // This id is read from this module's R, while the two above come from com.alvatia.client.R.
      id = R.id.iv_right;
      QMUIRadiusImageView2 ivRight = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new ViewImageMoreBinding((LinearLayout) rootView, ivBottom, ivLeft, ivRight);
    }
    // Reached only through a break, so id holds the failing lookup. For example, if iv_left is
    // absent, iv_bottom was already found and the message names iv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
