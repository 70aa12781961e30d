/*
 * Binds a small layout holding a file icon and a description text, under a LinearLayout root, to
 * typed fields. inflate leads to bind, which requires both children and throws naming the first
 * one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public final class LayoutDemandFilesTxtBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivFileIcon;

  public final TextView tvDesc;

  private LayoutDemandFilesTxtBinding(LinearLayout rootView, ImageView ivFileIcon,
      TextView tvDesc) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandFilesTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandFilesTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind searches. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_demand_files_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandFilesTxtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = rootView.findViewById(R.id.iv_file_icon);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(com.alvatia.client.R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // after both children were found.
      return new LayoutDemandFilesTxtBinding((LinearLayout) rootView, ivFileIcon, tvDesc);
    }
    // Reached only through a break. For example, if tv_desc is missing, id holds that ID and its
    // resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
