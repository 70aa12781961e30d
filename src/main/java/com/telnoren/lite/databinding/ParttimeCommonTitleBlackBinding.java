/*
 * Binds a RelativeLayout-rooted title layout made of two ImageViews, two TextViews, a ProgressBar
 * and a LinearLayout, each reachable as a typed field. inflate builds the tree and bind resolves
 * the six views in a fixed order, failing on the first absent id. Because bind accepts any
 * existing tree, it can also wrap this layout where another layout includes it, as long as that
 * root stays a RelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ParttimeCommonTitleBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityPublicDirectionalImg;

  @NonNull
  public final TextView activityPublicDirectionalName;

  /**
   * findViewById searches the whole tree under the root, so this panel and the image and name
   * views are found however deeply they are nested.
   */
  @NonNull
  public final LinearLayout activityPublicDirectionalPanel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private ParttimeCommonTitleBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityPublicDirectionalImg,
      @NonNull TextView activityPublicDirectionalName,
      @NonNull LinearLayout activityPublicDirectionalPanel, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityPublicDirectionalImg = activityPublicDirectionalImg;
    this.activityPublicDirectionalName = activityPublicDirectionalName;
    this.activityPublicDirectionalPanel = activityPublicDirectionalPanel;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParttimeCommonTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeCommonTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; it receives the view only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.parttime_common_title_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeCommonTitleBlackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // The three activity_public_directional ids are checked first, then iv_back, progress_bar
      // and tv_title. Whichever absent id comes earliest in this order is the one reported.
      id = R.id.activity_public_directional_img;
      ImageView activityPublicDirectionalImg = rootView.findViewById(R.id.activity_public_directional_img);
      if (activityPublicDirectionalImg == null) {
        break missingId;
      }

      id = R.id.activity_public_directional_name;
      TextView activityPublicDirectionalName = rootView.findViewById(R.id.activity_public_directional_name);
      if (activityPublicDirectionalName == null) {
        break missingId;
      }

      id = R.id.activity_public_directional_panel;
      LinearLayout activityPublicDirectionalPanel = rootView.findViewById(R.id.activity_public_directional_panel);
      if (activityPublicDirectionalPanel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null. The RelativeLayout cast is
      // the final requirement on the tree passed in.
      return new ParttimeCommonTitleBlackBinding((RelativeLayout) rootView,
          activityPublicDirectionalImg, activityPublicDirectionalName,
          activityPublicDirectionalPanel, ivBack, progressBar, tvTitle);
    }
    // For example, if only progress_bar is missing, id equals R.id.progress_bar at the break, and
    // the message ends with its package:id/progress_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
