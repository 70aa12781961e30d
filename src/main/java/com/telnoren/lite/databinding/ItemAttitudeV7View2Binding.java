/*
 * Gives typed access to the views of the item_attitude_v7_view_2 layout. Both inflate overloads
 * create the view tree and pass its root to bind, which finds each required child and either
 * returns a binding holding them as final fields or throws naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemAttitudeV7View2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivIcon;

  @NonNull
  public final RelativeLayout rlLeftContainer;

  /**
   * This is the same object as rootView under a second public name, because bind assigns both from
   * the one root view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvLabelName;

  private ItemAttitudeV7View2Binding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivIcon, @NonNull RelativeLayout rlLeftContainer,
      @NonNull RelativeLayout root, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlLeftContainer = rlLeftContainer;
    this.root = root;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttitudeV7View2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttitudeV7View2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attitude_v7_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttitudeV7View2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found; if iv_icon exists but rl_left_container does not, the message names rl_left_container
    // and tv_label_name is never searched.
    missingId: {
      id = com.alvatia.client.R.id.iv_icon;
      QMUIRadiusImageView2 ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_left_container;
      RelativeLayout rlLeftContainer = rootView.findViewById(id);
      if (rlLeftContainer == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new ItemAttitudeV7View2Binding((RelativeLayout) rootView, ivIcon, rlLeftContainer,
          root, tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
