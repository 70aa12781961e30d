/*
 * Holds typed references to the views of the item_talent_card_anim layout so callers can use each
 * child without looking it up themselves. Control enters in one of two ways: through inflate,
 * which inflates the layout, optionally adds it to a parent and hands the root to bind, or through
 * bind called directly on a view tree that already exists. bind searches the tree for each
 * required child in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its id. Only when every child is found does it call the private
 * constructor. An instance keeps nothing but the references it was built with, and getRoot returns
 * the RelativeLayout at the top of the tree.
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

/**
 * Every field is final and assigned once in the constructor, so an instance always points at the
 * one view tree it was built from. A different or re-inflated tree needs a new instance from bind
 * or inflate. The public fields are marked non-null, and this holds because bind returns an
 * instance only after every lookup has found its view.
 */
public final class ItemTalentCardAnimBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed RelativeLayout because bind casts the
   * view it is given to that class, so a root of any other class cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under fl_tag. qflTag below has the same QMUIFloatLayout class but is looked up under its
   * own id, qfl_tag, so the two fields refer to separate views.
   */
  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNotInterestClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivYy;

  @NonNull
  public final LinearLayout lBottom;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final LinearLayout lMiddle;

  @NonNull
  public final RelativeLayout lTop;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llNotInterestReason;

  @NonNull
  public final LinearLayout llPj;

  /**
   * Declared as a RelativeLayout, even though most fields with the ll prefix are LinearLayouts.
   * Code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llScoreTag;

  @NonNull
  public final LinearLayout llSpecical;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRoundButton rbContact;

  /**
   * rbContact and rbContactAnim are two distinct QMUIRoundButton views with distinct ids, and so
   * are rbInvite and rbInviteAnim. Changing the text or visibility of one has no effect on its
   * partner.
   */
  @NonNull
  public final QMUIRoundButton rbContactAnim;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbInviteAnim;

  /**
   * Despite the rb prefix this is a QMUIRoundLinearLayout, not a QMUIRoundButton, so button
   * methods such as setText are not available on it.
   */
  @NonNull
  public final QMUIRoundLinearLayout rbInvited;

  /**
   * An ImageView, not a button class, even though it shares the rb prefix with the buttons above.
   */
  @NonNull
  public final ImageView rbNotInterest;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final RelativeLayout rlPj1;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvEvalTitle;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhTitle;

  @NonNull
  public final TextView tvPicContent;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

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
  public final TextView tvWorktype;

  @NonNull
  public final TextView tvWorktypeMark;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vButtonLine;

  @NonNull
  public final View vLinePj;

  /**
   * Only bind calls this constructor. Many parameters share a type; for example, twenty-two
   * TextView arguments run from tvBar to tvWorktypeMark. Swapping two of them in the call or in
   * this parameter list still compiles, yet each field would then hold the wrong view. The
   * parameter order, the assignments here and the argument list in bind must be changed together.
   */
  private ItemTalentCardAnimBinding(@NonNull RelativeLayout rootView, @NonNull QMUIFloatLayout flTag,
      @NonNull ImageView ivBone, @NonNull ImageView ivLevel, @NonNull ImageView ivNotInterestClose,
      @NonNull ImageView ivPicture, @NonNull ImageView ivYy, @NonNull LinearLayout lBottom,
      @NonNull QMUIRoundLinearLayout lMain, @NonNull LinearLayout lMiddle,
      @NonNull RelativeLayout lTop, @NonNull LinearLayout layoutArea,
      @NonNull RelativeLayout layoutPj, @NonNull LinearLayout llButton, @NonNull LinearLayout llCase,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llNotInterestReason,
      @NonNull LinearLayout llPj, @NonNull RelativeLayout llScoreTag,
      @NonNull LinearLayout llSpecical, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbOnline, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundButton rbContactAnim,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundButton rbInviteAnim,
      @NonNull QMUIRoundLinearLayout rbInvited, @NonNull ImageView rbNotInterest,
      @NonNull LinearLayout reasonContainer, @NonNull RelativeLayout rlPj1, @NonNull TextView tvBar,
      @NonNull TextView tvCase, @NonNull TextView tvEnd, @NonNull TextView tvEval,
      @NonNull TextView tvEvalTitle, @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle,
      @NonNull TextView tvName, @NonNull TextView tvPhTitle, @NonNull TextView tvPicContent,
      @NonNull TextView tvPicTitle, @NonNull TextView tvPj, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvScoreTwo, @NonNull TextView tvScoreUnit, @NonNull TextView tvSpecial,
      @NonNull TextView tvTag, @NonNull TextView tvWorktype, @NonNull TextView tvWorktypeMark,
      @NonNull View vButtonLine, @NonNull View vLinePj) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivBone = ivBone;
    this.ivLevel = ivLevel;
    this.ivNotInterestClose = ivNotInterestClose;
    this.ivPicture = ivPicture;
    this.ivYy = ivYy;
    this.lBottom = lBottom;
    this.lMain = lMain;
    this.lMiddle = lMiddle;
    this.lTop = lTop;
    this.layoutArea = layoutArea;
    this.layoutPj = layoutPj;
    this.llButton = llButton;
    this.llCase = llCase;
    this.llEvaluate = llEvaluate;
    this.llNotInterestReason = llNotInterestReason;
    this.llPj = llPj;
    this.llScoreTag = llScoreTag;
    this.llSpecical = llSpecical;
    this.qflTag = qflTag;
    this.qrbOnline = qrbOnline;
    this.qrivAvatar = qrivAvatar;
    this.rbContact = rbContact;
    this.rbContactAnim = rbContactAnim;
    this.rbInvite = rbInvite;
    this.rbInviteAnim = rbInviteAnim;
    this.rbInvited = rbInvited;
    this.rbNotInterest = rbNotInterest;
    this.reasonContainer = reasonContainer;
    this.rlPj1 = rlPj1;
    this.tvBar = tvBar;
    this.tvCase = tvCase;
    this.tvEnd = tvEnd;
    this.tvEval = tvEval;
    this.tvEvalTitle = tvEvalTitle;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvName = tvName;
    this.tvPhTitle = tvPhTitle;
    this.tvPicContent = tvPicContent;
    this.tvPicTitle = tvPicTitle;
    this.tvPj = tvPj;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvScoreTwo = tvScoreTwo;
    this.tvScoreUnit = tvScoreUnit;
    this.tvSpecial = tvSpecial;
    this.tvTag = tvTag;
    this.tvWorktype = tvWorktype;
    this.tvWorktypeMark = tvWorktypeMark;
    this.vButtonLine = vButtonLine;
    this.vLinePj = vLinePj;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout. After inflate with
   * attachToParent false, the root has no parent yet, and adding it to a container is left to the
   * caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater then has no parent from which to build layout
   * parameters, so the layout_ attributes on the XML root are not applied. Use the three-argument
   * form with a parent when those attributes matter.
   */
  @NonNull
  public static ItemTalentCardAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentCardAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, even when attachToParent is true. With attach
    // set it would return the parent instead of the inflated root, and bind needs the root.
    // Passing the parent anyway still gives the root layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.item_talent_card_anim, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws for a
    // missing view, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout, not only one produced by inflate.
   * findViewById searches the root and all its descendants, so each id only has to appear
   * somewhere in the tree. When an id occurs more than once, one matching view is taken and the
   * others are ignored.
   */
  @NonNull
  public static ItemTalentCardAnimBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // A break from any check leaves this labelled block and falls through to the error at the
    // bottom. The return inside the block is the only way out of bind without an exception.
    missingId: {
      // Ids come from several R classes: this module's, com.alvatia.client's and
      // io.dcloud.base's. Each assignment to id must use the same constant as the lookup on the
      // next line. Otherwise the error message would name a different view from the one that is
      // missing.
      id = com.alvatia.client.R.id.fl_tag;
      // Lookups run in this fixed order and stop at the first failure, so one call reports only
      // one missing view. For example, if both fl_tag and iv_bone are absent, this check breaks
      // with id still set to fl_tag, and the message names only fl_tag. The missing iv_bone is
      // reported only after fl_tag is restored.
      QMUIFloatLayout flTag = rootView.findViewById(com.alvatia.client.R.id.fl_tag);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(R.id.iv_bone);
      if (ivBone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(com.alvatia.client.R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_notInterest_close;
      ImageView ivNotInterestClose = rootView.findViewById(R.id.iv_notInterest_close);
      if (ivNotInterestClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(com.alvatia.client.R.id.ivPicture);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_yy;
      ImageView ivYy = rootView.findViewById(R.id.iv_yy);
      if (ivYy == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = rootView.findViewById(R.id.l_bottom);
      if (lBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(com.alvatia.client.R.id.l_main);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.l_middle;
      LinearLayout lMiddle = rootView.findViewById(R.id.l_middle);
      if (lMiddle == null) {
        break missingId;
      }

      id = R.id.l_top;
      RelativeLayout lTop = rootView.findViewById(R.id.l_top);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = rootView.findViewById(R.id.layout_area);
      if (layoutArea == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(com.alvatia.client.R.id.layout_pj);
      if (layoutPj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(com.alvatia.client.R.id.ll_button);
      if (llButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llCase;
      LinearLayout llCase = rootView.findViewById(com.alvatia.client.R.id.llCase);
      if (llCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(com.alvatia.client.R.id.ll_evaluate);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_notInterestReason;
      LinearLayout llNotInterestReason = rootView.findViewById(R.id.ll_notInterestReason);
      if (llNotInterestReason == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llPj;
      LinearLayout llPj = rootView.findViewById(com.alvatia.client.R.id.llPj);
      if (llPj == null) {
        break missingId;
      }

      // The result of findViewById is assigned to a RelativeLayout variable. If the view under
      // ll_score_tag is of another class, a ClassCastException is thrown at this assignment
      // instead of the missing-view error below. The same holds for every typed lookup in this
      // block.
      id = com.alvatia.client.R.id.ll_score_tag;
      RelativeLayout llScoreTag = rootView.findViewById(com.alvatia.client.R.id.ll_score_tag);
      if (llScoreTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSpecical;
      LinearLayout llSpecical = rootView.findViewById(com.alvatia.client.R.id.llSpecical);
      if (llSpecical == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(com.alvatia.client.R.id.qfl_tag);
      if (qflTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_online;
      QMUIRoundLinearLayout qrbOnline = rootView.findViewById(com.alvatia.client.R.id.qrb_online);
      if (qrbOnline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(com.alvatia.client.R.id.qriv_avatar);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(R.id.rb_contact);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_contact_anim;
      QMUIRoundButton rbContactAnim = rootView.findViewById(R.id.rb_contact_anim);
      if (rbContactAnim == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(R.id.rb_invite);
      if (rbInvite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_invite_anim;
      QMUIRoundButton rbInviteAnim = rootView.findViewById(com.alvatia.client.R.id.rb_invite_anim);
      if (rbInviteAnim == null) {
        break missingId;
      }

      id = R.id.rb_invited;
      QMUIRoundLinearLayout rbInvited = rootView.findViewById(R.id.rb_invited);
      if (rbInvited == null) {
        break missingId;
      }

      id = R.id.rb_notInterest;
      ImageView rbNotInterest = rootView.findViewById(R.id.rb_notInterest);
      if (rbNotInterest == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = rootView.findViewById(R.id.reason_container);
      if (reasonContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlPj1;
      RelativeLayout rlPj1 = rootView.findViewById(com.alvatia.client.R.id.rlPj1);
      if (rlPj1 == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(R.id.tv_bar);
      if (tvBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_case;
      TextView tvCase = rootView.findViewById(com.alvatia.client.R.id.tv_case);
      if (tvCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_end;
      TextView tvEnd = rootView.findViewById(com.alvatia.client.R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_eval;
      TextView tvEval = rootView.findViewById(com.alvatia.client.R.id.tv_eval);
      if (tvEval == null) {
        break missingId;
      }

      id = R.id.tv_eval_title;
      TextView tvEvalTitle = rootView.findViewById(R.id.tv_eval_title);
      if (tvEvalTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_gz_count;
      TextView tvGzCount = rootView.findViewById(com.alvatia.client.R.id.tv_gz_count);
      if (tvGzCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_gz_title;
      TextView tvGzTitle = rootView.findViewById(com.alvatia.client.R.id.tv_gz_title);
      if (tvGzTitle == null) {
        break missingId;
      }

      // This id resolves through io.dcloud.base.R rather than this module's R or
      // com.alvatia.client.R. Renaming or moving it means updating both this assignment and the
      // lookup below.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ph_title;
      TextView tvPhTitle = rootView.findViewById(R.id.tv_ph_title);
      if (tvPhTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPicContent;
      TextView tvPicContent = rootView.findViewById(com.alvatia.client.R.id.tvPicContent);
      if (tvPicContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPicTitle;
      TextView tvPicTitle = rootView.findViewById(com.alvatia.client.R.id.tvPicTitle);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pj;
      TextView tvPj = rootView.findViewById(com.alvatia.client.R.id.tv_pj);
      if (tvPj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_priceDesc;
      TextView tvPriceDesc = rootView.findViewById(com.alvatia.client.R.id.tv_priceDesc);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score;
      TextView tvScore = rootView.findViewById(com.alvatia.client.R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(com.alvatia.client.R.id.tv_score_tag);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_two;
      TextView tvScoreTwo = rootView.findViewById(com.alvatia.client.R.id.tv_score_two);
      if (tvScoreTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_unit;
      TextView tvScoreUnit = rootView.findViewById(com.alvatia.client.R.id.tv_score_unit);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(com.alvatia.client.R.id.tv_special);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_worktype;
      TextView tvWorktype = rootView.findViewById(com.alvatia.client.R.id.tv_worktype);
      if (tvWorktype == null) {
        break missingId;
      }

      id = R.id.tv_worktype_mark;
      TextView tvWorktypeMark = rootView.findViewById(R.id.tv_worktype_mark);
      if (tvWorktypeMark == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_button_line;
      // Looked up as plain View, so unlike the typed lookups no class mismatch can fail here; only
      // an absent id breaks out.
      View vButtonLine = rootView.findViewById(com.alvatia.client.R.id.v_button_line);
      if (vButtonLine == null) {
        break missingId;
      }

      id = R.id.v_line_pj;
      View vLinePj = rootView.findViewById(R.id.v_line_pj);
      if (vLinePj == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups have passed. A root that contains
      // every id but is not a RelativeLayout therefore throws ClassCastException here rather than
      // the missing-view error.
      return new ItemTalentCardAnimBinding((RelativeLayout) rootView, flTag, ivBone, ivLevel,
          ivNotInterestClose, ivPicture, ivYy, lBottom, lMain, lMiddle, lTop, layoutArea, layoutPj,
          llButton, llCase, llEvaluate, llNotInterestReason, llPj, llScoreTag, llSpecical, qflTag,
          qrbOnline, qrivAvatar, rbContact, rbContactAnim, rbInvite, rbInviteAnim, rbInvited,
          rbNotInterest, reasonContainer, rlPj1, tvBar, tvCase, tvEnd, tvEval, tvEvalTitle,
          tvGzCount, tvGzTitle, tvName, tvPhTitle, tvPicContent, tvPicTitle, tvPj, tvPrice,
          tvPriceDesc, tvScore, tvScoreTag, tvScoreTwo, tvScoreUnit, tvSpecial, tvTag, tvWorktype,
          tvWorktypeMark, vButtonLine, vLinePj);
    }
    // This line is reached only by a break, so id holds the constant set just before the failed
    // lookup. getResourceName turns it into a name of the form package:id/entry, ending in
    // id/iv_bone when that view is absent. An id unknown to these Resources would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so code holding a binding can rely on every field being
    // set. The exception class is NullPointerException, so a catch block written for another
    // exception type will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
