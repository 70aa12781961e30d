/*
 * Holds direct references to the views of one inflated title layout whose root is a LinearLayout,
 * so callers reach its three images, two texts and inner panel without repeated lookups. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and either builds
 * the object or throws, naming the first id it could not find. The instance keeps nothing beyond
 * these final references, so it stays usable for as long as the inflated hierarchy does.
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

/**
 * The constructor is private, so instances come only from bind, and every field is set once there
 * and never reassigned.
 */
public final class PublishDemandCommonTitileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back so the caller can place
   * the whole title in a screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPublicBack;

  @NonNull
  public final ImageView activityPublicClose;

  @NonNull
  public final ImageView activityPublicDirectionalImg;

  @NonNull
  public final TextView activityPublicDirectionalName;

  @NonNull
  public final LinearLayout activityPublicDirectionalPanel;

  @NonNull
  public final TextView activityPublicTitle;

  private PublishDemandCommonTitileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPublicBack, @NonNull ImageView activityPublicClose,
      @NonNull ImageView activityPublicDirectionalImg,
      @NonNull TextView activityPublicDirectionalName,
      @NonNull LinearLayout activityPublicDirectionalPanel, @NonNull TextView activityPublicTitle) {
    this.rootView = rootView;
    this.activityPublicBack = activityPublicBack;
    this.activityPublicClose = activityPublicClose;
    this.activityPublicDirectionalImg = activityPublicDirectionalImg;
    this.activityPublicDirectionalName = activityPublicDirectionalName;
    this.activityPublicDirectionalPanel = activityPublicDirectionalPanel;
    this.activityPublicTitle = activityPublicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must attach the root later.
   */
  @NonNull
  public static PublishDemandCommonTitileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that it returns the inflated root rather than the parent, while the
   * parent still supplies layout parameters; the root is then added by hand. When attachToParent
   * is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PublishDemandCommonTitileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_demand_common_titile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains all six ids, searched through its
   * descendants. The cast comes only after every lookup succeeds, so a wrong root type fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static PublishDemandCommonTitileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.activity_public_back;
      ImageView activityPublicBack = rootView.findViewById(com.alvatia.client.R.id.activity_public_back);
      if (activityPublicBack == null) {
        break missingId;
      }

      id = R.id.activity_public_close;
      ImageView activityPublicClose = rootView.findViewById(R.id.activity_public_close);
      if (activityPublicClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_directional_img;
      ImageView activityPublicDirectionalImg = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_img);
      if (activityPublicDirectionalImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_directional_name;
      TextView activityPublicDirectionalName = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_name);
      if (activityPublicDirectionalName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_directional_panel;
      LinearLayout activityPublicDirectionalPanel = rootView.findViewById(com.alvatia.client.R.id.activity_public_directional_panel);
      if (activityPublicDirectionalPanel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_title;
      TextView activityPublicTitle = rootView.findViewById(com.alvatia.client.R.id.activity_public_title);
      if (activityPublicTitle == null) {
        break missingId;
      }

      return new PublishDemandCommonTitileBinding((LinearLayout) rootView, activityPublicBack,
          activityPublicClose, activityPublicDirectionalImg, activityPublicDirectionalName,
          activityPublicDirectionalPanel, activityPublicTitle);
    }
    // Example: if the back and close images exist but the directional image does not, id still
    // holds the directional image's id here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
