/*
 * Binds the views of the publish_demand_step_three layout to typed, final fields so callers can
 * reach them without doing their own lookups. inflate builds the view tree from that layout, may
 * add it to a parent, and hands the root to bind. bind looks up each required id in a fixed order,
 * wraps the included title view in its own binding, and only then calls the private constructor,
 * so every field is non-null once an instance exists. The first id that cannot be found stops the
 * lookups and raises a NullPointerException that names that resource. getRoot returns the same
 * RelativeLayout that bind received.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

public final class PublishDemandStepThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicNextThree;

  @NonNull
  public final TextView activityPublicPriorThree;

  @NonNull
  public final LinearLayout llBaseinfo;

  @NonNull
  public final LinearLayout llBaseinfoJianzhi;

  @NonNull
  public final LinearLayout llBaseinfoWaibao;

  @NonNull
  public final LinearLayout llBigaoTishi;

  @NonNull
  public final LinearLayout llDetailinfo;

  @NonNull
  public final LinearLayout llPhoneInfo;

  @NonNull
  public final LinearLayout publishBottom;

  @NonNull
  public final PublishDemandCommonTitileBinding publishDemandCommonTitile;

  @NonNull
  public final RecyclerView recyclerviewDetail;

  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final NoScrollRecyclerView stepViewFilesRecycler;

  @NonNull
  public final TextView stepViewUpdateBase;

  @NonNull
  public final TextView stepViewUpdateDetail;

  @NonNull
  public final TextView tvBigaoTishi;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryJianzhi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDaytime;

  @NonNull
  public final TextView tvEmployDuration;

  @NonNull
  public final TextView tvHourMoney;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after it has checked every lookup; the arguments
   * are stored as given, in the same order as the fields.
   */
  private PublishDemandStepThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicNextThree, @NonNull TextView activityPublicPriorThree,
      @NonNull LinearLayout llBaseinfo, @NonNull LinearLayout llBaseinfoJianzhi,
      @NonNull LinearLayout llBaseinfoWaibao, @NonNull LinearLayout llBigaoTishi,
      @NonNull LinearLayout llDetailinfo, @NonNull LinearLayout llPhoneInfo,
      @NonNull LinearLayout publishBottom,
      @NonNull PublishDemandCommonTitileBinding publishDemandCommonTitile,
      @NonNull RecyclerView recyclerviewDetail, @NonNull RelativeLayout rlCountDown,
      @NonNull NoScrollRecyclerView stepViewFilesRecycler, @NonNull TextView stepViewUpdateBase,
      @NonNull TextView stepViewUpdateDetail, @NonNull TextView tvBigaoTishi,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryJianzhi,
      @NonNull TextView tvContent, @NonNull TextView tvCountDown, @NonNull TextView tvDaytime,
      @NonNull TextView tvEmployDuration, @NonNull TextView tvHourMoney,
      @NonNull TextView tvMobile, @NonNull TextView tvPrice, @NonNull TextView tvRewardAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityPublicNextThree = activityPublicNextThree;
    this.activityPublicPriorThree = activityPublicPriorThree;
    this.llBaseinfo = llBaseinfo;
    this.llBaseinfoJianzhi = llBaseinfoJianzhi;
    this.llBaseinfoWaibao = llBaseinfoWaibao;
    this.llBigaoTishi = llBigaoTishi;
    this.llDetailinfo = llDetailinfo;
    this.llPhoneInfo = llPhoneInfo;
    this.publishBottom = publishBottom;
    this.publishDemandCommonTitile = publishDemandCommonTitile;
    this.recyclerviewDetail = recyclerviewDetail;
    this.rlCountDown = rlCountDown;
    this.stepViewFilesRecycler = stepViewFilesRecycler;
    this.stepViewUpdateBase = stepViewUpdateBase;
    this.stepViewUpdateDetail = stepViewUpdateDetail;
    this.tvBigaoTishi = tvBigaoTishi;
    this.tvCategory = tvCategory;
    this.tvCategoryJianzhi = tvCategoryJianzhi;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvDaytime = tvDaytime;
    this.tvEmployDuration = tvEmployDuration;
    this.tvHourMoney = tvHourMoney;
    this.tvMobile = tvMobile;
    this.tvPrice = tvPrice;
    this.tvRewardAmount = tvRewardAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind was given rather than doing a new lookup; the return type is
    // narrowed to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PublishDemandStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, and the
    // tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when the caller asked to attach: parent still supplies the
    // root's layout parameters, and attaching is done separately below, so root is the layout's
    // own root view and not the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.publish_demand_step_three, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a missing view throws after the
    // tree has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PublishDemandStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup sits inside this labeled block; a null result breaks out to the exception code
    // after it, and only a run that passes every check reaches the return inside.
    missingId: {
      id = com.alvatia.client.R.id.activity_public_next_three;
      TextView activityPublicNextThree = rootView.findViewById(com.alvatia.client.R.id.activity_public_next_three);
      if (activityPublicNextThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_prior_three;
      TextView activityPublicPriorThree = rootView.findViewById(com.alvatia.client.R.id.activity_public_prior_three);
      if (activityPublicPriorThree == null) {
        break missingId;
      }

      // Ids are read from several R classes (this module, com.alvatia.client and com.telnoren.base).
      // In each step, the constant stored in id and the one searched for are the same.
      id = R.id.ll_baseinfo;
      LinearLayout llBaseinfo = rootView.findViewById(R.id.ll_baseinfo);
      if (llBaseinfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_baseinfo_jianzhi;
      LinearLayout llBaseinfoJianzhi = rootView.findViewById(com.alvatia.client.R.id.ll_baseinfo_jianzhi);
      if (llBaseinfoJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_baseinfo_waibao;
      LinearLayout llBaseinfoWaibao = rootView.findViewById(com.alvatia.client.R.id.ll_baseinfo_waibao);
      if (llBaseinfoWaibao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bigao_tishi;
      LinearLayout llBigaoTishi = rootView.findViewById(com.alvatia.client.R.id.ll_bigao_tishi);
      if (llBigaoTishi == null) {
        break missingId;
      }

      // Example: if the layout lacked ll_detailinfo, id would hold R.id.ll_detailinfo when this
      // break runs; the lookups from activity_public_next_three through ll_bigao_tishi would
      // already have passed, and those from ll_phone_info on would never run.
      id = R.id.ll_detailinfo;
      LinearLayout llDetailinfo = rootView.findViewById(R.id.ll_detailinfo);
      if (llDetailinfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_phone_info;
      LinearLayout llPhoneInfo = rootView.findViewById(com.alvatia.client.R.id.ll_phone_info);
      if (llPhoneInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_bottom;
      LinearLayout publishBottom = rootView.findViewById(com.alvatia.client.R.id.publish_bottom);
      if (publishBottom == null) {
        break missingId;
      }

      id = R.id.publish_demand_common_titile;
      // Looked up as a plain View, because it is only handed to the nested binding's bind and is
      // not stored itself.
      View publishDemandCommonTitile = rootView.findViewById(R.id.publish_demand_common_titile);
      if (publishDemandCommonTitile == null) {
        break missingId;
      }
      // This call is not inside any try, so whatever the nested bind throws leaves this method
      // unchanged instead of going through the missingId path.
      PublishDemandCommonTitileBinding binding__publishDemandCommonTitile = PublishDemandCommonTitileBinding.bind(publishDemandCommonTitile);

      id = com.alvatia.client.R.id.recyclerview_detail;
      RecyclerView recyclerviewDetail = rootView.findViewById(com.alvatia.client.R.id.recyclerview_detail);
      if (recyclerviewDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_count_down;
      RelativeLayout rlCountDown = rootView.findViewById(com.alvatia.client.R.id.rl_count_down);
      if (rlCountDown == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_files_recycler;
      NoScrollRecyclerView stepViewFilesRecycler = rootView.findViewById(com.alvatia.client.R.id.step_view_files_recycler);
      if (stepViewFilesRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_update_base;
      TextView stepViewUpdateBase = rootView.findViewById(com.alvatia.client.R.id.step_view_update_base);
      if (stepViewUpdateBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_update_detail;
      TextView stepViewUpdateDetail = rootView.findViewById(com.alvatia.client.R.id.step_view_update_detail);
      if (stepViewUpdateDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bigao_tishi;
      TextView tvBigaoTishi = rootView.findViewById(com.alvatia.client.R.id.tv_bigao_tishi);
      if (tvBigaoTishi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(com.alvatia.client.R.id.tv_category);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category_jianzhi;
      TextView tvCategoryJianzhi = rootView.findViewById(com.alvatia.client.R.id.tv_category_jianzhi);
      if (tvCategoryJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(com.alvatia.client.R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_daytime;
      TextView tvDaytime = rootView.findViewById(com.alvatia.client.R.id.tv_daytime);
      if (tvDaytime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_employ_duration;
      TextView tvEmployDuration = rootView.findViewById(com.alvatia.client.R.id.tv_employ_duration);
      if (tvEmployDuration == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hour_money;
      TextView tvHourMoney = rootView.findViewById(com.alvatia.client.R.id.tv_hour_money);
      if (tvHourMoney == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(com.alvatia.client.R.id.tv_mobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_reward_amount;
      TextView tvRewardAmount = rootView.findViewById(com.alvatia.client.R.id.tv_reward_amount);
      if (tvRewardAmount == null) {
        break missingId;
      }

      // tv_title is the only id here taken from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast of rootView to
      // RelativeLayout happens here, after the lookups, so a root of the wrong type passes every
      // check and fails only at this point.
      return new PublishDemandStepThreeBinding((RelativeLayout) rootView, activityPublicNextThree,
          activityPublicPriorThree, llBaseinfo, llBaseinfoJianzhi, llBaseinfoWaibao, llBigaoTishi,
          llDetailinfo, llPhoneInfo, publishBottom, binding__publishDemandCommonTitile,
          recyclerviewDetail, rlCountDown, stepViewFilesRecycler, stepViewUpdateBase,
          stepViewUpdateDetail, tvBigaoTishi, tvCategory, tvCategoryJianzhi, tvContent, tvCountDown,
          tvDaytime, tvEmployDuration, tvHourMoney, tvMobile, tvPrice, tvRewardAmount, tvTitle);
    }
    // id still holds the constant of the lookup that failed; getResourceName turns it into the
    // package:type/entry form, which ends with id/tv_price when tv_price is missing. Labels and
    // variables have separate names in Java, so this local can reuse the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown with this message so that callers see which id was absent, instead
    // of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
