/*
 * Binds the topic_hot_image_item layout, an image and a plain View, both required, held in final
 * fields alongside the LinearLayout root. inflate produces the tree and bind resolves the
 * children, throwing with the resource name of whichever id is missing first.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class TopicHotImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View viewSpace;

  private TopicHotImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHotImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHotImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_hot_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHotImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv_bg and view_space come from two different R classes outside this package; lookups match
      // on the int, so each must equal the id used in this layout.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_space;
      // No cast is needed because the field is typed as a plain View, so any widget with this id
      // is accepted.
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new TopicHotImageItemBinding((LinearLayout) rootView, ivBg, viewSpace);
    }
    // getResourceName turns the int id back into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
