/*
 * Binds the views of the layout R.layout.item_personnel_card_2 to typed, final fields, so callers
 * can reach each child without repeated id lookups. The inflate methods build the view tree and
 * hand its root to bind, which looks up every required child by id, in a fixed order. The first
 * lookup that finds nothing stops the search and throws an exception naming that id's resource.
 * Only when all lookups succeed does the private constructor store the references, and getRoot
 * then returns the same root that was searched. Ids come from three R classes: the app's own R,
 * com.alvatia.client.R and io.dcloud.base.R.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QflTagLayout;

/**
 * All fields are final and set once by the private constructor, so an instance is a fixed snapshot
 * of one inflated tree. Instances are created only through bind, which the inflate overloads also
 * call.
 */
public final class ItemPersonnelCard2Binding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot. It is the exact view passed to bind, cast
   * to RelativeLayout, so it is both the top of the tree and the view every lookup searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton activeOrPassive;

  /**
   * Separate from qflTag: that field is a QflTagLayout found under the id qfl_tag, while this one
   * is a QMUIFloatLayout under fl_tag. Code that fills tags must pick the field whose type it
   * expects.
   */
  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBangdanIcon;

  @NonNull
  public final ImageView ivBidTag;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivBrandFlagIcon;

  @NonNull
  public final ImageView ivCase;

  /**
   * ivCase1, ivCase2 and ivCase3 are three distinct image views, each found under its own id from
   * com.alvatia.client.R. They are separate from ivCase, which has its own id.
   */
  @NonNull
  public final ImageView ivCase1;

  @NonNull
  public final ImageView ivCase2;

  @NonNull
  public final ImageView ivCase3;

  @NonNull
  public final ImageView ivInviteStatus;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNotInterestClose;

  @NonNull
  public final ImageView ivTopBidTag;

  @NonNull
  public final ImageView ivZdTop;

  /**
   * The l-prefixed containers do not share one type. lBottom and lMiddle are LinearLayouts,
   * lBottomExt and lTop are RelativeLayouts, and lMain is a QMUIRoundLinearLayout, so a change of
   * container type in the XML needs a matching change here.
   */
  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final RelativeLayout lBottomExt;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final LinearLayout lMiddle;

  @NonNull
  public final RelativeLayout lTop;

  @NonNull
  public final RelativeLayout layoutPj;

  /**
   * Declared as plain View, like linePj, lineSpace, vButtonLine and vLinePj. The lookup therefore
   * accepts any widget class under that id, and callers can only use View methods such as
   * visibility on it.
   */
  @NonNull
  public final View lineBottomSpace;

  @NonNull
  public final View linePj;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llBangdanFlage;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llExpect;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNotInterestReason;

  @NonNull
  public final LinearLayout llScoreEval;

  /**
   * Declared as RelativeLayout even though the other ll-prefixed fields are mostly LinearLayouts.
   * The view under ll_score_tag must really be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llScoreTag;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final QflTagLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRadiusImageView2 qrivQft;

  /**
   * qrlCase1 is a RelativeLayout but qrlCase3 is a LinearLayout. Callers that cast their layout
   * params or add children must handle the two differently.
   */
  @NonNull
  public final RelativeLayout qrlCase1;

  @NonNull
  public final LinearLayout qrlCase3;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final RelativeLayout rlContainerHeader;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvCaseInfo;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvEvalTitle;

  @NonNull
  public final TextView tvExpectDate;

  @NonNull
  public final TextView tvExpectPrice;

  @NonNull
  public final TextView tvExpectTitle;

  /**
   * Typed as ImageView, so the view under tv_festival must be an image view. Treating this field
   * as text does not compile, and a TextView in the XML would fail the cast in bind.
   */
  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

  @NonNull
  public final TextView tvInviteStatus;

  /**
   * The only field whose id comes from io.dcloud.base.R. The lookup succeeds only if that constant
   * matches an id actually present in the inflated tree.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhTitle;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvReasonDesc;

  @NonNull
  public final TextView tvReasonTips;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvScoreTwo;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View vButtonLine;

  @NonNull
  public final View vLinePj;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type,
   * especially the ImageViews and TextViews, so swapping two arguments still compiles and silently
   * binds the wrong view. The argument list at the return in bind must stay in this exact order.
   */
  private ItemPersonnelCard2Binding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton activeOrPassive, @NonNull QMUIFloatLayout flTag,
      @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBidTag, @NonNull ImageView ivBone,
      @NonNull ImageView ivBrandFlagIcon, @NonNull ImageView ivCase, @NonNull ImageView ivCase1,
      @NonNull ImageView ivCase2, @NonNull ImageView ivCase3, @NonNull ImageView ivInviteStatus,
      @NonNull ImageView ivLevel, @NonNull ImageView ivNotInterestClose,
      @NonNull ImageView ivTopBidTag, @NonNull ImageView ivZdTop, @NonNull LinearLayout lBottom,
      @NonNull RelativeLayout lBottomExt, @NonNull QMUIRoundLinearLayout lMain,
      @NonNull LinearLayout lMiddle, @NonNull RelativeLayout lTop,
      @NonNull RelativeLayout layoutPj, @NonNull View lineBottomSpace, @NonNull View linePj,
      @NonNull View lineSpace, @NonNull LinearLayout llBangdanContainer,
      @NonNull LinearLayout llBangdanFlage, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llExpect, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNotInterestReason, @NonNull LinearLayout llScoreEval,
      @NonNull RelativeLayout llScoreTag, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTotalPrice, @NonNull QflTagLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbOnline, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull QMUIRadiusImageView2 qrivQft, @NonNull RelativeLayout qrlCase1,
      @NonNull LinearLayout qrlCase3, @NonNull QMUIRoundButton rbContact,
      @NonNull QMUIRoundButton rbInvite, @NonNull LinearLayout reasonContainer,
      @NonNull RelativeLayout rlContainerHeader, @NonNull TextView tvAd,
      @NonNull TextView tvBangdanPaimingName, @NonNull TextView tvBangdanPaimingRanking,
      @NonNull TextView tvBar, @NonNull TextView tvCase, @NonNull TextView tvCaseInfo,
      @NonNull TextView tvCaseTitle, @NonNull TextView tvEnd, @NonNull TextView tvEval,
      @NonNull TextView tvEvalTitle, @NonNull TextView tvExpectDate,
      @NonNull TextView tvExpectPrice, @NonNull TextView tvExpectTitle,
      @NonNull ImageView tvFestival, @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle,
      @NonNull TextView tvInviteStatus, @NonNull TextView tvName, @NonNull TextView tvPhTitle,
      @NonNull TextView tvPj, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvReasonDesc, @NonNull TextView tvReasonTips,
      @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvScoreTwo, @NonNull TextView tvScoreUnit,
      @NonNull TextView tvSpecial, @NonNull TextView tvTag, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvView, @NonNull View vButtonLine, @NonNull View vLinePj) {
    // The @NonNull annotations are only hints to tools and add no runtime check. Non-null fields
    // are guaranteed by the checks in bind, not by this constructor.
    this.rootView = rootView;
    this.activeOrPassive = activeOrPassive;
    this.flTag = flTag;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBidTag = ivBidTag;
    this.ivBone = ivBone;
    this.ivBrandFlagIcon = ivBrandFlagIcon;
    this.ivCase = ivCase;
    this.ivCase1 = ivCase1;
    this.ivCase2 = ivCase2;
    this.ivCase3 = ivCase3;
    this.ivInviteStatus = ivInviteStatus;
    this.ivLevel = ivLevel;
    this.ivNotInterestClose = ivNotInterestClose;
    this.ivTopBidTag = ivTopBidTag;
    this.ivZdTop = ivZdTop;
    this.lBottom = lBottom;
    this.lBottomExt = lBottomExt;
    this.lMain = lMain;
    this.lMiddle = lMiddle;
    this.lTop = lTop;
    this.layoutPj = layoutPj;
    this.lineBottomSpace = lineBottomSpace;
    this.linePj = linePj;
    this.lineSpace = lineSpace;
    this.llBangdanContainer = llBangdanContainer;
    this.llBangdanFlage = llBangdanFlage;
    this.llEvaluate = llEvaluate;
    this.llExpect = llExpect;
    this.llName = llName;
    this.llNotInterestReason = llNotInterestReason;
    this.llScoreEval = llScoreEval;
    this.llScoreTag = llScoreTag;
    this.llTag = llTag;
    this.llTotalPrice = llTotalPrice;
    this.qflTag = qflTag;
    this.qrbOnline = qrbOnline;
    this.qrivAvatar = qrivAvatar;
    this.qrivQft = qrivQft;
    this.qrlCase1 = qrlCase1;
    this.qrlCase3 = qrlCase3;
    this.rbContact = rbContact;
    this.rbInvite = rbInvite;
    this.reasonContainer = reasonContainer;
    this.rlContainerHeader = rlContainerHeader;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvBar = tvBar;
    this.tvCase = tvCase;
    this.tvCaseInfo = tvCaseInfo;
    this.tvCaseTitle = tvCaseTitle;
    this.tvEnd = tvEnd;
    this.tvEval = tvEval;
    this.tvEvalTitle = tvEvalTitle;
    this.tvExpectDate = tvExpectDate;
    this.tvExpectPrice = tvExpectPrice;
    this.tvExpectTitle = tvExpectTitle;
    this.tvFestival = tvFestival;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvInviteStatus = tvInviteStatus;
    this.tvName = tvName;
    this.tvPhTitle = tvPhTitle;
    this.tvPj = tvPj;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvReasonDesc = tvReasonDesc;
    this.tvReasonTips = tvReasonTips;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvScoreTwo = tvScoreTwo;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSpecial = tvSpecial;
    this.tvTag = tvTag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvView = tvView;
    this.vButtonLine = vButtonLine;
    this.vLinePj = vLinePj;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. Callers can use RelativeLayout
   * methods on the root without a cast, and the object returned is always the one bind searched.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML are not turned into LayoutParams. The
   * caller, or the container the root is later added to, decides its size.
   */
  @NonNull
  public static ItemPersonnelCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws. When it
   * is false, parent may be null and is then only used, if present, to build LayoutParams.
   */
  @NonNull
  public static ItemPersonnelCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root itself and not the
    // parent. bind needs that root, and the parent is still used to create LayoutParams matching
    // its type.
    View root = inflater.inflate(R.layout.item_personnel_card_2, parent, false);
    // Attaching by hand after inflating keeps the returned value pointing at the layout root. The
    // root is added as the last child of parent, using the LayoutParams set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child throws from here, after the root may already have been added to parent in
    // the step above.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every required id, not only one created by inflate.
   * findViewById searches the view itself and its descendants and returns the first match, so
   * duplicate ids inside the tree resolve to whichever comes first.
   */
  @NonNull
  public static ItemPersonnelCard2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break out past the return to the error path below,
    // with id still holding the constant that failed. The return inside the block is reached only
    // when none of the breaks fired.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if activeOrPassive
      // through ivBidTag are found but iv_bone is absent, id equals R.id.iv_bone at the break and
      // later views are never checked. Only one missing id is reported per call.
      id = R.id.activeOrPassive;
      // findViewById is generic and casts to the declared variable type, so a view of the wrong
      // class under this id throws ClassCastException here instead of taking the missing-view
      // path.
      QMUIRoundButton activeOrPassive = rootView.findViewById(id);
      if (activeOrPassive == null) {
        break missingId;
      }

      // The constant comes from com.alvatia.client.R rather than the app's R. The lookup only
      // succeeds if that value matches an id present in the inflated tree.
      id = com.alvatia.client.R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(id);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_bid_tag;
      ImageView ivBidTag = rootView.findViewById(id);
      if (ivBidTag == null) {
        break missingId;
      }

      // The app's own R supplies this id. The lookups alternate between R classes, and the order
      // follows the fields, not which class supplies each id.
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_brand_flag_icon;
      ImageView ivBrandFlagIcon = rootView.findViewById(id);
      if (ivBrandFlagIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_case;
      ImageView ivCase = rootView.findViewById(id);
      if (ivCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_case_1;
      ImageView ivCase1 = rootView.findViewById(id);
      if (ivCase1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_case_2;
      ImageView ivCase2 = rootView.findViewById(id);
      if (ivCase2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_case_3;
      ImageView ivCase3 = rootView.findViewById(id);
      if (ivCase3 == null) {
        break missingId;
      }

      id = R.id.iv_invite_status;
      ImageView ivInviteStatus = rootView.findViewById(id);
      if (ivInviteStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_notInterest_close;
      ImageView ivNotInterestClose = rootView.findViewById(id);
      if (ivNotInterestClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_top_bid_tag;
      ImageView ivTopBidTag = rootView.findViewById(id);
      if (ivTopBidTag == null) {
        break missingId;
      }

      id = R.id.iv_zd_top;
      ImageView ivZdTop = rootView.findViewById(id);
      if (ivZdTop == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = rootView.findViewById(id);
      if (lBottom == null) {
        break missingId;
      }

      id = R.id.l_bottom_ext;
      RelativeLayout lBottomExt = rootView.findViewById(id);
      if (lBottomExt == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.l_middle;
      LinearLayout lMiddle = rootView.findViewById(id);
      if (lMiddle == null) {
        break missingId;
      }

      id = R.id.l_top;
      RelativeLayout lTop = rootView.findViewById(id);
      if (lTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(id);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.line_bottom_space;
      View lineBottomSpace = rootView.findViewById(id);
      if (lineBottomSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_pj;
      View linePj = rootView.findViewById(id);
      if (linePj == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(id);
      if (lineSpace == null) {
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

      id = com.alvatia.client.R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_expect;
      LinearLayout llExpect = rootView.findViewById(id);
      if (llExpect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_notInterestReason;
      LinearLayout llNotInterestReason = rootView.findViewById(id);
      if (llNotInterestReason == null) {
        break missingId;
      }

      id = R.id.ll_score_eval;
      LinearLayout llScoreEval = rootView.findViewById(id);
      if (llScoreEval == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_score_tag;
      // The declared RelativeLayout type is enforced at this assignment, as described for the
      // field.
      RelativeLayout llScoreTag = rootView.findViewById(id);
      if (llScoreTag == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qfl_tag;
      QflTagLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_online;
      QMUIRoundLinearLayout qrbOnline = rootView.findViewById(id);
      if (qrbOnline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.qriv_qft;
      QMUIRadiusImageView2 qrivQft = rootView.findViewById(id);
      if (qrivQft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_case_1;
      RelativeLayout qrlCase1 = rootView.findViewById(id);
      if (qrlCase1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_case_3;
      LinearLayout qrlCase3 = rootView.findViewById(id);
      if (qrlCase3 == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(id);
      if (rbInvite == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = rootView.findViewById(id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.rl_container_header;
      RelativeLayout rlContainerHeader = rootView.findViewById(id);
      if (rlContainerHeader == null) {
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

      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(id);
      if (tvBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_case;
      TextView tvCase = rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_case_info;
      TextView tvCaseInfo = rootView.findViewById(id);
      if (tvCaseInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_case_title;
      TextView tvCaseTitle = rootView.findViewById(id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_eval;
      TextView tvEval = rootView.findViewById(id);
      if (tvEval == null) {
        break missingId;
      }

      id = R.id.tv_eval_title;
      TextView tvEvalTitle = rootView.findViewById(id);
      if (tvEvalTitle == null) {
        break missingId;
      }

      id = R.id.tv_expectDate;
      TextView tvExpectDate = rootView.findViewById(id);
      if (tvExpectDate == null) {
        break missingId;
      }

      id = R.id.tv_expect_price;
      TextView tvExpectPrice = rootView.findViewById(id);
      if (tvExpectPrice == null) {
        break missingId;
      }

      id = R.id.tv_expect_title;
      TextView tvExpectTitle = rootView.findViewById(id);
      if (tvExpectTitle == null) {
        break missingId;
      }

      // The ImageView type asked for here is the only check that this id names an image view in
      // the XML.
      id = R.id.tv_festival;
      ImageView tvFestival = rootView.findViewById(id);
      if (tvFestival == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_gz_count;
      TextView tvGzCount = rootView.findViewById(id);
      if (tvGzCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_gz_title;
      TextView tvGzTitle = rootView.findViewById(id);
      if (tvGzTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_status;
      TextView tvInviteStatus = rootView.findViewById(id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      // The only lookup using io.dcloud.base.R; a failure here reports a resource name from that
      // class's package.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ph_title;
      TextView tvPhTitle = rootView.findViewById(id);
      if (tvPhTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pj;
      TextView tvPj = rootView.findViewById(id);
      if (tvPj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_priceDesc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason_desc;
      TextView tvReasonDesc = rootView.findViewById(id);
      if (tvReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason_tips;
      TextView tvReasonTips = rootView.findViewById(id);
      if (tvReasonTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(id);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_two;
      TextView tvScoreTwo = rootView.findViewById(id);
      if (tvScoreTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_unit;
      TextView tvScoreUnit = rootView.findViewById(id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_button_line;
      View vButtonLine = rootView.findViewById(id);
      if (vButtonLine == null) {
        break missingId;
      }

      // Last of the lookups; passing it means every field has a non-null view and construction can
      // proceed.
      id = R.id.v_line_pj;
      View vLinePj = rootView.findViewById(id);
      if (vLinePj == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception, even if all children exist.
      return new ItemPersonnelCard2Binding((RelativeLayout) rootView, activeOrPassive, flTag,
          ivBangdanIcon, ivBidTag, ivBone, ivBrandFlagIcon, ivCase, ivCase1, ivCase2, ivCase3,
          ivInviteStatus, ivLevel, ivNotInterestClose, ivTopBidTag, ivZdTop, lBottom, lBottomExt,
          lMain, lMiddle, lTop, layoutPj, lineBottomSpace, linePj, lineSpace, llBangdanContainer,
          llBangdanFlage, llEvaluate, llExpect, llName, llNotInterestReason, llScoreEval,
          llScoreTag, llTag, llTotalPrice, qflTag, qrbOnline, qrivAvatar, qrivQft, qrlCase1,
          qrlCase3, rbContact, rbInvite, reasonContainer, rlContainerHeader, tvAd,
          tvBangdanPaimingName, tvBangdanPaimingRanking, tvBar, tvCase, tvCaseInfo, tvCaseTitle,
          tvEnd, tvEval, tvEvalTitle, tvExpectDate, tvExpectPrice, tvExpectTitle, tvFestival,
          tvGzCount, tvGzTitle, tvInviteStatus, tvName, tvPhTitle, tvPj, tvPrice, tvPriceDesc,
          tvReasonDesc, tvReasonTips, tvScore, tvScoreTag, tvScoreTwo, tvScoreUnit, tvSpecial,
          tvTag, tvTotalPrice, tvView, vButtonLine, vLinePj);
    }
    // Reached only through a break in the block above, so id is the constant of the first failed
    // lookup. getResourceName returns the form package:type/entry, and it throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of bind and inflate need no throws clause. The
    // message ends with the full resource name, for example "Missing required view with ID:
    // pkg:id/iv_bone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
