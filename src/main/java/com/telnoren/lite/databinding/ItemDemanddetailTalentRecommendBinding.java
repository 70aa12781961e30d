/*
 * Turns the item_demanddetail_talent_recommend layout into one object holding typed, final
 * references to its views. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each child by ID in a fixed order, casts it, and hands all of them to the private
 * constructor. Callers then read the public fields and getRoot instead of calling findViewById
 * themselves. Nothing changes after construction, and an instance exists only when every listed
 * view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Holds one reference per bound view plus the root. bind casts the root to RelativeLayout, so the
 * layout's top element must be a RelativeLayout or binding fails with ClassCastException.
 */
public final class ItemDemanddetailTalentRecommendBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null. bind stops at the first failed lookup, so a
   * constructed binding never holds a missing view and callers need no null checks.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNotinterest;

  /**
   * A ConstraintLayout Group owns no layout area of its own. Setting its visibility applies to all
   * the views it references, which lets several views be shown or hidden together.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRadiusImageView2 ivLogo;

  @NonNull
  public final ImageView ivNotInterestClose;

  @NonNull
  public final ImageView ivNotinterest;

  @NonNull
  public final RelativeLayout layoutYy;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llInnerStars;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llNotInterestReason;

  @NonNull
  public final LinearLayout llStars;

  /**
   * Despite the ll prefix, this field is typed QMUIFloatLayout to match the cast in bind. Changing
   * the view class in the layout requires changing both.
   */
  @NonNull
  public final QMUIFloatLayout llTags;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbContactAnim;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbInviteAnim;

  @NonNull
  public final QMUIRoundButton rbNotInterest;

  @NonNull
  public final QMUIRoundButton rbVip;

  @NonNull
  public final QMUIRoundButton rbYc;

  @NonNull
  public final QMUIRoundButton rbZc;

  @NonNull
  public final QMUIRoundButton rbZw;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNotinterest;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final View verLine;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Several neighbouring
   * parameters share a type, so the call in bind must pass them in exactly this order; otherwise
   * views land in the wrong fields with no compile error.
   */
  private ItemDemanddetailTalentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clNotinterest, @NonNull Group groupInfo,
      @NonNull ImageView ivBone, @NonNull QMUIRadiusImageView2 ivLogo,
      @NonNull ImageView ivNotInterestClose, @NonNull ImageView ivNotinterest,
      @NonNull RelativeLayout layoutYy, @NonNull View line, @NonNull LinearLayout llB,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llInnerStars, @NonNull LinearLayout llIntro,
      @NonNull LinearLayout llNotInterestReason, @NonNull LinearLayout llStars,
      @NonNull QMUIFloatLayout llTags, @NonNull LinearLayout llWorkTime,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundButton rbContactAnim,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundButton rbInviteAnim,
      @NonNull QMUIRoundButton rbNotInterest, @NonNull QMUIRoundButton rbVip,
      @NonNull QMUIRoundButton rbYc, @NonNull QMUIRoundButton rbZc, @NonNull QMUIRoundButton rbZw,
      @NonNull LinearLayout reasonContainer, @NonNull TextView status, @NonNull TextView tvActive,
      @NonNull TextView tvAddress, @NonNull TextView tvBar, @NonNull TextView tvEval,
      @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle, @NonNull TextView tvIntro,
      @NonNull TextView tvNotinterest, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvScore, @NonNull TextView tvScoreTag, @NonNull TextView tvSpecial,
      @NonNull TextView tvStar, @NonNull TextView tvTitle, @NonNull TextView tvWorkTime,
      @NonNull View verLine) {
    // These are plain assignments only: no view is modified or configured here, so all setup is
    // left to the caller.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clMain = clMain;
    this.clNotinterest = clNotinterest;
    this.groupInfo = groupInfo;
    this.ivBone = ivBone;
    this.ivLogo = ivLogo;
    this.ivNotInterestClose = ivNotInterestClose;
    this.ivNotinterest = ivNotinterest;
    this.layoutYy = layoutYy;
    this.line = line;
    this.llB = llB;
    this.llButton = llButton;
    this.llEvaluate = llEvaluate;
    this.llInnerStars = llInnerStars;
    this.llIntro = llIntro;
    this.llNotInterestReason = llNotInterestReason;
    this.llStars = llStars;
    this.llTags = llTags;
    this.llWorkTime = llWorkTime;
    this.rbContact = rbContact;
    this.rbContactAnim = rbContactAnim;
    this.rbInvite = rbInvite;
    this.rbInviteAnim = rbInviteAnim;
    this.rbNotInterest = rbNotInterest;
    this.rbVip = rbVip;
    this.rbYc = rbYc;
    this.rbZc = rbZc;
    this.rbZw = rbZw;
    this.reasonContainer = reasonContainer;
    this.status = status;
    this.tvActive = tvActive;
    this.tvAddress = tvAddress;
    this.tvBar = tvBar;
    this.tvEval = tvEval;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvIntro = tvIntro;
    this.tvNotinterest = tvNotinterest;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvSpecial = tvSpecial;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvWorkTime = tvWorkTime;
    this.verLine = verLine;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower RelativeLayout return type, which Java allows as
   * a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams. The caller must add the view somewhere itself.
   */
  @NonNull
  public static ItemDemanddetailTalentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies LayoutParams for the root. attachToParent decides whether
   * the root is then added to it.
   */
  @NonNull
  public static ItemDemanddetailTalentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, LayoutInflater.inflate would return parent instead of
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_demanddetail_talent_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. The view is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in the order written below and reports only the first
   * missing one. For example, if the layout lacks tv_bar, every lookup before it succeeds, id
   * holds R.id.tv_bar at the break, and the message reads "Missing required view with ID:"
   * followed by its package:id/tv_bar resource name. rootView must itself be a RelativeLayout for
   * the final cast.
   */
  @NonNull
  public static ItemDemanddetailTalentRecommendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still readable after
    // the break.
    int id;
    // This is a labeled block rather than a loop: each break missingId skips the return and falls
    // through to the throw after the block.
    missingId: {
      id = R.id.bottom_line;
      // findViewById searches rootView and its descendants depth-first. If two views share an ID,
      // the first one found is bound.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_main;
      // The cast checks class, not presence. If a view with this ID exists but is of another type,
      // bind throws ClassCastException here instead of the missing-ID NullPointerException.
      ConstraintLayout clMain = (ConstraintLayout) rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_notinterest;
      ConstraintLayout clNotinterest = (ConstraintLayout) rootView.findViewById(id);
      if (clNotinterest == null) {
        break missingId;
      }

      id = R.id.group_info;
      // Group is a View subclass that ConstraintLayout treats as a helper, so findViewById finds
      // it by ID like any other child.
      Group groupInfo = (Group) rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = (ImageView) rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      // This ID and several below are read from com.alvatia.client.R or com.telnoren.base.R rather
      // than this module's R. The integer there must match the ID the layout gives the view,
      // otherwise findViewById returns null and bind throws.
      id = com.alvatia.client.R.id.iv_logo;
      QMUIRadiusImageView2 ivLogo = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_notInterest_close;
      ImageView ivNotInterestClose = (ImageView) rootView.findViewById(id);
      if (ivNotInterestClose == null) {
        break missingId;
      }

      id = R.id.iv_notinterest;
      ImageView ivNotinterest = (ImageView) rootView.findViewById(id);
      if (ivNotinterest == null) {
        break missingId;
      }

      id = R.id.layout_yy;
      RelativeLayout layoutYy = (RelativeLayout) rootView.findViewById(id);
      if (layoutYy == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_b;
      LinearLayout llB = (LinearLayout) rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_evaluate;
      LinearLayout llEvaluate = (LinearLayout) rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_inner_stars;
      LinearLayout llInnerStars = (LinearLayout) rootView.findViewById(id);
      if (llInnerStars == null) {
        break missingId;
      }

      id = R.id.ll_intro;
      LinearLayout llIntro = (LinearLayout) rootView.findViewById(id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_notInterestReason;
      LinearLayout llNotInterestReason = (LinearLayout) rootView.findViewById(id);
      if (llNotInterestReason == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = (LinearLayout) rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      // The layout's ll_tags element must be a QMUIFloatLayout or a subclass of it for this cast
      // to pass.
      QMUIFloatLayout llTags = (QMUIFloatLayout) rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_work_time;
      LinearLayout llWorkTime = (LinearLayout) rootView.findViewById(id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = (QMUIRoundButton) rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_contact_anim;
      QMUIRoundButton rbContactAnim = (QMUIRoundButton) rootView.findViewById(id);
      if (rbContactAnim == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = (QMUIRoundButton) rootView.findViewById(id);
      if (rbInvite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_invite_anim;
      QMUIRoundButton rbInviteAnim = (QMUIRoundButton) rootView.findViewById(id);
      if (rbInviteAnim == null) {
        break missingId;
      }

      id = R.id.rb_notInterest;
      QMUIRoundButton rbNotInterest = (QMUIRoundButton) rootView.findViewById(id);
      if (rbNotInterest == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_vip;
      QMUIRoundButton rbVip = (QMUIRoundButton) rootView.findViewById(id);
      if (rbVip == null) {
        break missingId;
      }

      id = R.id.rb_yc;
      QMUIRoundButton rbYc = (QMUIRoundButton) rootView.findViewById(id);
      if (rbYc == null) {
        break missingId;
      }

      id = R.id.rb_zc;
      QMUIRoundButton rbZc = (QMUIRoundButton) rootView.findViewById(id);
      if (rbZc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_zw;
      QMUIRoundButton rbZw = (QMUIRoundButton) rootView.findViewById(id);
      if (rbZw == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = (LinearLayout) rootView.findViewById(id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_active;
      TextView tvActive = (TextView) rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = (TextView) rootView.findViewById(id);
      if (tvBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_eval;
      TextView tvEval = (TextView) rootView.findViewById(id);
      if (tvEval == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_gz_count;
      TextView tvGzCount = (TextView) rootView.findViewById(id);
      if (tvGzCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_gz_title;
      TextView tvGzTitle = (TextView) rootView.findViewById(id);
      if (tvGzTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_intro;
      TextView tvIntro = (TextView) rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_notinterest;
      TextView tvNotinterest = (TextView) rootView.findViewById(id);
      if (tvNotinterest == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_priceDesc;
      TextView tvPriceDesc = (TextView) rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_tag;
      TextView tvScoreTag = (TextView) rootView.findViewById(id);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_special;
      TextView tvSpecial = (TextView) rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_star;
      TextView tvStar = (TextView) rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = (TextView) rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ver_line;
      // Kept as a plain View, so any view class carrying this ID satisfies the lookup without a
      // cast.
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast is the one place that requires
      // rootView to be a RelativeLayout. The argument list must stay in constructor order; for
      // example, swapping tvPrice and tvPriceDesc would still compile.
      return new ItemDemanddetailTalentRecommendBinding((RelativeLayout) rootView, bottomLine,
          clMain, clNotinterest, groupInfo, ivBone, ivLogo, ivNotInterestClose, ivNotinterest,
          layoutYy, line, llB, llButton, llEvaluate, llInnerStars, llIntro, llNotInterestReason,
          llStars, llTags, llWorkTime, rbContact, rbContactAnim, rbInvite, rbInviteAnim,
          rbNotInterest, rbVip, rbYc, rbZc, rbZw, reasonContainer, status, tvActive, tvAddress,
          tvBar, tvEval, tvGzCount, tvGzTitle, tvIntro, tvNotinterest, tvPrice, tvPriceDesc,
          tvScore, tvScoreTag, tvSpecial, tvStar, tvTitle, tvWorkTime, verLine);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
