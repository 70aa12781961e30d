/*
 * Wraps an inflated info-section layout and keeps direct references to its fifteen required child
 * views, so callers can reach them without repeated lookups. The two inflate overloads build the
 * view tree from the layout resource and hand it to bind. bind is also the entry point for a tree
 * inflated elsewhere. It looks up each child by id in a fixed order and builds the instance
 * through the private constructor only when every lookup succeeds; otherwise it throws an
 * exception naming the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.SecureShopOldView;
import com.alvatia.widget.AuthorizedCertificationView;
import com.alvatia.widget.CustomScrollView;

public final class LayoutProviderRecodeInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AuthorizedCertificationView authorizedCertificationView;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rlvHonorCertify;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final QMUIFloatLayout shopGoodGridview;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvHonorTitle;

  @NonNull
  public final TextView tvScTitle;

  @NonNull
  public final TextView tvShopAbout;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final View vGoodGridview;

  @NonNull
  public final View vShopAbout;

  @NonNull
  public final SecureShopOldView viewSecure;

  private LayoutProviderRecodeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AuthorizedCertificationView authorizedCertificationView,
      @NonNull ImageView ivAddressIcon, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llAddress, @NonNull RecyclerView rlvHonorCertify,
      @NonNull CustomScrollView scrollView, @NonNull QMUIFloatLayout shopGoodGridview,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvHonorTitle,
      @NonNull TextView tvScTitle, @NonNull TextView tvShopAbout, @NonNull TextView tvShopAddress,
      @NonNull View vGoodGridview, @NonNull View vShopAbout,
      @NonNull SecureShopOldView viewSecure) {
    this.rootView = rootView;
    this.authorizedCertificationView = authorizedCertificationView;
    this.ivAddressIcon = ivAddressIcon;
    this.layoutTop = layoutTop;
    this.llAddress = llAddress;
    this.rlvHonorCertify = rlvHonorCertify;
    this.scrollView = scrollView;
    this.shopGoodGridview = shopGoodGridview;
    this.tvAboutTitle = tvAboutTitle;
    this.tvHonorTitle = tvHonorTitle;
    this.tvScTitle = tvScTitle;
    this.tvShopAbout = tvShopAbout;
    this.tvShopAddress = tvShopAddress;
    this.vGoodGridview = vGoodGridview;
    this.vShopAbout = vShopAbout;
    this.viewSecure = viewSecure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderRecodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderRecodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, even when attachToParent is true. A non-null parent
    // still lets the inflater build layout params for the root, and attaching by hand afterwards
    // keeps this method working on the layout root rather than on the parent that an attached
    // inflate would return.
    View root = inflater.inflate(R.layout.layout_provider_recode_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must then be non-null; with a null
      // parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderRecodeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Views after the failing lookup are never searched for. For example, if ivAddressIcon is
    // found but layout_top is absent, id holds the layout_top constant, the block is left there,
    // and the message names layout_top.
    missingId: {
      id = com.alvatia.client.R.id.authorizedCertificationView;
      AuthorizedCertificationView authorizedCertificationView = rootView.findViewById(id);
      if (authorizedCertificationView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivAddressIcon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      // This id comes from a different R class than most of the others. findViewById compares only
      // the integer, so the lookup succeeds only if this constant equals the id the layout
      // assigns.
      id = com.telnoren.base.R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvHonorCertify;
      RecyclerView rlvHonorCertify = rootView.findViewById(id);
      if (rlvHonorCertify == null) {
        break missingId;
      }

      // Also taken from yet another R class, so the same rule applies: the integer must match the
      // id this layout gives the scroll view.
      id = com.kwad.sdk.R.id.scrollView;
      CustomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.shop_good_gridview;
      QMUIFloatLayout shopGoodGridview = rootView.findViewById(id);
      if (shopGoodGridview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_about_title;
      TextView tvAboutTitle = rootView.findViewById(id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_honor_title;
      TextView tvHonorTitle = rootView.findViewById(id);
      if (tvHonorTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sc_title;
      TextView tvScTitle = rootView.findViewById(id);
      if (tvScTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_shop_about;
      TextView tvShopAbout = rootView.findViewById(id);
      if (tvShopAbout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_shop_address;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_good_gridview;
      View vGoodGridview = rootView.findViewById(id);
      if (vGoodGridview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_shop_about;
      View vShopAbout = rootView.findViewById(id);
      if (vShopAbout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.viewSecure;
      SecureShopOldView viewSecure = rootView.findViewById(id);
      if (viewSecure == null) {
        break missingId;
      }

      // All fifteen children passed here were null-checked above; the cast depends on the layout's
      // top element being a RelativeLayout.
      return new LayoutProviderRecodeInfoBinding((RelativeLayout) rootView,
          authorizedCertificationView, ivAddressIcon, layoutTop, llAddress, rlvHonorCertify,
          scrollView, shopGoodGridview, tvAboutTitle, tvHonorTitle, tvScTitle, tvShopAbout,
          tvShopAddress, vGoodGridview, vShopAbout, viewSecure);
    }
    // Turns the numeric id back into its full resource name for the message. getResourceName
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means callers may use every field of a returned binding without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
