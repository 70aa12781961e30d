/*
 * Gives typed access to the views of the talent card list item layout, so callers use fields
 * instead of repeated findViewById calls. Either inflate overload inflates
 * R.layout.item_talent_card, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every child view by id in a fixed order and hands them all to the private constructor.
 * The fields are filled once by that constructor, so a binding only exists after every lookup
 * succeeded. A layout that lacks any of these ids, or uses another view type for one, fails in
 * bind instead of yielding a partial binding.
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

public final class ItemTalentCardBinding implements ViewBinding {
  /**
   * Root of the inflated item, exactly the view passed to bind; getRoot returns it and it is the
   * view a list adapter or parent should hold.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All view fields are public final and set only by the private constructor, so they never change
   * after bind and are non-null because bind returns nothing until every lookup has found a view.
   */
  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBangdanIcon;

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
  public final LinearLayout llBangdanContainer;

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
   * Typed as RelativeLayout although its name starts like the LinearLayout fields; the generic
   * findViewById in bind casts to the declared type, so the layout must use a RelativeLayout or
   * subclass for this id or bind throws ClassCastException.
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

  @NonNull
  public final QMUIRoundButton rbInvite;

  /**
   * A QMUIRoundLinearLayout, not a QMUIRoundButton like the two fields above it; code that treats
   * it as a button must go by this declared type.
   */
  @NonNull
  public final QMUIRoundLinearLayout rbInvited;

  /**
   * Declared as an ImageView, so the layout view for rb_notInterest must be an ImageView or
   * subclass.
   */
  @NonNull
  public final ImageView rbNotInterest;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final RelativeLayout rlPj1;

  @NonNull
  public final TextView tvBangdanPaiming;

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

  /**
   * Plain View fields accept any view type in the layout, so these two lookups can only fail by a
   * missing id, never by a type mismatch.
   */
  @NonNull
  public final View vButtonLine;

  @NonNull
  public final View vLinePj;

  /**
   * Called only from bind, so arguments are never null here. Many parameters share the same type,
   * for example the run of TextViews, so a wrong order in the call at the end of bind still
   * compiles and silently binds one view to another field; keep the order identical to this list.
   */
  private ItemTalentCardBinding(@NonNull RelativeLayout rootView, @NonNull QMUIFloatLayout flTag,
      @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBone, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNotInterestClose, @NonNull ImageView ivPicture, @NonNull ImageView ivYy,
      @NonNull LinearLayout lBottom, @NonNull QMUIRoundLinearLayout lMain,
      @NonNull LinearLayout lMiddle, @NonNull RelativeLayout lTop, @NonNull LinearLayout layoutArea,
      @NonNull RelativeLayout layoutPj, @NonNull LinearLayout llBangdanContainer,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCase, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llNotInterestReason, @NonNull LinearLayout llPj,
      @NonNull RelativeLayout llScoreTag, @NonNull LinearLayout llSpecical,
      @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRoundLinearLayout qrbOnline,
      @NonNull QMUIRadiusImageView2 qrivAvatar, @NonNull QMUIRoundButton rbContact,
      @NonNull QMUIRoundButton rbInvite, @NonNull QMUIRoundLinearLayout rbInvited,
      @NonNull ImageView rbNotInterest, @NonNull LinearLayout reasonContainer,
      @NonNull RelativeLayout rlPj1, @NonNull TextView tvBangdanPaiming, @NonNull TextView tvBar,
      @NonNull TextView tvCase, @NonNull TextView tvEnd, @NonNull TextView tvEval,
      @NonNull TextView tvEvalTitle, @NonNull TextView tvGzCount, @NonNull TextView tvGzTitle,
      @NonNull TextView tvName, @NonNull TextView tvPhTitle, @NonNull TextView tvPicContent,
      @NonNull TextView tvPicTitle, @NonNull TextView tvPj, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvScoreTwo, @NonNull TextView tvScoreUnit, @NonNull TextView tvSpecial,
      @NonNull TextView tvTag, @NonNull TextView tvWorktype, @NonNull View vButtonLine,
      @NonNull View vLinePj) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivBangdanIcon = ivBangdanIcon;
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
    this.llBangdanContainer = llBangdanContainer;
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
    this.rbInvite = rbInvite;
    this.rbInvited = rbInvited;
    this.rbNotInterest = rbNotInterest;
    this.reasonContainer = reasonContainer;
    this.rlPj1 = rlPj1;
    this.tvBangdanPaiming = tvBangdanPaiming;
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
    this.vButtonLine = vButtonLine;
    this.vLinePj = vLinePj;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a container and stays detached;
   * callers add it themselves later.
   */
  @NonNull
  public static ItemTalentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemTalentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // is false, so attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_talent_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout is validated the same way as a view
    // supplied by the caller.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as a recycled item view, and validates it with the
   * same lookups as inflate; the root itself must be a RelativeLayout or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static ItemTalentCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, and control falls
    // through to the throw with id still holding the id that was just searched. For example, if
    // fl_tag and iv_bangdan_icon are found but iv_bone is not, id is R.id.iv_bone when the block
    // ends and the two views already found are discarded.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the view that was missing;
      // only the first missing view in this order is ever reported, even if several are absent.
      id = com.alvatia.client.R.id.fl_tag;
      // findViewById searches rootView itself and all of its descendants, so a matching id
      // anywhere in the item satisfies the lookup.
      QMUIFloatLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(id);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      // Ids come from the R class written at each lookup, either this package's R or
      // com.alvatia.client.R; the int from that class must equal the id on the view in the
      // inflated layout, otherwise the lookup returns null and bind stops here.
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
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

      id = com.alvatia.client.R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_yy;
      ImageView ivYy = rootView.findViewById(id);
      if (ivYy == null) {
        break missingId;
      }

      id = R.id.l_bottom;
      LinearLayout lBottom = rootView.findViewById(id);
      if (lBottom == null) {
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

      id = R.id.layout_area;
      LinearLayout layoutArea = rootView.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(id);
      if (layoutPj == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout llBangdanContainer = rootView.findViewById(id);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llCase;
      LinearLayout llCase = rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_notInterestReason;
      LinearLayout llNotInterestReason = rootView.findViewById(id);
      if (llNotInterestReason == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llPj;
      LinearLayout llPj = rootView.findViewById(id);
      if (llPj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_score_tag;
      RelativeLayout llScoreTag = rootView.findViewById(id);
      if (llScoreTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSpecical;
      LinearLayout llSpecical = rootView.findViewById(id);
      if (llSpecical == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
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

      id = com.alvatia.client.R.id.rlPj1;
      RelativeLayout rlPj1 = rootView.findViewById(id);
      if (rlPj1 == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming;
      TextView tvBangdanPaiming = rootView.findViewById(id);
      if (tvBangdanPaiming == null) {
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

      // The only lookup that takes its id from io.dcloud.base.R; the same rule holds, the inflated
      // layout must carry a view with exactly this int id.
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

      id = com.alvatia.client.R.id.tvPicContent;
      TextView tvPicContent = rootView.findViewById(id);
      if (tvPicContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPicTitle;
      TextView tvPicTitle = rootView.findViewById(id);
      if (tvPicTitle == null) {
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

      id = com.alvatia.client.R.id.tv_worktype;
      TextView tvWorktype = rootView.findViewById(id);
      if (tvWorktype == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_button_line;
      View vButtonLine = rootView.findViewById(id);
      if (vButtonLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return after it means every required view was found.
      id = R.id.v_line_pj;
      View vLinePj = rootView.findViewById(id);
      if (vLinePj == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new ItemTalentCardBinding((RelativeLayout) rootView, flTag, ivBangdanIcon, ivBone,
          ivLevel, ivNotInterestClose, ivPicture, ivYy, lBottom, lMain, lMiddle, lTop, layoutArea,
          layoutPj, llBangdanContainer, llButton, llCase, llEvaluate, llNotInterestReason, llPj,
          llScoreTag, llSpecical, qflTag, qrbOnline, qrivAvatar, rbContact, rbInvite, rbInvited,
          rbNotInterest, reasonContainer, rlPj1, tvBangdanPaiming, tvBar, tvCase, tvEnd, tvEval,
          tvEvalTitle, tvGzCount, tvGzTitle, tvName, tvPhTitle, tvPicContent, tvPicTitle, tvPj,
          tvPrice, tvPriceDesc, tvScore, tvScoreTag, tvScoreTwo, tvScoreUnit, tvSpecial, tvTag,
          tvWorktype, vButtonLine, vLinePj);
    }
    // getResourceName turns the id int into a readable name of the form package:type/entry, for
    // example a name ending in id/iv_bone; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead of the error below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
