/*
 * Gives typed access to the bottom publish layout, which is an icon and two text views under a
 * RelativeLayout root. Both inflate overloads finish in bind. bind finds each child once by id and
 * either returns a binding with every field set or throws, so a binding that was built never holds
 * a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BottomPublishDemandViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final TextView tvPublishButton;

  @NonNull
  public final TextView tvPublishDesc;

  private BottomPublishDemandViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPublishIcon, @NonNull TextView tvPublishButton,
      @NonNull TextView tvPublishDesc) {
    this.rootView = rootView;
    this.ivPublishIcon = ivPublishIcon;
    this.tvPublishButton = tvPublishButton;
    this.tvPublishDesc = tvPublishDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPublishDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPublishDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent, and bind would then search and cast the wrong view. The child is added by hand just
    // below instead.
    View root = inflater.inflate(R.layout.bottom_publish_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPublishDemandViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first child not found,
    // and later children are never searched.
    missingId: {
      id = com.alvatia.client.R.id.ivPublishIcon;
      ImageView ivPublishIcon = (ImageView) rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPublishButton;
      TextView tvPublishButton = (TextView) rootView.findViewById(id);
      if (tvPublishButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPublishDesc;
      TextView tvPublishDesc = (TextView) rootView.findViewById(id);
      if (tvPublishDesc == null) {
        break missingId;
      }

      return new BottomPublishDemandViewBinding((RelativeLayout) rootView, ivPublishIcon,
          tvPublishButton, tvPublishDesc);
    }
    // For example, if the icon and button resolve but the description does not, id still holds the
    // description's id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
