/*
 * Gives typed access to the child views of one inflated layout, so callers reach each child
 * without running their own id lookups. Callers either call an inflate method, which builds the
 * layout and passes the new tree to bind, or call bind directly on a tree that is already
 * inflated. bind looks up every required child by id in a fixed order and creates the object only
 * when all of them are found. The first child it cannot find stops the lookups and raises a
 * NullPointerException that names that child's resource. The finished object holds only final
 * references, so its bindings never change after construction, and getRoot returns the root
 * RelativeLayout of the layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.dialog.DemandScrollview;
import com.alvatia.bundle_public.utils.MoneyEditView;

/**
 * Has no public constructor, so bind is the only way to create an instance, and inflate also goes
 * through bind. Each field points to the same view object that bind found in the tree, not a copy
 * of it, so changes made through a field show up directly on screen.
 */
public final class ActivityPublicStepViewNew1Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the exact view passed to bind, cast to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  /**
   * Looked up through this package's own R class, unlike most of the fields around it.
   */
  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Looked up through the third R class listed in bind, not this package's R class.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout llBasetitleInfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  @NonNull
  public final LinearLayout llPriceRangeContainer;

  @NonNull
  public final LinearLayout llResearchContainer;

  @NonNull
  public final LinearLayout llUseType;

  /**
   * Typed as RecyclerView even though the rl prefix matches the RelativeLayout fields. As with any
   * RecyclerView, it shows no items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rlCompanyCorrect;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  /**
   * Typed as DemandScrollview. The binding only stores this reference and never calls anything on
   * it.
   */
  @NonNull
  public final DemandScrollview scrollStepOne;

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
  public final RelativeLayout stepView1Price;

  @NonNull
  public final ImageView stepView1PriceArrow;

  /**
   * Typed as MoneyEditView, and its id comes from this package's R class. Any behaviour beyond
   * what View provides belongs to that class, not to the binding.
   */
  @NonNull
  public final MoneyEditView stepView1PriceInput;

  @NonNull
  public final TextView stepView1PriceText;

  @NonNull
  public final TextView stepView1PriceTextTips;

  @NonNull
  public final LinearLayout stepView1Solution;

  /**
   * Another RecyclerView. Like rlCompanyCorrect, it needs an adapter and a layout manager from the
   * caller before it shows anything.
   */
  @NonNull
  public final RecyclerView stepView1SolutionRecycler;

  @NonNull
  public final TextView stepView1SolutionTips;

  @NonNull
  public final EditText stepView1Title;

  @NonNull
  public final TextView stepView1TitleDesError;

  @NonNull
  public final TextView stepView1TitleError;

  @NonNull
  public final TextView stepView1TitleTips;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCoverCompanyName;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvIndustryTitleText;

  /**
   * Typed as LinearLayout despite the tv prefix, so TextView methods such as setText cannot be
   * called on it. The same holds for tvWaibao and tvZhaopin.
   */
  @NonNull
  public final LinearLayout tvJianzhi;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final LinearLayout tvWaibao;

  @NonNull
  public final LinearLayout tvZhaopin;

  /**
   * A plain View whose id comes from this package's R class. viewCompatibility and viewLine below
   * are also plain Views, so only View methods apply to them.
   */
  @NonNull
  public final View viewCompanySpaceLine;

  @NonNull
  public final View viewCompatibility;

  @NonNull
  public final View viewLine;

  /**
   * Private, and called only from bind. The parameters must stay in the same order as the
   * arguments in that single call. Many neighbours share a type, such as runs of TextView or
   * LinearLayout, so swapping two of them still compiles but silently binds a field to the wrong
   * view.
   */
  private ActivityPublicStepViewNew1Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyName, @NonNull ImageView ivArrowRight, @NonNull ImageView ivBg,
      @NonNull ImageView ivCloseFilterConpany, @NonNull LinearLayout llBasetitleInfo,
      @NonNull LinearLayout llDemandDesc, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llPriceRangeContainer, @NonNull LinearLayout llResearchContainer,
      @NonNull LinearLayout llUseType, @NonNull RecyclerView rlCompanyCorrect,
      @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlIndustry,
      @NonNull RelativeLayout rlJianzhiContainer, @NonNull RelativeLayout rlWaibaoContainer,
      @NonNull RelativeLayout rlZhaopinContainer, @NonNull DemandScrollview scrollStepOne,
      @NonNull ImageView solutionItemCk, @NonNull ImageView solutionItemCkThree,
      @NonNull ImageView solutionItemCkTwo, @NonNull TextView solutionItemDesc,
      @NonNull TextView solutionItemDescTwo, @NonNull TextView solutionItemThree,
      @NonNull TextView solutionItemTitle, @NonNull TextView solutionItemTitleThree,
      @NonNull TextView solutionItemTitleTwo, @NonNull RelativeLayout stepView1Category,
      @NonNull TextView stepView1CategoryText, @NonNull TextView stepView1CategoryTextTips,
      @NonNull TextView stepView1Desc, @NonNull TextView stepView1DescTips,
      @NonNull RelativeLayout stepView1Price, @NonNull ImageView stepView1PriceArrow,
      @NonNull MoneyEditView stepView1PriceInput, @NonNull TextView stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull LinearLayout stepView1Solution,
      @NonNull RecyclerView stepView1SolutionRecycler, @NonNull TextView stepView1SolutionTips,
      @NonNull EditText stepView1Title, @NonNull TextView stepView1TitleDesError,
      @NonNull TextView stepView1TitleError, @NonNull TextView stepView1TitleTips,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCoverCompanyName,
      @NonNull TextView tvIndustryTitle, @NonNull TextView tvIndustryTitleText,
      @NonNull LinearLayout tvJianzhi, @NonNull TextView tvMaxPrice, @NonNull TextView tvMinPrice,
      @NonNull TextView tvPriceRange, @NonNull LinearLayout tvWaibao,
      @NonNull LinearLayout tvZhaopin, @NonNull View viewCompanySpaceLine,
      @NonNull View viewCompatibility, @NonNull View viewLine) {
    // No null checks are made here. The non-null promise of every field depends on bind returning
    // early whenever any lookup comes back null.
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivArrowRight = ivArrowRight;
    this.ivBg = ivBg;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.llBasetitleInfo = llBasetitleInfo;
    this.llDemandDesc = llDemandDesc;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llPriceRangeContainer = llPriceRangeContainer;
    this.llResearchContainer = llResearchContainer;
    this.llUseType = llUseType;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlCompanyName = rlCompanyName;
    this.rlIndustry = rlIndustry;
    this.rlJianzhiContainer = rlJianzhiContainer;
    this.rlWaibaoContainer = rlWaibaoContainer;
    this.rlZhaopinContainer = rlZhaopinContainer;
    this.scrollStepOne = scrollStepOne;
    this.solutionItemCk = solutionItemCk;
    this.solutionItemCkThree = solutionItemCkThree;
    this.solutionItemCkTwo = solutionItemCkTwo;
    this.solutionItemDesc = solutionItemDesc;
    this.solutionItemDescTwo = solutionItemDescTwo;
    this.solutionItemThree = solutionItemThree;
    this.solutionItemTitle = solutionItemTitle;
    this.solutionItemTitleThree = solutionItemTitleThree;
    this.solutionItemTitleTwo = solutionItemTitleTwo;
    this.stepView1Category = stepView1Category;
    this.stepView1CategoryText = stepView1CategoryText;
    this.stepView1CategoryTextTips = stepView1CategoryTextTips;
    this.stepView1Desc = stepView1Desc;
    this.stepView1DescTips = stepView1DescTips;
    this.stepView1Price = stepView1Price;
    this.stepView1PriceArrow = stepView1PriceArrow;
    this.stepView1PriceInput = stepView1PriceInput;
    this.stepView1PriceText = stepView1PriceText;
    this.stepView1PriceTextTips = stepView1PriceTextTips;
    this.stepView1Solution = stepView1Solution;
    this.stepView1SolutionRecycler = stepView1SolutionRecycler;
    this.stepView1SolutionTips = stepView1SolutionTips;
    this.stepView1Title = stepView1Title;
    this.stepView1TitleDesError = stepView1TitleDesError;
    this.stepView1TitleError = stepView1TitleError;
    this.stepView1TitleTips = stepView1TitleTips;
    this.tvCompanyName = tvCompanyName;
    this.tvCoverCompanyName = tvCoverCompanyName;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvIndustryTitleText = tvIndustryTitleText;
    this.tvJianzhi = tvJianzhi;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvPriceRange = tvPriceRange;
    this.tvWaibao = tvWaibao;
    this.tvZhaopin = tvZhaopin;
    this.viewCompanySpaceLine = viewCompanySpaceLine;
    this.viewCompatibility = viewCompatibility;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the root with
   * its concrete type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater therefore has no parent to build the root's layout
   * params from, so the root element's layout_ attributes only take effect once the view is added
   * to a container.
   */
  @NonNull
  public static ActivityPublicStepViewNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is called directly to add the
   * new root. With false, parent may be null, and when it is given it is used only to work out the
   * root's layout params.
   */
  @NonNull
  public static ActivityPublicStepViewNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. With true, LayoutInflater would return
    // parent instead of the new root, and bind would then search the wrong tree and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_public_step_view_new_1, parent, false);
    // Adds the root as the last child of parent, using the layout params that inflate built from
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the root has been added. If bind throws, the view stays attached to
    // parent even though no binding object is returned.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds every id listed below, either on itself or on any
   * of its descendants. If one id is missing, this throws NullPointerException; if the root has
   * the wrong class, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityPublicStepViewNew1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labeled block used as an early exit. Each break jumps past the return statement to the
    // code after the block, and id still holds the value of the lookup that failed. The checks run
    // in declaration order, so only the first missing view is reported, even if several are
    // absent.
    missingId: {
      // Ids here come from three R classes: com.alvatia.client.R, this package's R, and
      // com.telnoren.base.R. When an id is renamed or moved, the R class used by its lookup must still
      // resolve to the id the layout declares, or findViewById returns null and bind throws.
      id = com.alvatia.client.R.id.et_company_name;
      // findViewById checks rootView itself first and then searches its descendants, returning the
      // first match. If two views share an id, the one found first is bound and the other cannot
      // be reached through this class.
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      // findViewById is generic, so this line compiles for any target type. If the layout puts a
      // view of a different class under this id, the assignment throws ClassCastException here,
      // instead of taking the missing-id path.
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // Uses the third R class. Moving this id into another module means updating this reference
      // too, or the lookup fails at runtime.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_basetitle_info;
      LinearLayout llBasetitleInfo = rootView.findViewById(id);
      if (llBasetitleInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_demand_desc;
      LinearLayout llDemandDesc = rootView.findViewById(id);
      if (llDemandDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_price_range_container;
      LinearLayout llPriceRangeContainer = rootView.findViewById(id);
      if (llPriceRangeContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_research_container;
      LinearLayout llResearchContainer = rootView.findViewById(id);
      if (llResearchContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_use_type;
      LinearLayout llUseType = rootView.findViewById(id);
      if (llUseType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_company_correct;
      // Cast to RecyclerView on assignment. If the layout declares a plain RelativeLayout under
      // rl_company_correct, the error here is a ClassCastException rather than the missing-view
      // message.
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_company_name;
      RelativeLayout rlCompanyName = rootView.findViewById(id);
      if (rlCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_industry;
      RelativeLayout rlIndustry = rootView.findViewById(id);
      if (rlIndustry == null) {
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

      id = com.alvatia.client.R.id.rl_zhaopin_container;
      RelativeLayout rlZhaopinContainer = rootView.findViewById(id);
      if (rlZhaopinContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll_step_one;
      DemandScrollview scrollStepOne = rootView.findViewById(id);
      if (scrollStepOne == null) {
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

      // One of the lookups that use this package's R class. The others are iv_arrow_right and
      // view_company_space_line.
      id = R.id.step_view_1_price_input;
      MoneyEditView stepView1PriceInput = rootView.findViewById(id);
      if (stepView1PriceInput == null) {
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

      id = com.alvatia.client.R.id.step_view_1_solution;
      LinearLayout stepView1Solution = rootView.findViewById(id);
      if (stepView1Solution == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_solution_recycler;
      RecyclerView stepView1SolutionRecycler = rootView.findViewById(id);
      if (stepView1SolutionRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_solution_tips;
      TextView stepView1SolutionTips = rootView.findViewById(id);
      if (stepView1SolutionTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title;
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

      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_cover_company_name;
      TextView tvCoverCompanyName = rootView.findViewById(id);
      if (tvCoverCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_industry_title;
      TextView tvIndustryTitle = rootView.findViewById(id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_industry_title_text;
      TextView tvIndustryTitleText = rootView.findViewById(id);
      if (tvIndustryTitleText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi;
      // Cast to LinearLayout. If the layout ever changes this id to a TextView, this line fails at
      // runtime even though the field name suggests a TextView.
      LinearLayout tvJianzhi = rootView.findViewById(id);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_max_price;
      TextView tvMaxPrice = rootView.findViewById(id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_min_price;
      TextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price_range;
      TextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_waibao;
      LinearLayout tvWaibao = rootView.findViewById(id);
      if (tvWaibao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zhaopin;
      LinearLayout tvZhaopin = rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      // A plain View lookup. Any view class in the layout meets this type, so only a missing id
      // can fail here.
      id = R.id.view_company_space_line;
      View viewCompanySpaceLine = rootView.findViewById(id);
      if (viewCompanySpaceLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_compatibility;
      View viewCompatibility = rootView.findViewById(id);
      if (viewCompatibility == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 57 child lookups have succeeded. The cast of rootView comes after
      // them, so a root of the wrong class is detected only once every child has been found.
      return new ActivityPublicStepViewNew1Binding((RelativeLayout) rootView, etCompanyName,
          ivArrowRight, ivBg, ivCloseFilterConpany, llBasetitleInfo, llDemandDesc,
          llDemandFilterEmpty, llPriceRangeContainer, llResearchContainer, llUseType,
          rlCompanyCorrect, rlCompanyName, rlIndustry, rlJianzhiContainer, rlWaibaoContainer,
          rlZhaopinContainer, scrollStepOne, solutionItemCk, solutionItemCkThree, solutionItemCkTwo,
          solutionItemDesc, solutionItemDescTwo, solutionItemThree, solutionItemTitle,
          solutionItemTitleThree, solutionItemTitleTwo, stepView1Category, stepView1CategoryText,
          stepView1CategoryTextTips, stepView1Desc, stepView1DescTips, stepView1Price,
          stepView1PriceArrow, stepView1PriceInput, stepView1PriceText, stepView1PriceTextTips,
          stepView1Solution, stepView1SolutionRecycler, stepView1SolutionTips, stepView1Title,
          stepView1TitleDesError, stepView1TitleError, stepView1TitleTips, tvCompanyName,
          tvCoverCompanyName, tvIndustryTitle, tvIndustryTitleText, tvJianzhi, tvMaxPrice,
          tvMinPrice, tvPriceRange, tvWaibao, tvZhaopin, viewCompanySpaceLine, viewCompatibility,
          viewLine);
    }
    // Reached only through a break, so id is always the lookup that returned null. For example, if
    // et_company_name is absent, the first check breaks at once and the message names that
    // resource. getResourceName gives the package:type/entry form, and it throws
    // Resources.NotFoundException instead if id does not belong to any known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. The
    // failure shows up only when the layout is actually bound at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
