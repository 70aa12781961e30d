/*
 * Turns a view tree inflated from parttime_dialog_demandpublishinvite into one object with a final
 * field for each named child view, plus the root FrameLayout. Either inflate overload creates the
 * tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind makes
 * 36 ID lookups in a fixed order, stops at the first one that finds nothing and throws with that
 * ID's resource name. A returned binding therefore has every field set, and the fields never
 * change after construction.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ParttimeDialogDemandpublishinviteBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; once bind has run, the public flRoot field holds this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not found by ID: bind puts the root view itself here, so flRoot and getRoot() give the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility sets the visibility of
   * the views it references in its ConstraintLayout.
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

  /**
   * Typed as QMUIFloatLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
   */
  @NonNull
  public final QMUIFloatLayout llTags;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final QMUIRoundButton rbClose;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbInvite;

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
  public final TextView status;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvWorkTime;

  @NonNull
  public final View verLine;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private ParttimeDialogDemandpublishinviteBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clMain, @NonNull FrameLayout flRoot,
      @NonNull Group groupInfo, @NonNull ImageView ivIcon, @NonNull CircleImageView ivLogo,
      @NonNull View line, @NonNull LinearLayout llButton, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llInnerStars, @NonNull LinearLayout llStars,
      @NonNull QMUIFloatLayout llTags, @NonNull LinearLayout llWorkTime,
      @NonNull QMUIRoundButton rbClose, @NonNull QMUIRoundButton rbContact,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundButton rbNotInterest,
      @NonNull QMUIRoundButton rbVip, @NonNull QMUIRoundButton rbYc,
      @NonNull QMUIRoundButton rbZc, @NonNull QMUIRoundButton rbZw, @NonNull TextView status,
      @NonNull TextView tvActive, @NonNull TextView tvAddress, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvEval, @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc, @NonNull TextView tvScore,
      @NonNull TextView tvScoreTag, @NonNull TextView tvSpecial, @NonNull TextView tvStar,
      @NonNull TextView tvTitle, @NonNull TextView tvWorkTime, @NonNull View verLine) {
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
    this.llWorkTime = llWorkTime;
    this.rbClose = rbClose;
    this.rbContact = rbContact;
    this.rbInvite = rbInvite;
    this.rbNotInterest = rbNotInterest;
    this.rbVip = rbVip;
    this.rbYc = rbYc;
    this.rbZc = rbZc;
    this.rbZw = rbZw;
    this.status = status;
    this.tvActive = tvActive;
    this.tvAddress = tvAddress;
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
    this.tvWorkTime = tvWorkTime;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
   * root is left unattached for the caller to place.
   */
  @NonNull
  public static ParttimeDialogDemandpublishinviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParttimeDialogDemandpublishinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build the root's LayoutParams
    // for that parent without adding the view; the add happens below only on request.
    View root = inflater.inflate(R.layout.parttime_dialog_demandpublishinvite, parent, false);
    // The parent must be non-null when this is true, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParttimeDialogDemandpublishinviteBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the first view that was
    // not found, and the error message uses it.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return at its end and
    // falls through to the throw; lookups after the failed one never run.
    missingId: {
      id = R.id.bottom_line;
      // findViewById searches rootView and its descendants; with no cast, this lookup can only
      // fail by returning null.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_main;
      // For typed lookups like this one, a view that has the ID but is of another class throws
      // ClassCastException from the cast instead of reaching the null check.
      ConstraintLayout clMain = (ConstraintLayout) rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      // The root fills this field with no lookup and no null check; the cast throws
      // ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.group_info;
      Group groupInfo = (Group) rootView.findViewById(id);
      if (groupInfo == null) {
        break missingId;
      }

      // From here on, IDs are read from several R classes, not only this module's; each is just an
      // int that findViewById matches against the IDs the inflated views carry.
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_logo;
      CircleImageView ivLogo = (CircleImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // If an ID read from any of these R classes does not match the ID used in the layout, the
      // lookup returns null and bind ends with the exception below.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.ll_stars;
      LinearLayout llStars = (LinearLayout) rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      QMUIFloatLayout llTags = (QMUIFloatLayout) rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_work_time;
      LinearLayout llWorkTime = (LinearLayout) rootView.findViewById(id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rb_close;
      QMUIRoundButton rbClose = (QMUIRoundButton) rootView.findViewById(id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = (QMUIRoundButton) rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.rb_invite;
      QMUIRoundButton rbInvite = (QMUIRoundButton) rootView.findViewById(id);
      if (rbInvite == null) {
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

      id = R.id.tv_dialogTitle;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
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
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments must stay in the constructor's
      // parameter order, because many share a type, so a swap would compile but bind the wrong
      // view.
      return new ParttimeDialogDemandpublishinviteBinding((FrameLayout) rootView, bottomLine,
          clMain, flRoot, groupInfo, ivIcon, ivLogo, line, llButton, llEvaluate, llInnerStars,
          llStars, llTags, llWorkTime, rbClose, rbContact, rbInvite, rbNotInterest, rbVip, rbYc,
          rbZc, rbZw, status, tvActive, tvAddress, tvDialogTitle, tvEval, tvGzCount, tvGzTitle,
          tvPrice, tvPriceDesc, tvScore, tvScoreTag, tvSpecial, tvStar, tvTitle, tvWorkTime, verLine
          );
    }
    // Example: if tv_price is absent, every earlier lookup succeeded and id still holds the
    // tv_price ID; getResourceName turns it into its package:type/entry name, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
