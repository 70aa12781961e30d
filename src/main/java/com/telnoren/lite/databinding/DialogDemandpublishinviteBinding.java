/*
 * Binds R.layout.dialog_demandpublishinvite into thirty-six public final fields: the FrameLayout
 * root, held as flRoot, plus thirty-five descendants found by id, among them buttons, text views,
 * plain line views, nested LinearLayouts, a ConstraintLayout and a ConstraintLayout Group. Both
 * inflate overloads produce a hierarchy and hand it to bind. bind resolves the ids in field order
 * and either builds the instance or throws on the first one that is absent. Callers then read the
 * fields directly and never call findViewById themselves.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class DialogDemandpublishinviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not found by id: bind assigns the cast root itself here, so this is the same view as rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * Required like every other lookup; bind throws if the layout lacks group_info, even though a
   * Group is only a helper inside the ConstraintLayout.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llInnerStars;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final QMUIRoundButton qrbGr;

  @NonNull
  public final QMUIRoundButton qrbQy;

  @NonNull
  public final QMUIRoundButton rbCertification;

  @NonNull
  public final QMUIRoundButton rbClose;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbDeposit;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final QMUIRoundButton rbNotInterest;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEval;

  @NonNull
  public final TextView tvGzCount;

  @NonNull
  public final TextView tvGzTitle;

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
  public final View verLine;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * has returned non-null.
   */
  private DialogDemandpublishinviteBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clMain, @NonNull FrameLayout flRoot,
      @NonNull Group groupInfo, @NonNull ImageView ivIcon, @NonNull CircleImageView ivLogo,
      @NonNull View line, @NonNull LinearLayout llButton, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llInnerStars, @NonNull LinearLayout llStars,
      @NonNull LinearLayout llTags, @NonNull QMUIRoundButton qrbGr,
      @NonNull QMUIRoundButton qrbQy, @NonNull QMUIRoundButton rbCertification,
      @NonNull QMUIRoundButton rbClose, @NonNull QMUIRoundButton rbContact,
      @NonNull QMUIRoundButton rbDeposit, @NonNull QMUIRoundButton rbInvite,
      @NonNull QMUIRoundButton rbNotInterest, @NonNull TextView status,
      @NonNull TextView tvActive, @NonNull TextView tvAddress, @NonNull TextView tvCase,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvEval, @NonNull TextView tvGzCount,
      @NonNull TextView tvGzTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvScore, @NonNull TextView tvScoreTag, @NonNull TextView tvSpecial,
      @NonNull TextView tvStar, @NonNull TextView tvTitle, @NonNull View verLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clMain = clMain;
    this.flRoot = flRoot;
    this.groupInfo = groupInfo;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.line = line;
    this.llButton = llButton;
    this.llEvaluate = llEvaluate;
    this.llInnerStars = llInnerStars;
    this.llStars = llStars;
    this.llTags = llTags;
    this.qrbGr = qrbGr;
    this.qrbQy = qrbQy;
    this.rbCertification = rbCertification;
    this.rbClose = rbClose;
    this.rbContact = rbContact;
    this.rbDeposit = rbDeposit;
    this.rbInvite = rbInvite;
    this.rbNotInterest = rbNotInterest;
    this.status = status;
    this.tvActive = tvActive;
    this.tvAddress = tvAddress;
    this.tvCase = tvCase;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEval = tvEval;
    this.tvGzCount = tvGzCount;
    this.tvGzTitle = tvGzTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvSpecial = tvSpecial;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandpublishinviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container creates LayoutParams for the root, so its XML layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandpublishinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams during inflation; attaching is done by addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_demandpublishinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandpublishinviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw below with id still set to the view that failed.
    missingId: {
      id = R.id.bottom_line;
      // findViewById infers its type from the variable, so a view with the right id but an
      // incompatible class fails with ClassCastException at the assignment, not with the
      // missing-view message.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a FrameLayout
      // throws ClassCastException even when group_info or later views are also missing.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.group_info;
      Group groupInfo = rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      // Ids in this method come from three R classes: this module's, com.alvatia.client.R and
      // com.telnoren.base.R. Each view in the layout must carry the id from the class named on its
      // line.
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_logo;
      // Declared as CircleImageView, so the layout's iv_logo view must be that class or a subclass
      // of it.
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // line and tv_title are the two ids taken from com.telnoren.base.R.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = com.alvatia.client.R.id.ll_inner_stars;
      LinearLayout llInnerStars = rootView.findViewById(id);
      if (llInnerStars == null) {
        break missingId;
      }

      // ll_stars and ll_tags use this module's R again. Nine ids in all come from it: bottom_line,
      // cl_main, group_info, ll_stars, ll_tags, rb_contact, rb_invite, rb_notInterest and
      // tv_dialogTitle. The other twenty-four ids, apart from the two from com.telnoren.base.R,
      // come from com.alvatia.client.R.
      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_gr;
      // From here to rb_notInterest, eight QMUIRoundButton lookups in a row share one declared
      // type, so a wrong id compiles and binds the wrong button without any error.
      QMUIRoundButton qrbGr = rootView.findViewById(id);
      if (qrbGr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_qy;
      QMUIRoundButton qrbQy = rootView.findViewById(id);
      if (qrbQy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_certification;
      QMUIRoundButton rbCertification = rootView.findViewById(id);
      if (rbCertification == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_close;
      QMUIRoundButton rbClose = rootView.findViewById(id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_deposit;
      QMUIRoundButton rbDeposit = rootView.findViewById(id);
      if (rbDeposit == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = rootView.findViewById(id);
      if (rbInvite == null) {
        break missingId;
      }

      id = R.id.rb_notInterest;
      QMUIRoundButton rbNotInterest = rootView.findViewById(id);
      if (rbNotInterest == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.status;
      // The field is named status, without the tv prefix the other text views carry, but it is
      // still a TextView found by its own id.
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_case;
      TextView tvCase = rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      // tv_dialogTitle and tv_title are separate ids from different R classes and fill
      // tvDialogTitle and tvTitle; one does not stand in for the other.
      id = R.id.tv_dialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_eval;
      TextView tvEval = rootView.findViewById(id);
      if (tvEval == null) {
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

      id = com.alvatia.client.R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ver_line;
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      // The root goes in twice, once cast and once as flRoot. The arguments must follow the
      // constructor's parameter order exactly: runs of parameters share one type, so a swap still
      // compiles and leaves fields pointing at the wrong views.
      return new DialogDemandpublishinviteBinding((FrameLayout) rootView, bottomLine, clMain,
          flRoot, groupInfo, ivIcon, ivLogo, line, llButton, llEvaluate, llInnerStars, llStars,
          llTags, qrbGr, qrbQy, rbCertification, rbClose, rbContact, rbDeposit, rbInvite,
          rbNotInterest, status, tvActive, tvAddress, tvCase, tvDialogTitle, tvEval, tvGzCount,
          tvGzTitle, tvPrice, tvPriceDesc, tvScore, tvScoreTag, tvSpecial, tvStar, tvTitle, verLine);
    }
    // id is the first failed lookup in field order. For example, if everything up to rb_close
    // resolves but rb_contact is absent, the message names this module's rb_contact entry even if
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
