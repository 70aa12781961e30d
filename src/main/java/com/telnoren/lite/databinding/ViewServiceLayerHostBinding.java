/*
 * Binds the view_service_layer_host layout. The inflate methods build the view tree and pass its
 * root to bind. bind resolves every required child by id, one after another, and only after all
 * fifty are found constructs the binding with the root and the children in final fields. Callers
 * reach the children through those public fields and the root through getRoot; the object keeps no
 * other state. The ids come from two generated R classes, so each lookup depends on its class
 * still defining that id. A missing child aborts binding with an exception naming its resource, so
 * no binding exists with a null field.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.NoLoopBanner;
import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator;
import com.alvatia.bundle_server_new.view.SecureShopView;
import com.alvatia.widget.LabelLayout.LabelLayout;
import com.alvatia.widget.NewFlowLayout;
import com.alvatia.widget.ZBJFlowLayout;

public final class ViewServiceLayerHostBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView festivalLogo;

  @NonNull
  public final LinearLayout festivalLogoBottom;

  @NonNull
  public final TextView festivalPrice;

  @NonNull
  public final TextView festivalPriceUnit;

  @NonNull
  public final LinearLayout flTag;

  @NonNull
  public final NewFlowLayout flowLayout;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivBangdanIcon;

  @NonNull
  public final ImageView ivBangdanIcon1;

  /**
   * The view under iv_guarantee must be a SecureShopView or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SecureShopView ivGuarantee;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTagLogo;

  @NonNull
  public final ImageView ivTagLogo1;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ImageView mIvEasyBy;

  @NonNull
  public final LabelLayout mLabelLayout;

  /**
   * The six QMUIRoundButton fields from qrbBzj to qrbQy are each looked up separately under their
   * own com.alvatia.client.R id, and all six must exist for bind to succeed.
   */
  @NonNull
  public final QMUIRoundButton qrbBzj;

  @NonNull
  public final QMUIRoundButton qrbGr;

  @NonNull
  public final QMUIRoundButton qrbPpmd;

  @NonNull
  public final QMUIRoundButton qrbQft;

  @NonNull
  public final QMUIRoundButton qrbQftOld;

  @NonNull
  public final QMUIRoundButton qrbQy;

  @NonNull
  public final QMUIRadiusImageView2 qrivFace;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTag1;

  /**
   * serviceBanner is resolved from com.alvatia.client.R and serviceBannerIndicator from this
   * package's R, so each id has to stay in its own R class for both lookups to compile and
   * succeed.
   */
  @NonNull
  public final NoLoopBanner serviceBanner;

  @NonNull
  public final RectanglePageIndicator serviceBannerIndicator;

  @NonNull
  public final TextView serviceEvaluatedNum;

  @NonNull
  public final LinearLayout serviceGuarantee;

  /**
   * This is a ZBJFlowLayout, while flowLayout is a NewFlowLayout. Each layout element must match
   * its own field type, or bind fails at the assignment.
   */
  @NonNull
  public final ZBJFlowLayout serviceInfoSellPoint;

  @NonNull
  public final LinearLayout servicePj;

  @NonNull
  public final LinearLayout servicePjRecom;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceShare;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvEvaTitle;

  @NonNull
  public final TextView tvFestivalTitle;

  @NonNull
  public final TextView tvMoneyBiaoshi;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvReviewAll;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagContent1;

  @NonNull
  public final TextView tvTagPaiming;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null views in
   * field order; the constructor does no checks of its own.
   */
  private ViewServiceLayerHostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView festivalLogo, @NonNull LinearLayout festivalLogoBottom,
      @NonNull TextView festivalPrice, @NonNull TextView festivalPriceUnit,
      @NonNull LinearLayout flTag, @NonNull NewFlowLayout flowLayout,
      @NonNull ImageView ivAddressIcon, @NonNull ImageView ivBangdanIcon,
      @NonNull ImageView ivBangdanIcon1, @NonNull SecureShopView ivGuarantee,
      @NonNull ImageView ivLevel, @NonNull ImageView ivPlay, @NonNull ImageView ivTagLogo,
      @NonNull ImageView ivTagLogo1, @NonNull LinearLayout layoutPrice,
      @NonNull RelativeLayout layoutShop, @NonNull LinearLayout llPrice,
      @NonNull ImageView mIvEasyBy, @NonNull LabelLayout mLabelLayout,
      @NonNull QMUIRoundButton qrbBzj, @NonNull QMUIRoundButton qrbGr,
      @NonNull QMUIRoundButton qrbPpmd, @NonNull QMUIRoundButton qrbQft,
      @NonNull QMUIRoundButton qrbQftOld, @NonNull QMUIRoundButton qrbQy,
      @NonNull QMUIRadiusImageView2 qrivFace, @NonNull RelativeLayout rlTag,
      @NonNull RelativeLayout rlTag1, @NonNull NoLoopBanner serviceBanner,
      @NonNull RectanglePageIndicator serviceBannerIndicator,
      @NonNull TextView serviceEvaluatedNum, @NonNull LinearLayout serviceGuarantee,
      @NonNull ZBJFlowLayout serviceInfoSellPoint, @NonNull LinearLayout servicePj,
      @NonNull LinearLayout servicePjRecom, @NonNull TextView servicePrice,
      @NonNull TextView serviceShare, @NonNull TextView serviceTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvEndtime, @NonNull TextView tvEvaTitle, @NonNull TextView tvFestivalTitle,
      @NonNull TextView tvMoneyBiaoshi, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvReviewAll, @NonNull TextView tvSaleCount, @NonNull TextView tvShopname,
      @NonNull TextView tvTagContent, @NonNull TextView tvTagContent1,
      @NonNull TextView tvTagPaiming) {
    this.rootView = rootView;
    this.festivalLogo = festivalLogo;
    this.festivalLogoBottom = festivalLogoBottom;
    this.festivalPrice = festivalPrice;
    this.festivalPriceUnit = festivalPriceUnit;
    this.flTag = flTag;
    this.flowLayout = flowLayout;
    this.ivAddressIcon = ivAddressIcon;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBangdanIcon1 = ivBangdanIcon1;
    this.ivGuarantee = ivGuarantee;
    this.ivLevel = ivLevel;
    this.ivPlay = ivPlay;
    this.ivTagLogo = ivTagLogo;
    this.ivTagLogo1 = ivTagLogo1;
    this.layoutPrice = layoutPrice;
    this.layoutShop = layoutShop;
    this.llPrice = llPrice;
    this.mIvEasyBy = mIvEasyBy;
    this.mLabelLayout = mLabelLayout;
    this.qrbBzj = qrbBzj;
    this.qrbGr = qrbGr;
    this.qrbPpmd = qrbPpmd;
    this.qrbQft = qrbQft;
    this.qrbQftOld = qrbQftOld;
    this.qrbQy = qrbQy;
    this.qrivFace = qrivFace;
    this.rlTag = rlTag;
    this.rlTag1 = rlTag1;
    this.serviceBanner = serviceBanner;
    this.serviceBannerIndicator = serviceBannerIndicator;
    this.serviceEvaluatedNum = serviceEvaluatedNum;
    this.serviceGuarantee = serviceGuarantee;
    this.serviceInfoSellPoint = serviceInfoSellPoint;
    this.servicePj = servicePj;
    this.servicePjRecom = servicePjRecom;
    this.servicePrice = servicePrice;
    this.serviceShare = serviceShare;
    this.serviceTitle = serviceTitle;
    this.tvAddress = tvAddress;
    this.tvEndtime = tvEndtime;
    this.tvEvaTitle = tvEvaTitle;
    this.tvFestivalTitle = tvFestivalTitle;
    this.tvMoneyBiaoshi = tvMoneyBiaoshi;
    this.tvOriginPrice = tvOriginPrice;
    this.tvReviewAll = tvReviewAll;
    this.tvSaleCount = tvSaleCount;
    this.tvShopname = tvShopname;
    this.tvTagContent = tvTagContent;
    this.tvTagContent1 = tvTagContent1;
    this.tvTagPaiming = tvTagPaiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the very object bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewServiceLayerHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceLayerHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's layout params
    // from parent, and it returns the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.view_service_layer_host, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewServiceLayerHostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed check uses break to jump past the constructor to the error code below. The block
    // can only end by returning or by breaking.
    missingId: {
      // The ids mix this package's R with com.alvatia.client.R. Moving or renaming a resource
      // means updating the class used for that line, or the lookup compiles against the wrong id
      // set.
      id = R.id.festival_logo;
      // findViewById searches rootView and its descendants. The result goes into a typed local, so
      // a view of another class under this id throws ClassCastException here instead of reaching
      // the missing-view path.
      ImageView festivalLogo = rootView.findViewById(id);
      if (festivalLogo == null) {
        break missingId;
      }

      // Each step writes id first and then looks up and tests for null. That order is what leaves
      // id naming the failed view when control leaves the block.
      id = com.alvatia.client.R.id.festival_logo_bottom;
      LinearLayout festivalLogoBottom = rootView.findViewById(id);
      if (festivalLogoBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.festival_price;
      TextView festivalPrice = rootView.findViewById(id);
      if (festivalPrice == null) {
        break missingId;
      }

      // festival_price_unit comes from this package's R, while festival_price just above comes
      // from com.alvatia.client.R.
      id = R.id.festival_price_unit;
      TextView festivalPriceUnit = rootView.findViewById(id);
      if (festivalPriceUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.fl_tag;
      LinearLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      // Lookups run in field order and the first null ends the block. When several views are
      // missing, only the earliest is reported: with both iv_play and tv_address absent, the
      // message names iv_play.
      id = com.alvatia.client.R.id.flowLayout;
      NewFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivAddressIcon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(id);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      // ivBangdanIcon1 uses this package's R, while ivBangdanIcon uses com.alvatia.client.R. The
      // two are found independently, and both must exist.
      id = R.id.iv_bangdan_icon1;
      ImageView ivBangdanIcon1 = rootView.findViewById(id);
      if (ivBangdanIcon1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_guarantee;
      SecureShopView ivGuarantee = rootView.findViewById(id);
      if (ivGuarantee == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      // iv_play is resolved from this package's R, between two lookups that use
      // com.alvatia.client.R.
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTagLogo;
      ImageView ivTagLogo = rootView.findViewById(id);
      if (ivTagLogo == null) {
        break missingId;
      }

      // ivTagLogo1 uses this package's R, while ivTagLogo uses com.alvatia.client.R. rlTag/rlTag1
      // and tvTagContent/tvTagContent1 both use com.alvatia.client.R.
      id = R.id.ivTagLogo1;
      ImageView ivTagLogo1 = rootView.findViewById(id);
      if (ivTagLogo1 == null) {
        break missingId;
      }

      // layout_price and ll_price come from this package's R, while layout_shop between them comes
      // from com.alvatia.client.R.
      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_shop;
      RelativeLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvEasyBy;
      ImageView mIvEasyBy = rootView.findViewById(id);
      if (mIvEasyBy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLabelLayout;
      LabelLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      // The six qrb_ ids that follow all come from com.alvatia.client.R; a null result for any of
      // them ends binding at that button.
      id = com.alvatia.client.R.id.qrb_bzj;
      QMUIRoundButton qrbBzj = rootView.findViewById(id);
      if (qrbBzj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_gr;
      QMUIRoundButton qrbGr = rootView.findViewById(id);
      if (qrbGr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_ppmd;
      QMUIRoundButton qrbPpmd = rootView.findViewById(id);
      if (qrbPpmd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_qft;
      QMUIRoundButton qrbQft = rootView.findViewById(id);
      if (qrbQft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_qft_old;
      QMUIRoundButton qrbQftOld = rootView.findViewById(id);
      if (qrbQftOld == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_qy;
      QMUIRoundButton qrbQy = rootView.findViewById(id);
      if (qrbQy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_face;
      QMUIRadiusImageView2 qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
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

      id = com.alvatia.client.R.id.service_banner;
      NoLoopBanner serviceBanner = rootView.findViewById(id);
      if (serviceBanner == null) {
        break missingId;
      }

      // The indicator id comes from this package's R even though serviceBanner just above uses
      // com.alvatia.client.R.
      id = R.id.service_banner_indicator;
      RectanglePageIndicator serviceBannerIndicator = rootView.findViewById(id);
      if (serviceBannerIndicator == null) {
        break missingId;
      }

      // service_evaluated_num comes from this package's R, and service_guarantee right after it
      // comes from com.alvatia.client.R.
      id = R.id.service_evaluated_num;
      TextView serviceEvaluatedNum = rootView.findViewById(id);
      if (serviceEvaluatedNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_guarantee;
      LinearLayout serviceGuarantee = rootView.findViewById(id);
      if (serviceGuarantee == null) {
        break missingId;
      }

      // service_info_sell_point comes from this package's R, and the found view must be a
      // ZBJFlowLayout for the assignment to succeed.
      id = R.id.service_info_sell_point;
      ZBJFlowLayout serviceInfoSellPoint = rootView.findViewById(id);
      if (serviceInfoSellPoint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_pj;
      LinearLayout servicePj = rootView.findViewById(id);
      if (servicePj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_pj_recom;
      LinearLayout servicePjRecom = rootView.findViewById(id);
      if (servicePjRecom == null) {
        break missingId;
      }

      // service_price and service_share come from this package's R, while service_title after them
      // comes from com.alvatia.client.R.
      id = R.id.service_price;
      TextView servicePrice = rootView.findViewById(id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_share;
      TextView serviceShare = rootView.findViewById(id);
      if (serviceShare == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_eva_title;
      TextView tvEvaTitle = rootView.findViewById(id);
      if (tvEvaTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_festival_title;
      TextView tvFestivalTitle = rootView.findViewById(id);
      if (tvFestivalTitle == null) {
        break missingId;
      }

      // tv_money_biaoshi, tv_origin_price and tv_review_all come from this package's R, one after
      // another, before the lookups switch back to com.alvatia.client.R.
      id = R.id.tv_money_biaoshi;
      TextView tvMoneyBiaoshi = rootView.findViewById(id);
      if (tvMoneyBiaoshi == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_review_all;
      TextView tvReviewAll = rootView.findViewById(id);
      if (tvReviewAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_sale_count;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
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

      // tvTagPaiming is the last lookup and uses this package's R. Passing its check means every
      // required view was found.
      id = R.id.tvTagPaiming;
      TextView tvTagPaiming = rootView.findViewById(id);
      if (tvTagPaiming == null) {
        break missingId;
      }

      // This is reached only when no check broke out, so every argument is non-null. The cast
      // repeats the rule that the root must be a LinearLayout.
      return new ViewServiceLayerHostBinding((LinearLayout) rootView, festivalLogo,
          festivalLogoBottom, festivalPrice, festivalPriceUnit, flTag, flowLayout, ivAddressIcon,
          ivBangdanIcon, ivBangdanIcon1, ivGuarantee, ivLevel, ivPlay, ivTagLogo, ivTagLogo1,
          layoutPrice, layoutShop, llPrice, mIvEasyBy, mLabelLayout, qrbBzj, qrbGr, qrbPpmd,
          qrbQft, qrbQftOld, qrbQy, qrivFace, rlTag, rlTag1, serviceBanner, serviceBannerIndicator,
          serviceEvaluatedNum, serviceGuarantee, serviceInfoSellPoint, servicePj, servicePjRecom,
          servicePrice, serviceShare, serviceTitle, tvAddress, tvEndtime, tvEvaTitle,
          tvFestivalTitle, tvMoneyBiaoshi, tvOriginPrice, tvReviewAll, tvSaleCount, tvShopname,
          tvTagContent, tvTagContent1, tvTagPaiming);
    }
    // getResourceName turns id into the package:type/entry form. It throws
    // Resources.NotFoundException itself if these resources do not know the id, and that exception
    // then replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix joined to
    // the resource name, so a caller can tell from the text which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
