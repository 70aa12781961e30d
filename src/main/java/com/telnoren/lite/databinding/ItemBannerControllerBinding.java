/*
 * Gives typed access to the item_banner_controller layout: an indicator button, its container, a
 * banner layout and a point label inside a RelativeLayout root. inflate produces the view, and
 * bind resolves the four children in order, throwing on the first one that is absent.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemBannerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton ivIndicator;

  @NonNull
  public final QMUIRoundRelativeLayout layoutIndicator;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvPoint;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemBannerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton ivIndicator, @NonNull QMUIRoundRelativeLayout layoutIndicator,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.rlBanner = rlBanner;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, or through the one-argument overload, the caller must add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemBannerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first failure: if ivIndicator and layoutIndicator
    // resolve but rl_banner does not, id still holds rl_banner when the block exits, and tv_point
    // is never searched.
    missingId: {
      // ivIndicator and layoutIndicator take ids from com.alvatia.client.R, while rl_banner and
      // tv_point use this module's R, and all four values must occur in the inflated layout.
      id = com.alvatia.client.R.id.ivIndicator;
      QMUIRoundButton ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      QMUIRoundRelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ItemBannerControllerBinding((RelativeLayout) rootView, ivIndicator,
          layoutIndicator, rlBanner, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
