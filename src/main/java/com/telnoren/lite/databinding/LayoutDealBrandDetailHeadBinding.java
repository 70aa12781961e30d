/*
 * Binds a LinearLayout-rooted tree and holds eight of its descendants as non-null final fields: a
 * BGABanner, four ImageViews, two QMUIRoundButtons and a TextView. inflate builds the tree and
 * passes its root to bind. bind looks up each id in turn and calls the private constructor only
 * after all are found. A missing view ends in an exception naming its resource.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.banner.BGABanner;

public final class LayoutDealBrandDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner bnDetailHead;

  @NonNull
  public final ImageView ivBannerTip;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivHeadActivity;

  @NonNull
  public final ImageView ivHeadStatus;

  @NonNull
  public final QMUIRoundButton rbDetailTag;

  @NonNull
  public final QMUIRoundButton rbDetailType;

  @NonNull
  public final TextView tvBannerPage;

  /**
   * Only bind calls this, passing the eight views in field order once every lookup has succeeded.
   */
  private LayoutDealBrandDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull BGABanner bnDetailHead, @NonNull ImageView ivBannerTip, @NonNull ImageView ivBrand,
      @NonNull ImageView ivHeadActivity, @NonNull ImageView ivHeadStatus,
      @NonNull QMUIRoundButton rbDetailTag, @NonNull QMUIRoundButton rbDetailType,
      @NonNull TextView tvBannerPage) {
    this.rootView = rootView;
    this.bnDetailHead = bnDetailHead;
    this.ivBannerTip = ivBannerTip;
    this.ivBrand = ivBrand;
    this.ivHeadActivity = ivHeadActivity;
    this.ivHeadStatus = ivHeadStatus;
    this.rbDetailTag = rbDetailTag;
    this.rbDetailType = rbDetailType;
    this.tvBannerPage = tvBannerPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealBrandDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached, so the caller adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealBrandDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root even when parent is given;
    // attaching happens by hand only if asked.
    View root = inflater.inflate(R.layout.layout_deal_brand_detail_head, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealBrandDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // All ids here come from com.alvatia.client.R. Each must match a view at or below rootView.
      id = com.alvatia.client.R.id.bn_detail_head;
      // The result is assigned to BGABanner, so the view under bn_detail_head must be a BGABanner
      // or subclass; otherwise ClassCastException is thrown here rather than the missing-view
      // error.
      BGABanner bnDetailHead = rootView.findViewById(id);
      if (bnDetailHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_banner_tip;
      ImageView ivBannerTip = rootView.findViewById(id);
      if (ivBannerTip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_head_activity;
      ImageView ivHeadActivity = rootView.findViewById(id);
      if (ivHeadActivity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_head_status;
      ImageView ivHeadStatus = rootView.findViewById(id);
      if (ivHeadStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_detail_tag;
      QMUIRoundButton rbDetailTag = rootView.findViewById(id);
      if (rbDetailTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_detail_type;
      QMUIRoundButton rbDetailType = rootView.findViewById(id);
      if (rbDetailType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_banner_page;
      TextView tvBannerPage = rootView.findViewById(id);
      if (tvBannerPage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; reaching this line means all eight views
      // were found.
      return new LayoutDealBrandDetailHeadBinding((LinearLayout) rootView, bnDetailHead,
          ivBannerTip, ivBrand, ivHeadActivity, ivHeadStatus, rbDetailTag, rbDetailType,
          tvBannerPage);
    }
    // For example, if iv_head_activity is absent, bnDetailHead, ivBannerTip and ivBrand were
    // already found and id holds its value, so the exception names that resource and the four
    // later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
