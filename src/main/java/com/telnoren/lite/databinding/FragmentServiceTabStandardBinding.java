/*
 * Wraps one inflated view tree, whose root must be a FrameLayout, in an object whose final fields
 * point straight at forty of its descendant views, so callers reach them without repeated lookups.
 * Control runs one way: the one-argument inflate delegates to the three-argument inflate, which
 * inflates the service tab layout, optionally attaches it to a parent, and hands the root to bind.
 * bind resolves every id in a fixed order and either builds the binding through the private
 * constructor or throws on the first id it cannot find. An instance never changes after
 * construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.SecureShopView;

/**
 * Holds references only; it sets no text, images or listeners, so each view still shows whatever
 * the layout XML gave it until a caller changes it through these fields.
 */
public final class FragmentServiceTabStandardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to FrameLayout, so a root of
   * any other view class fails in bind before this field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNumber;

  @NonNull
  public final QMUIRoundButton btnPicture;

  @NonNull
  public final QMUIRoundButton btnPicture1;

  @NonNull
  public final QMUIRoundButton btnVideo;

  @NonNull
  public final QMUIRoundButton btnVideo1;

  @NonNull
  public final RelativeLayout festivalLogoBottom;

  @NonNull
  public final TextView festivalPrice;

  @NonNull
  public final ImageView ivBangdanIcon;

  @NonNull
  public final ImageView ivBangdanIcon1;

  @NonNull
  public final ImageView ivTagLogo;

  @NonNull
  public final ImageView ivTagLogo1;

  @NonNull
  public final ImageView ivZhiyinHeadBg;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final RelativeLayout llRankPrice;

  @NonNull
  public final RelativeLayout rlNormalPrice;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTag1;

  @NonNull
  public final QMUIRoundRelativeLayout rlVideoPicture;

  @NonNull
  public final RelativeLayout rlzhiyingContainer;

  @NonNull
  public final ConvenientBanner serviceBanner;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvFestivalTitle;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvPromotionPriceTy;

  @NonNull
  public final TextView tvPromotionUnit;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagContent1;

  @NonNull
  public final TextView tvTagPaiming;

  @NonNull
  public final TextView tvTagPaiming1;

  @NonNull
  public final TextView tvZhiyinLabel;

  @NonNull
  public final View vRlv;

  @NonNull
  public final View vShopSecure;

  @NonNull
  public final SecureShopView viewSecure;

  /**
   * Private, so bind is the only way to build an instance, and each argument reaching here has
   * already passed its null check in bind. Arguments follow the same order as the fields and the
   * lookups, which keeps the long positional call in bind lined up.
   */
  private FragmentServiceTabStandardBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnNumber, @NonNull QMUIRoundButton btnPicture,
      @NonNull QMUIRoundButton btnPicture1, @NonNull QMUIRoundButton btnVideo,
      @NonNull QMUIRoundButton btnVideo1, @NonNull RelativeLayout festivalLogoBottom,
      @NonNull TextView festivalPrice, @NonNull ImageView ivBangdanIcon,
      @NonNull ImageView ivBangdanIcon1, @NonNull ImageView ivTagLogo,
      @NonNull ImageView ivTagLogo1, @NonNull ImageView ivZhiyinHeadBg,
      @NonNull LinearLayout llHeadContainer, @NonNull RelativeLayout llRankPrice,
      @NonNull RelativeLayout rlNormalPrice, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlTag, @NonNull RelativeLayout rlTag1,
      @NonNull QMUIRoundRelativeLayout rlVideoPicture, @NonNull RelativeLayout rlzhiyingContainer,
      @NonNull ConvenientBanner serviceBanner, @NonNull TextView serviceTitle,
      @NonNull TextView tvEndtime, @NonNull TextView tvFestivalTitle,
      @NonNull TextView tvNormalPrice, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPromotionPrice, @NonNull TextView tvPromotionPriceTy,
      @NonNull TextView tvPromotionUnit, @NonNull TextView tvSale, @NonNull TextView tvSaleCount,
      @NonNull TextView tvTagContent, @NonNull TextView tvTagContent1,
      @NonNull TextView tvTagPaiming, @NonNull TextView tvTagPaiming1,
      @NonNull TextView tvZhiyinLabel, @NonNull View vRlv, @NonNull View vShopSecure,
      @NonNull SecureShopView viewSecure) {
    // Each assignment is a plain reference copy; the views stay owned by the inflated tree, and
    // this object only points at them.
    this.rootView = rootView;
    this.btnNumber = btnNumber;
    this.btnPicture = btnPicture;
    this.btnPicture1 = btnPicture1;
    this.btnVideo = btnVideo;
    this.btnVideo1 = btnVideo1;
    this.festivalLogoBottom = festivalLogoBottom;
    this.festivalPrice = festivalPrice;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBangdanIcon1 = ivBangdanIcon1;
    this.ivTagLogo = ivTagLogo;
    this.ivTagLogo1 = ivTagLogo1;
    this.ivZhiyinHeadBg = ivZhiyinHeadBg;
    this.llHeadContainer = llHeadContainer;
    this.llRankPrice = llRankPrice;
    this.rlNormalPrice = rlNormalPrice;
    this.rlPrice = rlPrice;
    this.rlTag = rlTag;
    this.rlTag1 = rlTag1;
    this.rlVideoPicture = rlVideoPicture;
    this.rlzhiyingContainer = rlzhiyingContainer;
    this.serviceBanner = serviceBanner;
    this.serviceTitle = serviceTitle;
    this.tvEndtime = tvEndtime;
    this.tvFestivalTitle = tvFestivalTitle;
    this.tvNormalPrice = tvNormalPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionPriceTy = tvPromotionPriceTy;
    this.tvPromotionUnit = tvPromotionUnit;
    this.tvSale = tvSale;
    this.tvSaleCount = tvSaleCount;
    this.tvTagContent = tvTagContent;
    this.tvTagContent1 = tvTagContent1;
    this.tvTagPaiming = tvTagPaiming;
    this.tvTagPaiming1 = tvTagPaiming1;
    this.tvZhiyinLabel = tvZhiyinLabel;
    this.vRlv = vRlv;
    this.vShopSecure = vShopSecure;
    this.viewSecure = viewSecure;
  }

  /**
   * Returns the same FrameLayout on every call, the one a fragment or activity would hand to the
   * framework as its content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * resolved against a container; use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static FragmentServiceTabStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly; with false, parent may be null and only guides inflation.
   */
  @NonNull
  public static FragmentServiceTabStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachment is wanted, so inflate returns the layout's
    // own root rather than the parent, which keeps the root given to bind the FrameLayout that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_service_tab_standard, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, but
    // the root reference stays on the layout's own view instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view raises the exception while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate here, as long as the root is a
   * FrameLayout and every required id is present somewhere in that tree. Each lookup is its own
   * findViewById search from the root downward.
   */
  @NonNull
  public static FragmentServiceTabStandardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found; that id, not a later one, is the one the error message names.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, skipping
    // construction. Only the final return leaves the block normally, so reaching the code after it
    // always means a lookup returned null.
    missingId: {
      // Example of the failure path: if the btnNumber view exists but no view carries the
      // btnPicture id, id ends up holding the btnPicture id, the break skips the remaining
      // lookups, and the thrown message names that resource.
      id = com.alvatia.client.R.id.btnNumber;
      QMUIRoundButton btnNumber = rootView.findViewById(id);
      if (btnNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btnPicture;
      QMUIRoundButton btnPicture = rootView.findViewById(id);
      if (btnPicture == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btnPicture1;
      QMUIRoundButton btnPicture1 = rootView.findViewById(id);
      if (btnPicture1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btnVideo;
      QMUIRoundButton btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btnVideo1;
      QMUIRoundButton btnVideo1 = rootView.findViewById(id);
      if (btnVideo1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.festival_logo_bottom;
      RelativeLayout festivalLogoBottom = rootView.findViewById(id);
      if (festivalLogoBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.festival_price;
      TextView festivalPrice = rootView.findViewById(id);
      if (festivalPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(id);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      // Some ids resolve through the app's own R and others through com.alvatia.client.R. Either
      // way, the id must be one that the inflated layout actually assigns, or this lookup returns
      // null and bind throws.
      id = R.id.iv_bangdan_icon1;
      ImageView ivBangdanIcon1 = rootView.findViewById(id);
      if (ivBangdanIcon1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTagLogo;
      ImageView ivTagLogo = rootView.findViewById(id);
      if (ivTagLogo == null) {
        break missingId;
      }

      id = R.id.ivTagLogo1;
      ImageView ivTagLogo1 = rootView.findViewById(id);
      if (ivTagLogo1 == null) {
        break missingId;
      }

      id = R.id.ivZhiyinHeadBg;
      ImageView ivZhiyinHeadBg = rootView.findViewById(id);
      if (ivZhiyinHeadBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llHeadContainer;
      LinearLayout llHeadContainer = rootView.findViewById(id);
      if (llHeadContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_rank_price;
      RelativeLayout llRankPrice = rootView.findViewById(id);
      if (llRankPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlNormalPrice;
      RelativeLayout rlNormalPrice = rootView.findViewById(id);
      if (rlNormalPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlPrice;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlTag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlTag1;
      RelativeLayout rlTag1 = rootView.findViewById(id);
      if (rlTag1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlVideoPicture;
      QMUIRoundRelativeLayout rlVideoPicture = rootView.findViewById(id);
      if (rlVideoPicture == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlzhiyingContainer;
      RelativeLayout rlzhiyingContainer = rootView.findViewById(id);
      if (rlzhiyingContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_banner;
      ConvenientBanner serviceBanner = rootView.findViewById(id);
      if (serviceBanner == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_festival_title;
      TextView tvFestivalTitle = rootView.findViewById(id);
      if (tvFestivalTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNormalPrice;
      TextView tvNormalPrice = rootView.findViewById(id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPromotionPrice;
      TextView tvPromotionPrice = rootView.findViewById(id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPromotionPriceTy;
      TextView tvPromotionPriceTy = rootView.findViewById(id);
      if (tvPromotionPriceTy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPromotionUnit;
      TextView tvPromotionUnit = rootView.findViewById(id);
      if (tvPromotionUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sale_count;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTagContent;
      TextView tvTagContent = rootView.findViewById(id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTagContent1;
      TextView tvTagContent1 = rootView.findViewById(id);
      if (tvTagContent1 == null) {
        break missingId;
      }

      // The two Paiming text views come from the app's R, like the second bangdan icon, the second
      // tag logo, the Zhiyin header background and the origin price; the rest use the other R
      // class.
      id = R.id.tvTagPaiming;
      TextView tvTagPaiming = rootView.findViewById(id);
      if (tvTagPaiming == null) {
        break missingId;
      }

      id = R.id.tvTagPaiming1;
      TextView tvTagPaiming1 = rootView.findViewById(id);
      if (tvTagPaiming1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvZhiyinLabel;
      TextView tvZhiyinLabel = rootView.findViewById(id);
      if (tvZhiyinLabel == null) {
        break missingId;
      }

      // Typed as plain View, so the layout may use any view class under this id; callers get no
      // more than View methods without a cast.
      id = com.alvatia.client.R.id.v_rlv;
      View vRlv = rootView.findViewById(id);
      if (vRlv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.vShopSecure;
      View vShopSecure = rootView.findViewById(id);
      if (vShopSecure == null) {
        break missingId;
      }

      // The last required lookup; once it succeeds, all forty references are non-null, which is
      // what the NonNull annotations on the fields claim.
      id = com.alvatia.client.R.id.viewSecure;
      SecureShopView viewSecure = rootView.findViewById(id);
      if (viewSecure == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed, so a root of another class
      // with every id present throws ClassCastException here rather than the NullPointerException
      // below.
      return new FragmentServiceTabStandardBinding((FrameLayout) rootView, btnNumber, btnPicture,
          btnPicture1, btnVideo, btnVideo1, festivalLogoBottom, festivalPrice, ivBangdanIcon,
          ivBangdanIcon1, ivTagLogo, ivTagLogo1, ivZhiyinHeadBg, llHeadContainer, llRankPrice,
          rlNormalPrice, rlPrice, rlTag, rlTag1, rlVideoPicture, rlzhiyingContainer, serviceBanner,
          serviceTitle, tvEndtime, tvFestivalTitle, tvNormalPrice, tvOriginPrice, tvPrice,
          tvPromotionPrice, tvPromotionPriceTy, tvPromotionUnit, tvSale, tvSaleCount, tvTagContent,
          tvTagContent1, tvTagPaiming, tvTagPaiming1, tvZhiyinLabel, vRlv, vShopSecure, viewSecure);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a descriptive message, which surfaces a layout mismatch
    // as soon as the screen is bound rather than later, when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
