/*
 * Keeps one reference to each view this binding exposes from the activity_public_step_view_1
 * layout, so callers can reach them without repeated lookups. A caller gets an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or by calling
 * bind on a root that is already inflated. bind looks up the views one at a time in a fixed order.
 * It stops at the first view that is absent and throws with that view's resource name; only when
 * all are found does it call the private constructor. After that nothing changes: every field is
 * final and non-null, and getRoot returns the RelativeLayout that contains them all.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.MoneyEditView;

/**
 * Implements ViewBinding so that generic code can get the root view through getRoot without
 * knowing which layout this is.
 */
public final class ActivityPublicStepView1Binding implements ViewBinding {
  /**
   * The layout's top view. bind casts its argument to RelativeLayout, so a root of any other type
   * fails there with ClassCastException and is never stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as a plain View, so bind accepts any view class for this ID, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View lineSpaceCategory;

  @NonNull
  public final LinearLayout llBasetitleInfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llPriceRangeContainer;

  @NonNull
  public final LinearLayout llUseType;

  /**
   * The three RelativeLayout containers and the LinearLayout fields tvJianzhi, tvWaibao and
   * tvZhaopin have matching names. Field types follow the types used in the lookups, so a tv
   * prefix here does not mean a TextView.
   */
  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  @NonNull
  public final ScrollView scrollStepOne;

  /**
   * The ImageViews solutionItemCk, solutionItemCkTwo and solutionItemCkThree sit beside the title
   * and description TextViews of the same group. The third group has solutionItemThree and no
   * field named solutionItemDescThree.
   */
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
  public final RelativeLayout step1DirectCategory;

  @NonNull
  public final TextView step1DirectCategoryText;

  @NonNull
  public final TextView step1DirectCategoryTextTips;

  @NonNull
  public final RelativeLayout stepView1Category;

  @NonNull
  public final TextView stepView1CategoryText;

  @NonNull
  public final TextView stepView1CategoryTextTips;

  @NonNull
  public final RelativeLayout stepView1Deadline;

  @NonNull
  public final TextView stepView1DeadlineText;

  @NonNull
  public final TextView stepView1Desc;

  @NonNull
  public final TextView stepView1DescTips;

  @NonNull
  public final RelativeLayout stepView1Price;

  @NonNull
  public final ImageView stepView1PriceArrow;

  /**
   * The only field whose type comes from outside the platform and AndroidX. In bind, its ID is
   * read from this module's own R class, as temp6's is.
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
   * The solution_item_ck, solution_item_desc and solution_item_title IDs bound here also appear in
   * ActivityPublicStepView1SolutionItemBinding. The lookups do not clash, because each bind
   * searches only the tree under the root it is given.
   */
  @NonNull
  public final RecyclerView stepView1SolutionRecycler;

  @NonNull
  public final TextView stepView1SolutionTips;

  /**
   * The one plain EditText in this binding. stepView1TitleError, stepView1TitleDesError and
   * stepView1TitleTips are separate TextViews, not part of this EditText.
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
  public final TextView temp6;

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
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view. The constructor itself stores the references without checking them.
   */
  private ActivityPublicStepView1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull View lineSpaceCategory, @NonNull LinearLayout llBasetitleInfo,
      @NonNull LinearLayout llDemandDesc, @NonNull LinearLayout llPriceRangeContainer,
      @NonNull LinearLayout llUseType, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull RelativeLayout rlWaibaoContainer, @NonNull RelativeLayout rlZhaopinContainer,
      @NonNull ScrollView scrollStepOne, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull RelativeLayout step1DirectCategory, @NonNull TextView step1DirectCategoryText,
      @NonNull TextView step1DirectCategoryTextTips, @NonNull RelativeLayout stepView1Category,
      @NonNull TextView stepView1CategoryText, @NonNull TextView stepView1CategoryTextTips,
      @NonNull RelativeLayout stepView1Deadline, @NonNull TextView stepView1DeadlineText,
      @NonNull TextView stepView1Desc, @NonNull TextView stepView1DescTips,
      @NonNull RelativeLayout stepView1Price, @NonNull ImageView stepView1PriceArrow,
      @NonNull MoneyEditView stepView1PriceInput, @NonNull TextView stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull LinearLayout stepView1Solution,
      @NonNull RecyclerView stepView1SolutionRecycler, @NonNull TextView stepView1SolutionTips,
      @NonNull EditText stepView1Title, @NonNull TextView stepView1TitleDesError,
      @NonNull TextView stepView1TitleError, @NonNull TextView stepView1TitleTips,
      @NonNull TextView temp6, @NonNull LinearLayout tvJianzhi, @NonNull TextView tvMaxPrice,
      @NonNull TextView tvMinPrice, @NonNull TextView tvPriceRange, @NonNull LinearLayout tvWaibao,
      @NonNull LinearLayout tvZhaopin) {
    // Fields, parameters and bind's call all use the same alphabetical order. Many parameters
    // share a type, so swapping two arguments would still compile and would quietly bind the wrong
    // views.
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.lineSpaceCategory = lineSpaceCategory;
    this.llBasetitleInfo = llBasetitleInfo;
    this.llDemandDesc = llDemandDesc;
    this.llPriceRangeContainer = llPriceRangeContainer;
    this.llUseType = llUseType;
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
    this.step1DirectCategory = step1DirectCategory;
    this.step1DirectCategoryText = step1DirectCategoryText;
    this.step1DirectCategoryTextTips = step1DirectCategoryTextTips;
    this.stepView1Category = stepView1Category;
    this.stepView1CategoryText = stepView1CategoryText;
    this.stepView1CategoryTextTips = stepView1CategoryTextTips;
    this.stepView1Deadline = stepView1Deadline;
    this.stepView1DeadlineText = stepView1DeadlineText;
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
    this.temp6 = temp6;
    this.tvJianzhi = tvJianzhi;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvPriceRange = tvPriceRange;
    this.tvWaibao = tvWaibao;
    this.tvZhaopin = tvZhaopin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, on every call, so it can be handed to
    // setContentView or added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams;
    // that waits until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand. Passing parent still lets the
    // inflater build matching LayoutParams, and false makes inflate return the layout's own root
    // rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_public_step_view_1, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is assigned before each findViewById,
    // after a break it names exactly the view that was absent.
    int id;
    // Labeled block: any missing view jumps past the constructor call to the throw below. The
    // method therefore either returns a fully filled binding or throws; it never returns a partial
    // one.
    missingId: {
      // IDs are taken from several modules' R classes, but all are searched in the same tree.
      // findViewById checks rootView itself and all of its descendants.
      id = com.telnoren.base.R.id.iv_bg;
      // findViewById is generic. A view that has this ID but an incompatible class raises
      // ClassCastException at this assignment instead of taking the break.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_space_category;
      View lineSpaceCategory = rootView.findViewById(id);
      if (lineSpaceCategory == null) {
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

      id = com.alvatia.client.R.id.ll_price_range_container;
      LinearLayout llPriceRangeContainer = rootView.findViewById(id);
      if (llPriceRangeContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_use_type;
      LinearLayout llUseType = rootView.findViewById(id);
      if (llUseType == null) {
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
      ScrollView scrollStepOne = rootView.findViewById(id);
      if (scrollStepOne == null) {
        break missingId;
      }

      // Every check follows the same three steps: set id, look the view up, break on null. A new
      // view added here must keep that pattern, or a missing view would be reported under the
      // previous ID.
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

      id = com.alvatia.client.R.id.step1_direct_category;
      RelativeLayout step1DirectCategory = rootView.findViewById(id);
      if (step1DirectCategory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step1_direct_category_text;
      TextView step1DirectCategoryText = rootView.findViewById(id);
      if (step1DirectCategoryText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step1_direct_category_text_tips;
      TextView step1DirectCategoryTextTips = rootView.findViewById(id);
      if (step1DirectCategoryTextTips == null) {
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

      id = com.alvatia.client.R.id.step_view_1_deadline;
      RelativeLayout stepView1Deadline = rootView.findViewById(id);
      if (stepView1Deadline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_deadline_text;
      TextView stepView1DeadlineText = rootView.findViewById(id);
      if (stepView1DeadlineText == null) {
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

      // This ID and temp6's come from this module's R, unlike the IDs around them. Pointing either
      // one at another module's R changes which resource is looked up.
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

      // The local name temp6 plays no part in the lookup; only the R.id value decides which view
      // is found.
      id = R.id.temp6;
      TextView temp6 = rootView.findViewById(id);
      if (temp6 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi;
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

      // Last lookup. The order only decides which ID is reported when several views are missing:
      // if both tv_min_price and tv_zhaopin are absent, the error names tv_min_price, because it
      // is checked first.
      id = com.alvatia.client.R.id.tv_zhaopin;
      LinearLayout tvZhaopin = rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityPublicStepView1Binding((RelativeLayout) rootView, ivBg, lineSpaceCategory,
          llBasetitleInfo, llDemandDesc, llPriceRangeContainer, llUseType, rlJianzhiContainer,
          rlWaibaoContainer, rlZhaopinContainer, scrollStepOne, solutionItemCk, solutionItemCkThree,
          solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo, solutionItemThree,
          solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo, step1DirectCategory,
          step1DirectCategoryText, step1DirectCategoryTextTips, stepView1Category,
          stepView1CategoryText, stepView1CategoryTextTips, stepView1Deadline, stepView1DeadlineText,
          stepView1Desc, stepView1DescTips, stepView1Price, stepView1PriceArrow, stepView1PriceInput,
          stepView1PriceText, stepView1PriceTextTips, stepView1Solution, stepView1SolutionRecycler,
          stepView1SolutionTips, stepView1Title, stepView1TitleDesError, stepView1TitleError,
          stepView1TitleTips, temp6, tvJianzhi, tvMaxPrice, tvMinPrice, tvPriceRange, tvWaibao,
          tvZhaopin);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry for the
    // message. If the ID is unknown to these resources, it throws Resources.NotFoundException
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract. A layout that lacks
    // a view fails at bind time instead of later, on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
