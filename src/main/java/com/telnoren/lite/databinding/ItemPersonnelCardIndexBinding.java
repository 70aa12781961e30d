/*
 * Binds an inflated item_personnel_card_index layout to final, typed references to its 29 child
 * views, among them QMUI round and radius widgets and a QflTagLayout. Both inflate overloads
 * create the tree and pass its root to bind. bind checks every child by id in declaration order
 * and either builds the binding or throws naming the first id not found. Ids are drawn from this
 * module's R class and from two others, so the layout file must use exactly those id resources.
 * Once built, the binding only holds the views; it keeps no other state and changes nothing on
 * them.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.QflTagLayout;

public final class ItemPersonnelCardIndexBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot and typed as RelativeLayout, the type bind
   * casts the passed view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBangdanIcon;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivInviteStatus;

  @NonNull
  public final ImageView ivProvince;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Typed as QflTagLayout, so the view under qfl_tag must be that class or a subclass. Otherwise
   * the typed assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final QflTagLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrbOnline;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final QMUIRadiusImageView2 qrivQft;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundButton rbInvite;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvCountPriceTitle;

  @NonNull
  public final TextView tvCountRite;

  @NonNull
  public final TextView tvCountTimes;

  /**
   * Despite the tv prefix, this is an ImageView. findViewById's generic result is cast on
   * assignment, so a tv_festival view of another type throws ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvInviteStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvince;

  /**
   * Typed as QMUIRoundButton, not TextView, so the layout must declare tv_score as that widget or
   * a subclass of it.
   */
  @NonNull
  public final QMUIRoundButton tvScore;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Private and takes all 29 views by position; bind is its only caller. Adding or removing a view
   * means changing this parameter list, the assignments below and the call in bind together, in
   * the same order.
   */
  private ItemPersonnelCardIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBone,
      @NonNull ImageView ivInviteStatus, @NonNull ImageView ivProvince,
      @NonNull QMUIRoundLinearLayout lMain, @NonNull LinearLayout llBangdanContainer,
      @NonNull LinearLayout llName, @NonNull LinearLayout llTagContainer,
      @NonNull LinearLayout llTags, @NonNull QflTagLayout qflTag,
      @NonNull QMUIRoundLinearLayout qrbOnline, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull QMUIRadiusImageView2 qrivQft, @NonNull QMUIRoundButton rbContact,
      @NonNull QMUIRoundButton rbInvite, @NonNull TextView tvAd,
      @NonNull TextView tvBangdanPaimingName, @NonNull TextView tvBangdanPaimingRanking,
      @NonNull TextView tvBar, @NonNull TextView tvCountPrice,
      @NonNull TextView tvCountPriceTitle, @NonNull TextView tvCountRite,
      @NonNull TextView tvCountTimes, @NonNull ImageView tvFestival,
      @NonNull TextView tvInviteStatus, @NonNull TextView tvName, @NonNull TextView tvProvince,
      @NonNull QMUIRoundButton tvScore, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBone = ivBone;
    this.ivInviteStatus = ivInviteStatus;
    this.ivProvince = ivProvince;
    this.lMain = lMain;
    this.llBangdanContainer = llBangdanContainer;
    this.llName = llName;
    this.llTagContainer = llTagContainer;
    this.llTags = llTags;
    this.qflTag = qflTag;
    this.qrbOnline = qrbOnline;
    this.qrivAvatar = qrivAvatar;
    this.qrivQft = qrivQft;
    this.rbContact = rbContact;
    this.rbInvite = rbInvite;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvBar = tvBar;
    this.tvCountPrice = tvCountPrice;
    this.tvCountPriceTitle = tvCountPriceTitle;
    this.tvCountRite = tvCountRite;
    this.tvCountTimes = tvCountTimes;
    this.tvFestival = tvFestival;
    this.tvInviteStatus = tvInviteStatus;
    this.tvName = tvName;
    this.tvProvince = tvProvince;
    this.tvScore = tvScore;
    this.tvTagTitle = tvTagTitle;
  }

  /**
   * Returns the same root instance on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonnelCardIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width, layout_height and other layout_ attributes are
    // not turned into LayoutParams, so whoever adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonnelCardIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root rather than the parent,
    // which bind relies on. The parent is used only to build matching LayoutParams, and attaching
    // happens through addView below when requested.
    View root = inflater.inflate(R.layout.item_personnel_card_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonnelCardIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the same order as the fields, so when several views are absent only the first
    // in that order is reported. For example, with both iv_bone and tv_ad absent, the exception
    // names iv_bone.
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match. If an
      // id appears more than once in the layout, that first match is the view bound.
      id = com.alvatia.client.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(id);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_invite_status;
      ImageView ivInviteStatus = rootView.findViewById(id);
      if (ivInviteStatus == null) {
        break missingId;
      }

      id = R.id.iv_province;
      ImageView ivProvince = rootView.findViewById(id);
      if (ivProvince == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout llBangdanContainer = rootView.findViewById(id);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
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

      id = R.id.tv_count_price;
      TextView tvCountPrice = rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tv_count_price_title;
      TextView tvCountPriceTitle = rootView.findViewById(id);
      if (tvCountPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_rite;
      TextView tvCountRite = rootView.findViewById(id);
      if (tvCountRite == null) {
        break missingId;
      }

      id = R.id.tv_count_times;
      TextView tvCountTimes = rootView.findViewById(id);
      if (tvCountTimes == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      ImageView tvFestival = rootView.findViewById(id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tv_invite_status;
      TextView tvInviteStatus = rootView.findViewById(id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      // tv_name is the only id taken from this third R class, so the layout has to reference that
      // exact id resource for the lookup to succeed.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score;
      QMUIRoundButton tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. If bind is given some other view
      // that still contains all 29 ids, it fails here with ClassCastException.
      return new ItemPersonnelCardIndexBinding((RelativeLayout) rootView, ivBangdanIcon, ivBone,
          ivInviteStatus, ivProvince, lMain, llBangdanContainer, llName, llTagContainer, llTags,
          qflTag, qrbOnline, qrivAvatar, qrivQft, rbContact, rbInvite, tvAd, tvBangdanPaimingName,
          tvBangdanPaimingRanking, tvBar, tvCountPrice, tvCountPriceTitle, tvCountRite,
          tvCountTimes, tvFestival, tvInviteStatus, tvName, tvProvince, tvScore, tvTagTitle);
    }
    // This point is reached only after a break, so id always holds the value of the failed lookup.
    // getResourceName turns that int back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
