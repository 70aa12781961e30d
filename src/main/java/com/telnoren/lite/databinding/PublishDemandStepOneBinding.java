/*
 * Holds direct references to the views of the publish_demand_step_one layout so callers can reach
 * them without doing their own lookups. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up each required view by id in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. When every lookup
 * succeeds, bind hands the root, cast to RelativeLayout, and all the found views to the private
 * constructor, which stores them in final fields. One included section is wrapped in its own
 * PublishDemandCommonTitileBinding rather than kept as a plain view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.publish_demand.v3.view.PublishDemandBaseZhaomuView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every field is final and set once, so a binding always points at the view tree it was
 * built from.
 */
public final class PublishDemandStepOneBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the root it
   * receives to RelativeLayout, so a layout whose top element is another type fails there with a
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicNextOne;

  /**
   * Typed as plain View, so only View methods are available on it. The lookup in bind accepts any
   * view type under this id.
   */
  @NonNull
  public final View activityPublicPriorTwo;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewHeadinfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llHeadInfo;

  @NonNull
  public final LinearLayout llJianzhi;

  /**
   * Held as the custom PublishDemandBaseZhaomuView type. bind assigns the found view to a variable
   * of that type, so the element under this id must be that class or a subclass, or the assignment
   * fails with a ClassCastException.
   */
  @NonNull
  public final PublishDemandBaseZhaomuView llJianzhiExclusive;

  @NonNull
  public final LinearLayout llWaibao;

  @NonNull
  public final LinearLayout llZhaopin;

  @NonNull
  public final LinearLayout publishBottom;

  @NonNull
  public final LinearLayout publishBottomNext;

  @NonNull
  public final LinearLayout publishBottomNextBigao;

  /**
   * This is a nested binding, not a view. bind builds it from the view found under its id, and its
   * own fields give access to the views inside that section.
   */
  @NonNull
  public final PublishDemandCommonTitileBinding publishDemandCommonTitile;

  @NonNull
  public final RelativeLayout rlBigaoContainer;

  @NonNull
  public final RelativeLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final ImageView solutionItemCk;

  @NonNull
  public final ImageView solutionItemCkThree;

  @NonNull
  public final ImageView solutionItemCkTwo;

  @NonNull
  public final TextView solutionItemDesc;

  @NonNull
  public final TextView solutionItemDescTwo;

  @NonNull
  public final TextView solutionItemThree;

  @NonNull
  public final TextView solutionItemTitle;

  @NonNull
  public final TextView solutionItemTitleThree;

  @NonNull
  public final TextView solutionItemTitleTwo;

  @NonNull
  public final TextView stepNextoneSave;

  @NonNull
  public final TextView stepSaveBigaoExit;

  @NonNull
  public final TextView stepSaveExit;

  @NonNull
  public final RelativeLayout stepView1Category;

  @NonNull
  public final TextView stepView1CategoryText;

  @NonNull
  public final TextView stepView1CategoryTextTips;

  @NonNull
  public final TextView stepView1Desc;

  @NonNull
  public final TextView stepView1DescTips;

  @NonNull
  public final RelativeLayout stepView1Phone;

  @NonNull
  public final TextView stepView1PhoneText;

  @NonNull
  public final TextView stepView1PhoneTips;

  @NonNull
  public final RelativeLayout stepView1Price;

  @NonNull
  public final ImageView stepView1PriceArrow;

  @NonNull
  public final TextView stepView1PriceText;

  @NonNull
  public final TextView stepView1PriceTextTips;

  /**
   * The only field typed EditText; every other text field here is a TextView, so methods that
   * return an Editable are available only on this one.
   */
  @NonNull
  public final EditText stepView1Title;

  @NonNull
  public final TextView stepView1TitleDesError;

  @NonNull
  public final TextView stepView1TitleError;

  @NonNull
  public final TextView stepView1TitleTips;

  @NonNull
  public final TextView stepView1TitleTishi;

  @NonNull
  public final TextView tvLabelSolve;

  /**
   * Private so that every instance passes through bind's checks. The argument order must match the
   * call at the end of bind exactly. Because many parameters share a type, swapping two of them
   * would still compile and leave two fields pointing at each other's views.
   */
  private PublishDemandStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicNextOne, @NonNull View activityPublicPriorTwo,
      @NonNull HorizontalScrollView horizontalScrollViewHeadinfo, @NonNull LinearLayout llDemandDesc,
      @NonNull LinearLayout llHeadInfo, @NonNull LinearLayout llJianzhi,
      @NonNull PublishDemandBaseZhaomuView llJianzhiExclusive, @NonNull LinearLayout llWaibao,
      @NonNull LinearLayout llZhaopin, @NonNull LinearLayout publishBottom,
      @NonNull LinearLayout publishBottomNext, @NonNull LinearLayout publishBottomNextBigao,
      @NonNull PublishDemandCommonTitileBinding publishDemandCommonTitile,
      @NonNull RelativeLayout rlBigaoContainer, @NonNull RelativeLayout rlDemandButtom,
      @NonNull RelativeLayout rlDemandButtomSave, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull RelativeLayout rlWaibaoContainer, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull TextView stepNextoneSave, @NonNull TextView stepSaveBigaoExit,
      @NonNull TextView stepSaveExit, @NonNull RelativeLayout stepView1Category,
      @NonNull TextView stepView1CategoryText, @NonNull TextView stepView1CategoryTextTips,
      @NonNull TextView stepView1Desc, @NonNull TextView stepView1DescTips,
      @NonNull RelativeLayout stepView1Phone, @NonNull TextView stepView1PhoneText,
      @NonNull TextView stepView1PhoneTips, @NonNull RelativeLayout stepView1Price,
      @NonNull ImageView stepView1PriceArrow, @NonNull TextView stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull EditText stepView1Title,
      @NonNull TextView stepView1TitleDesError, @NonNull TextView stepView1TitleError,
      @NonNull TextView stepView1TitleTips, @NonNull TextView stepView1TitleTishi,
      @NonNull TextView tvLabelSolve) {
    // Plain assignments with no checks. The @NonNull contract holds because bind reaches the
    // constructor only after every lookup has returned a non-null view.
    this.rootView = rootView;
    this.activityPublicNextOne = activityPublicNextOne;
    this.activityPublicPriorTwo = activityPublicPriorTwo;
    this.horizontalScrollViewHeadinfo = horizontalScrollViewHeadinfo;
    this.llDemandDesc = llDemandDesc;
    this.llHeadInfo = llHeadInfo;
    this.llJianzhi = llJianzhi;
    this.llJianzhiExclusive = llJianzhiExclusive;
    this.llWaibao = llWaibao;
    this.llZhaopin = llZhaopin;
    this.publishBottom = publishBottom;
    this.publishBottomNext = publishBottomNext;
    this.publishBottomNextBigao = publishBottomNextBigao;
    this.publishDemandCommonTitile = publishDemandCommonTitile;
    this.rlBigaoContainer = rlBigaoContainer;
    this.rlDemandButtom = rlDemandButtom;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.rlJianzhiContainer = rlJianzhiContainer;
    this.rlWaibaoContainer = rlWaibaoContainer;
    this.solutionItemCk = solutionItemCk;
    this.solutionItemCkThree = solutionItemCkThree;
    this.solutionItemCkTwo = solutionItemCkTwo;
    this.solutionItemDesc = solutionItemDesc;
    this.solutionItemDescTwo = solutionItemDescTwo;
    this.solutionItemThree = solutionItemThree;
    this.solutionItemTitle = solutionItemTitle;
    this.solutionItemTitleThree = solutionItemTitleThree;
    this.solutionItemTitleTwo = solutionItemTitleTwo;
    this.stepNextoneSave = stepNextoneSave;
    this.stepSaveBigaoExit = stepSaveBigaoExit;
    this.stepSaveExit = stepSaveExit;
    this.stepView1Category = stepView1Category;
    this.stepView1CategoryText = stepView1CategoryText;
    this.stepView1CategoryTextTips = stepView1CategoryTextTips;
    this.stepView1Desc = stepView1Desc;
    this.stepView1DescTips = stepView1DescTips;
    this.stepView1Phone = stepView1Phone;
    this.stepView1PhoneText = stepView1PhoneText;
    this.stepView1PhoneTips = stepView1PhoneTips;
    this.stepView1Price = stepView1Price;
    this.stepView1PriceArrow = stepView1PriceArrow;
    this.stepView1PriceText = stepView1PriceText;
    this.stepView1PriceTextTips = stepView1PriceTextTips;
    this.stepView1Title = stepView1Title;
    this.stepView1TitleDesError = stepView1TitleDesError;
    this.stepView1TitleError = stepView1TitleError;
    this.stepView1TitleTips = stepView1TitleTips;
    this.stepView1TitleTishi = stepView1TitleTishi;
    this.tvLabelSolve = tvLabelSolve;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout passed to bind. The return type is
   * narrower than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent. Use the three-argument form when the root will live inside a known ViewGroup.
   */
  @NonNull
  public static PublishDemandStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, callers must also pass a non-null parent, because the parent
   * receives the addView call. A null parent with false is accepted and behaves like the
   * one-argument form.
   */
  @NonNull
  public static PublishDemandStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of the parent,
    // and bind needs that root. When a parent is given, it still supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.publish_demand_step_one, parent, false);
    // Adding the view by hand after inflation keeps the returned view as the layout root while
    // still honoring the caller's request to attach it to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only once the root is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only trees from inflate.
   * findViewById searches rootView and its descendants, so rootView must be the layout root or the
   * cast at the end fails.
   */
  @NonNull
  public static PublishDemandStepOneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the constructor call and falls
    // through to the throw below. This gives a single error path instead of one throw per view.
    missingId: {
      // Lookups run in field order, and only the first missing view reached is reported. For
      // example, if both ll_head_info and tv_label_solve are absent, the message names
      // ll_head_info.
      id = com.alvatia.client.R.id.activity_public_next_one;
      TextView activityPublicNextOne = rootView.findViewById(id);
      if (activityPublicNextOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.activity_public_prior_two;
      View activityPublicPriorTwo = rootView.findViewById(id);
      if (activityPublicPriorTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.horizontal_scrollView_headinfo;
      HorizontalScrollView horizontalScrollViewHeadinfo = rootView.findViewById(id);
      if (horizontalScrollViewHeadinfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_demand_desc;
      LinearLayout llDemandDesc = rootView.findViewById(id);
      if (llDemandDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_head_info;
      LinearLayout llHeadInfo = rootView.findViewById(id);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_jianzhi;
      LinearLayout llJianzhi = rootView.findViewById(id);
      if (llJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_jianzhi_exclusive;
      PublishDemandBaseZhaomuView llJianzhiExclusive = rootView.findViewById(id);
      if (llJianzhiExclusive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_waibao;
      LinearLayout llWaibao = rootView.findViewById(id);
      if (llWaibao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_zhaopin;
      LinearLayout llZhaopin = rootView.findViewById(id);
      if (llZhaopin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_bottom;
      LinearLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_bottom_next;
      LinearLayout publishBottomNext = rootView.findViewById(id);
      if (publishBottomNext == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publish_bottom_next_bigao;
      LinearLayout publishBottomNextBigao = rootView.findViewById(id);
      if (publishBottomNextBigao == null) {
        break missingId;
      }

      // This id and two others below come from the com.telnoren.lite R class, while the rest come from
      // com.alvatia.client.R. A lookup only succeeds if the value used matches the id in the
      // inflated layout.
      id = R.id.publish_demand_common_titile;
      // Looked up as a plain View so it can be handed to the nested binding's own bind.
      View publishDemandCommonTitile = rootView.findViewById(id);
      if (publishDemandCommonTitile == null) {
        break missingId;
      }
      // The nested binding is given the view found under this id rather than the outer root. It is
      // built before the remaining lookups, so any exception from it comes ahead of a later
      // missing view in this layout.
      PublishDemandCommonTitileBinding binding_publishDemandCommonTitile = PublishDemandCommonTitileBinding.bind(publishDemandCommonTitile);

      id = com.alvatia.client.R.id.rl_bigao_container;
      RelativeLayout rlBigaoContainer = rootView.findViewById(id);
      if (rlBigaoContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom;
      RelativeLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = rootView.findViewById(id);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jianzhi_container;
      RelativeLayout rlJianzhiContainer = rootView.findViewById(id);
      if (rlJianzhiContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_waibao_container;
      RelativeLayout rlWaibaoContainer = rootView.findViewById(id);
      if (rlWaibaoContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck;
      ImageView solutionItemCk = rootView.findViewById(id);
      if (solutionItemCk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck_three;
      ImageView solutionItemCkThree = rootView.findViewById(id);
      if (solutionItemCkThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck_two;
      ImageView solutionItemCkTwo = rootView.findViewById(id);
      if (solutionItemCkTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc;
      TextView solutionItemDesc = rootView.findViewById(id);
      if (solutionItemDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc_two;
      TextView solutionItemDescTwo = rootView.findViewById(id);
      if (solutionItemDescTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_three;
      TextView solutionItemThree = rootView.findViewById(id);
      if (solutionItemThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title;
      TextView solutionItemTitle = rootView.findViewById(id);
      if (solutionItemTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title_three;
      TextView solutionItemTitleThree = rootView.findViewById(id);
      if (solutionItemTitleThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title_two;
      TextView solutionItemTitleTwo = rootView.findViewById(id);
      if (solutionItemTitleTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_nextone_save;
      TextView stepNextoneSave = rootView.findViewById(id);
      if (stepNextoneSave == null) {
        break missingId;
      }

      id = R.id.step_save_bigao_exit;
      TextView stepSaveBigaoExit = rootView.findViewById(id);
      if (stepSaveBigaoExit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_save_exit;
      TextView stepSaveExit = rootView.findViewById(id);
      if (stepSaveExit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_category;
      RelativeLayout stepView1Category = rootView.findViewById(id);
      if (stepView1Category == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_category_text;
      TextView stepView1CategoryText = rootView.findViewById(id);
      if (stepView1CategoryText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_category_text_tips;
      TextView stepView1CategoryTextTips = rootView.findViewById(id);
      if (stepView1CategoryTextTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_desc;
      TextView stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_desc_tips;
      TextView stepView1DescTips = rootView.findViewById(id);
      if (stepView1DescTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_phone;
      RelativeLayout stepView1Phone = rootView.findViewById(id);
      if (stepView1Phone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_phone_text;
      TextView stepView1PhoneText = rootView.findViewById(id);
      if (stepView1PhoneText == null) {
        break missingId;
      }

      id = R.id.step_view_1_phone_tips;
      TextView stepView1PhoneTips = rootView.findViewById(id);
      if (stepView1PhoneTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_price;
      RelativeLayout stepView1Price = rootView.findViewById(id);
      if (stepView1Price == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_price_arrow;
      ImageView stepView1PriceArrow = rootView.findViewById(id);
      if (stepView1PriceArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_price_text;
      TextView stepView1PriceText = rootView.findViewById(id);
      if (stepView1PriceText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_price_text_tips;
      TextView stepView1PriceTextTips = rootView.findViewById(id);
      if (stepView1PriceTextTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title;
      // Assigned to an EditText variable, so the element under this id must be an EditText or a
      // subclass. A plain TextView there would fail with a ClassCastException rather than with the
      // missing-view message.
      EditText stepView1Title = rootView.findViewById(id);
      if (stepView1Title == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title_des_error;
      TextView stepView1TitleDesError = rootView.findViewById(id);
      if (stepView1TitleDesError == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title_error;
      TextView stepView1TitleError = rootView.findViewById(id);
      if (stepView1TitleError == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title_tips;
      TextView stepView1TitleTips = rootView.findViewById(id);
      if (stepView1TitleTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title_tishi;
      TextView stepView1TitleTishi = rootView.findViewById(id);
      if (stepView1TitleTishi == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id from activity_public_next_one
      // through tv_label_solve resolved to a view.
      id = com.alvatia.client.R.id.tv_label_solve;
      TextView tvLabelSolve = rootView.findViewById(id);
      if (tvLabelSolve == null) {
        break missingId;
      }

      // The cast to RelativeLayout is not checked before this point, so a root of another type
      // passes every lookup and then fails here. Arguments follow the constructor's parameter
      // order, with the nested binding in place of the raw view it was built from.
      return new PublishDemandStepOneBinding((RelativeLayout) rootView, activityPublicNextOne,
          activityPublicPriorTwo, horizontalScrollViewHeadinfo, llDemandDesc, llHeadInfo,
          llJianzhi, llJianzhiExclusive, llWaibao, llZhaopin, publishBottom, publishBottomNext,
          publishBottomNextBigao, binding_publishDemandCommonTitile, rlBigaoContainer,
          rlDemandButtom, rlDemandButtomSave, rlJianzhiContainer, rlWaibaoContainer, solutionItemCk,
          solutionItemCkThree, solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo,
          solutionItemThree, solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo,
          stepNextoneSave, stepSaveBigaoExit, stepSaveExit, stepView1Category, stepView1CategoryText,
          stepView1CategoryTextTips, stepView1Desc, stepView1DescTips, stepView1Phone,
          stepView1PhoneText, stepView1PhoneTips, stepView1Price, stepView1PriceArrow,
          stepView1PriceText, stepView1PriceTextTips, stepView1Title, stepView1TitleDesError,
          stepView1TitleError, stepView1TitleTips, stepView1TitleTishi, tvLabelSolve);
    }
    // Reached only through a break, so id holds the last value assigned, which belongs to the
    // lookup that failed. getResourceName turns that int into the package:type/entry form, so a
    // missing ll_waibao is reported by its full resource name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. A layout that drops or renames
    // a required id therefore fails at binding time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
