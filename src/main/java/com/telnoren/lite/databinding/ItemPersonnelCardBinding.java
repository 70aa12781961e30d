/*
 * Collects the views of the item_personnel_card layout into one object, so callers reach each
 * child view through a typed field instead of repeated findViewById calls. Either inflate method
 * creates the view tree and hands its root to bind. bind looks up every required id beneath that
 * root in a fixed order and stops at the first id that yields null. When all lookups succeed, bind
 * passes the root and every found view to the private constructor, which stores them in final
 * fields that never change afterwards. A failed lookup ends in a NullPointerException naming the
 * missing id's resource, so a layout that drops or renames a view fails at bind time rather than
 * at first use.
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
 * Instances come only from bind, since the constructor is private. The fields point into the
 * single view tree that was passed to bind and stay tied to it, so each new tree needs its own
 * binding.
 */
public final class ItemPersonnelCardBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns it
   * as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is typed to what bind's lookup assigns. The field type must match the class
   * the layout gives that view, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton activeOrPassive;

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

  @NonNull
  public final ImageView ivCase1;

  @NonNull
  public final ImageView ivCase2;

  @NonNull
  public final ImageView ivCase3;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNotInterestClose;

  @NonNull
  public final ImageView ivTopBidTag;

  @NonNull
  public final ImageView ivYy;

  @NonNull
  public final ImageView ivZdTop;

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
   * lineBottomSpace, linePj, lineSpace, vButtonLine and vLinePj are plain View fields, so their
   * lookups cannot fail on type, only on a missing id.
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
  public final LinearLayout llButton;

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
   * Typed RelativeLayout even though other ll fields in this class are LinearLayout; the type
   * follows what the layout declares, not the name.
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

  @NonNull
  public final RelativeLayout qrlCase1;

  /**
   * A LinearLayout, while its sibling qrlCase1 is a RelativeLayout. Changing either view's class
   * in the layout means changing this field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final LinearLayout qrlCase3;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbContactAnim;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbInviteAnim;

  /**
   * A QMUIRoundLinearLayout rather than a button class like the other rb fields, so
   * button-specific methods are not available on it.
   */
  @NonNull
  public final QMUIRoundLinearLayout rbInvited;

  /**
   * An ImageView despite the rb prefix it shares with the button fields.
   */
  @NonNull
  public final ImageView rbNotInterest;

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
   * An ImageView, not a TextView, despite the tv prefix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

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
   * Only bind calls this constructor, after every lookup has returned non-null. The parameter
   * order must match the argument order in bind's return statement exactly: many parameters share
   * a type, so a swap would compile but wire the wrong view to a field.
   */
  private ItemPersonnelCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton activeOrPassive, @NonNull QMUIFloatLayout flTag,
      @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBidTag, @NonNull ImageView ivBone,
      @NonNull ImageView ivBrandFlagIcon, @NonNull ImageView ivCase, @NonNull ImageView ivCase1,
      @NonNull ImageView ivCase2, @NonNull ImageView ivCase3, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNotInterestClose, @NonNull ImageView ivTopBidTag,
      @NonNull ImageView ivYy, @NonNull ImageView ivZdTop, @NonNull LinearLayout lBottom,
      @NonNull RelativeLayout lBottomExt, @NonNull QMUIRoundLinearLayout lMain,
      @NonNull LinearLayout lMiddle, @NonNull RelativeLayout lTop, @NonNull RelativeLayout layoutPj,
      @NonNull View lineBottomSpace, @NonNull View linePj, @NonNull View lineSpace,
      @NonNull LinearLayout llBangdanContainer, @NonNull LinearLayout llBangdanFlage,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llExpect, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNotInterestReason, @NonNull LinearLayout llScoreEval,
      @NonNull RelativeLayout llScoreTag, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTotalPrice, @NonNull QflTagLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbOnline, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull QMUIRadiusImageView2 qrivQft, @NonNull RelativeLayout qrlCase1,
      @NonNull LinearLayout qrlCase3, @NonNull QMUIRoundButton rbContact,
      @NonNull QMUIRoundButton rbContactAnim, @NonNull QMUIRoundButton rbInvite,
      @NonNull QMUIRoundButton rbInviteAnim, @NonNull QMUIRoundLinearLayout rbInvited,
      @NonNull ImageView rbNotInterest, @NonNull LinearLayout reasonContainer,
      @NonNull RelativeLayout rlContainerHeader, @NonNull TextView tvAd,
      @NonNull TextView tvBangdanPaimingName, @NonNull TextView tvBangdanPaimingRanking,
      @NonNull TextView tvBar, @NonNull TextView tvCase, @NonNull TextView tvCaseInfo,
      @NonNull TextView tvCaseTitle, @NonNull TextView tvEnd, @NonNull TextView tvEval,
      @NonNull TextView tvEvalTitle, @NonNull TextView tvExpectDate,
      @NonNull TextView tvExpectPrice, @NonNull TextView tvExpectTitle,
      @NonNull ImageView tvFestival, @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle,
      @NonNull TextView tvName, @NonNull TextView tvPhTitle, @NonNull TextView tvPj,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc, @NonNull TextView tvReasonDesc,
      @NonNull TextView tvReasonTips, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvScoreTwo, @NonNull TextView tvScoreUnit, @NonNull TextView tvSpecial,
      @NonNull TextView tvTag, @NonNull TextView tvTotalPrice, @NonNull TextView tvView,
      @NonNull View vButtonLine, @NonNull View vLinePj) {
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
    this.ivLevel = ivLevel;
    this.ivNotInterestClose = ivNotInterestClose;
    this.ivTopBidTag = ivTopBidTag;
    this.ivYy = ivYy;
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
    this.llButton = llButton;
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
    this.rbContactAnim = rbContactAnim;
    this.rbInvite = rbInvite;
    this.rbInviteAnim = rbInviteAnim;
    this.rbInvited = rbInvited;
    this.rbNotInterest = rbNotInterest;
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
   * Overrides ViewBinding.getRoot with a narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the layout's root are not turned into
   * layout params and the view is attached nowhere; the caller adds it to a container if needed.
   */
  @NonNull
  public static ItemPersonnelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added with parent.addView and a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static ItemPersonnelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. The parent is still passed, so its generateLayoutParams turns the root's layout_
    // attributes into fitting layout params.
    View root = inflater.inflate(R.layout.item_personnel_card, parent, false);
    // Attaching after inflation adds the root as the parent's last child, keeping the layout
    // params produced above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a lookup fails, the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, not only on views created by inflate.
   * findViewById checks the root itself and then its descendants, so the ids may sit at any depth,
   * but the root itself must be a RelativeLayout.
   */
  @NonNull
  public static ItemPersonnelCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each findViewById, so after a break
    // out of the block it still names the id that returned null.
    int id;
    // Labeled block used as a single exit for any missing view. Every null check breaks to the
    // code after the block, and only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in field order and the first null wins, so when several views are missing only
      // the earliest one in this sequence is reported.
      id = R.id.activeOrPassive;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. A view
      // found under this id but of another class throws ClassCastException here instead of
      // breaking out.
      QMUIRoundButton activeOrPassive = rootView.findViewById(id);
      if (activeOrPassive == null) {
        break missingId;
      }

      // Ids come from three R classes: this module's, com.alvatia.client and io.dcloud.base. Each
      // constant must equal the id the view in the layout actually carries, or the lookup returns
      // null and bind throws.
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

      // Unqualified R is com.telnoren.lite.R from the imports. Lookups switch between it and the
      // fully qualified R classes view by view, so check the qualifier for each id rather than
      // assuming it from the neighbouring lookups.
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

      id = com.alvatia.client.R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      // The constant keeps the id's mixed case as written, and generated R names are
      // case-sensitive. Renaming the id in the layout breaks compilation of this line until the
      // constant is changed to match.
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

      id = R.id.iv_yy;
      ImageView ivYy = rootView.findViewById(id);
      if (ivYy == null) {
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

      id = com.alvatia.client.R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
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

      // Looks up a QflTagLayout from the imported widget package. It is separate from flTag above,
      // which is a QMUIFloatLayout under a different id.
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

      id = R.id.rb_contact_anim;
      QMUIRoundButton rbContactAnim = rootView.findViewById(id);
      if (rbContactAnim == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(id);
      if (rbInvite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_invite_anim;
      QMUIRoundButton rbInviteAnim = rootView.findViewById(id);
      if (rbInviteAnim == null) {
        break missingId;
      }

      id = R.id.rb_invited;
      QMUIRoundLinearLayout rbInvited = rootView.findViewById(id);
      if (rbInvited == null) {
        break missingId;
      }

      id = R.id.rb_notInterest;
      ImageView rbNotInterest = rootView.findViewById(id);
      if (rbNotInterest == null) {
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

      // The only lookup that takes its id from io.dcloud.base.R. The layout's name view must carry
      // this exact id, not a same-named id from one of the other R classes.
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

      // Last lookup. A view added to this class needs a lookup placed inside the block before the
      // return, plus a field, a constructor parameter and a constructor argument, all kept in
      // matching order.
      id = R.id.v_line_pj;
      View vLinePj = rootView.findViewById(id);
      if (vLinePj == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, after
      // all the lookups, so a root of another class throws ClassCastException only once every
      // child has been found.
      return new ItemPersonnelCardBinding((RelativeLayout) rootView, activeOrPassive, flTag,
          ivBangdanIcon, ivBidTag, ivBone, ivBrandFlagIcon, ivCase, ivCase1, ivCase2, ivCase3,
          ivLevel, ivNotInterestClose, ivTopBidTag, ivYy, ivZdTop, lBottom, lBottomExt, lMain,
          lMiddle, lTop, layoutPj, lineBottomSpace, linePj, lineSpace, llBangdanContainer,
          llBangdanFlage, llButton, llEvaluate, llExpect, llName, llNotInterestReason, llScoreEval,
          llScoreTag, llTag, llTotalPrice, qflTag, qrbOnline, qrivAvatar, qrivQft, qrlCase1,
          qrlCase3, rbContact, rbContactAnim, rbInvite, rbInviteAnim, rbInvited, rbNotInterest,
          reasonContainer, rlContainerHeader, tvAd, tvBangdanPaimingName, tvBangdanPaimingRanking,
          tvBar, tvCase, tvCaseInfo, tvCaseTitle, tvEnd, tvEval, tvEvalTitle, tvExpectDate,
          tvExpectPrice, tvExpectTitle, tvFestival, tvGzCount, tvGzTitle, tvName, tvPhTitle, tvPj,
          tvPrice, tvPriceDesc, tvReasonDesc, tvReasonTips, tvScore, tvScoreTag, tvScoreTwo,
          tvScoreUnit, tvSpecial, tvTag, tvTotalPrice, tvView, vButtonLine, vLinePj);
    }
    // Runs only after a break, with id holding the value of the failed lookup. getResourceName
    // returns the full package:type/entry name. For example, if R.id.iv_bone was the first null,
    // the name ends in id/iv_bone and is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the method's @NonNull return contract. A
    // caller that wants to recover must catch the exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
