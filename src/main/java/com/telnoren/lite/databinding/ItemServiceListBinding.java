/*
 * Holds typed references to the views of the item_service_list layout, rooted at a
 * QMUIRoundLinearLayout. The two inflate overloads create the layout and delegate to bind, which
 * is also the entry point for a view that already exists. bind looks up twenty-seven child views
 * by id in a fixed order. Once every lookup succeeds, it passes them and the root to the private
 * constructor. The first id that finds no view ends the lookups and raises a NullPointerException
 * carrying that view's resource name. The fields are final, so a binding always refers to the same
 * view objects it was built with.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemServiceListBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot under its
   * QMUIRoundLinearLayout type.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ConvenientBanner bannerImage;

  @NonNull
  public final CheckedTextView ctvCollect;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final ImageView ivSelfSupport;

  @NonNull
  public final QMUIRadiusImageView2 ivShop;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llBangdanFlage;

  @NonNull
  public final LinearLayout llCollection;

  /**
   * Typed as QMUIRoundLinearLayout, like the root, so callers can use that class's own methods
   * without casting.
   */
  @NonNull
  public final QMUIRoundLinearLayout llComment;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final RelativeLayout rlActivityIcon;

  @NonNull
  public final RelativeLayout rlBangdan;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvComment;

  /**
   * Declared as QMUIRoundButton. If the view with this id is of another type, the assignment in
   * bind fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final QMUIRoundButton tvCount;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvServiceAbandonPrice;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceFuhao;

  @NonNull
  public final TextView tvServicePriceUnit;

  /**
   * Private and called only from bind after every lookup has returned a view, so all twenty-eight
   * arguments, counting the root, are non-null.
   */
  private ItemServiceListBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ConvenientBanner bannerImage, @NonNull CheckedTextView ctvCollect,
      @NonNull ImageView ivFangxingou, @NonNull ImageView ivSelfSupport,
      @NonNull QMUIRadiusImageView2 ivShop, @NonNull LinearLayout llBangdanContainer,
      @NonNull LinearLayout llBangdanFlage, @NonNull LinearLayout llCollection,
      @NonNull QMUIRoundLinearLayout llComment, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llShop, @NonNull QMUIFloatLayout qflTag,
      @NonNull RelativeLayout rlActivityIcon, @NonNull RelativeLayout rlBangdan,
      @NonNull TextView tvAd, @NonNull TextView tvBangdanPaimingName,
      @NonNull TextView tvBangdanPaimingRanking, @NonNull TextView tvBuy, @NonNull TextView tvCall,
      @NonNull TextView tvComment, @NonNull QMUIRoundButton tvCount, @NonNull TextView tvSaleNum,
      @NonNull TextView tvServiceAbandonPrice, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServicePriceFuhao,
      @NonNull TextView tvServicePriceUnit) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.ctvCollect = ctvCollect;
    this.ivFangxingou = ivFangxingou;
    this.ivSelfSupport = ivSelfSupport;
    this.ivShop = ivShop;
    this.llBangdanContainer = llBangdanContainer;
    this.llBangdanFlage = llBangdanFlage;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llPrice = llPrice;
    this.llShop = llShop;
    this.qflTag = qflTag;
    this.rlActivityIcon = rlActivityIcon;
    this.rlBangdan = rlBangdan;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvBuy = tvBuy;
    this.tvCall = tvCall;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvSaleNum = tvSaleNum;
    this.tvServiceAbandonPrice = tvServiceAbandonPrice;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServicePriceUnit = tvServicePriceUnit;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so LayoutInflater returns the layout's own root rather than
    // the parent, and bind receives the view it expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    // Attachment is done by hand after inflation, so a null parent combined with attachToParent
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every failed check breaks out of this block. The lines after it run only when some lookup
    // has failed, and they run with id still holding the failing id.
    missingId: {
      // For example, if banner_image is present but ctv_collect is absent, the first check passes.
      // The second check breaks with id set to the ctv_collect value, and the message names
      // ctv_collect.
      id = R.id.banner_image;
      ConvenientBanner bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ctv_collect;
      CheckedTextView ctvCollect = rootView.findViewById(id);
      if (ctvCollect == null) {
        break missingId;
      }

      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(id);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      ImageView ivSelfSupport = rootView.findViewById(id);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      QMUIRadiusImageView2 ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout llBangdanContainer = rootView.findViewById(id);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_flage;
      LinearLayout llBangdanFlage = rootView.findViewById(id);
      if (llBangdanFlage == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      QMUIRoundLinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than this module's; the lookup uses
      // only its int value.
      id = com.alvatia.client.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.rl_activity_icon;
      RelativeLayout rlActivityIcon = rootView.findViewById(id);
      if (rlActivityIcon == null) {
        break missingId;
      }

      id = R.id.rl_bangdan;
      RelativeLayout rlBangdan = rootView.findViewById(id);
      if (rlBangdan == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_name;
      TextView tvBangdanPaimingName = rootView.findViewById(id);
      if (tvBangdanPaimingName == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_ranking;
      TextView tvBangdanPaimingRanking = rootView.findViewById(id);
      if (tvBangdanPaimingRanking == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // This id also comes from another package's R class. Whatever view the layout tree holds
      // under that int value is expected to be a QMUIRoundButton.
      id = com.domob.sdk.ads.R.id.tv_count;
      QMUIRoundButton tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_service_abandon_price;
      TextView tvServiceAbandonPrice = rootView.findViewById(id);
      if (tvServiceAbandonPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price_fuhao;
      TextView tvServicePriceFuhao = rootView.findViewById(id);
      if (tvServicePriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_service_price_unit;
      TextView tvServicePriceUnit = rootView.findViewById(id);
      if (tvServicePriceUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIRoundLinearLayout. Binding a view tree
      // with a different root type throws ClassCastException even if every child id is found.
      return new ItemServiceListBinding((QMUIRoundLinearLayout) rootView, bannerImage, ctvCollect,
          ivFangxingou, ivSelfSupport, ivShop, llBangdanContainer, llBangdanFlage, llCollection,
          llComment, llPrice, llShop, qflTag, rlActivityIcon, rlBangdan, tvAd, tvBangdanPaimingName,
          tvBangdanPaimingRanking, tvBuy, tvCall, tvComment, tvCount, tvSaleNum,
          tvServiceAbandonPrice, tvServiceName, tvServicePrice, tvServicePriceFuhao,
          tvServicePriceUnit);
    }
    // Reached only when a lookup broke out of the block. getResourceName converts the stored int
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a missing
    // field, and the error names the exact id to check in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
