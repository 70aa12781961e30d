/*
 * Holds typed references to the views of the activity_parttime_job_stepone layout, so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up each required view by id in a fixed order and stops at the first one that
 * is absent, throwing an exception that names that id. Otherwise it builds an instance whose final
 * fields point at the found views. The title bar is found as a plain view and wrapped in its own
 * binding, so callers reach it as a nested binding object.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Instances are built only by bind, since the constructor is private, so every instance holds a
 * non-null reference for each of its fields.
 */
public final class ActivityParttimeJobSteponeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout, the type
   * bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBasetitleInfo;

  @NonNull
  public final LinearLayout llDemandDesc;

  @NonNull
  public final LinearLayout llUseType;

  @NonNull
  public final RelativeLayout rlJianzhiContainer;

  /**
   * A nested binding rather than a view: callers reach the title bar's own children through this
   * object, and the container view itself through its getRoot.
   */
  @NonNull
  public final ParttimeJobTitleBarBinding rlTitleBar;

  @NonNull
  public final RelativeLayout rlWaibaoContainer;

  @NonNull
  public final RelativeLayout rlZhaopinContainer;

  @NonNull
  public final ScrollView scrollStepOne;

  @NonNull
  public final HorizontalScrollView scrollviewHorizontal;

  /**
   * The three ImageView fields solutionItemCk, solutionItemCkTwo and solutionItemCkThree pair with
   * the solutionItem title and description text views below. The names alone do not show which
   * text view belongs to which image.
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
   * Typed as EditText rather than TextView, so callers can read or change the price the user typed
   * as well as what is shown.
   */
  @NonNull
  public final EditText stepView1PriceText;

  @NonNull
  public final TextView stepView1PriceTextTips;

  @NonNull
  public final RelativeLayout stepView1SettleAccounts;

  @NonNull
  public final ImageView stepView1SettleAccountsArrow;

  @NonNull
  public final TextView stepView1SettleAccountsText;

  /**
   * Also an EditText; the title error and tips text views further down share its stepView1Title
   * prefix.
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
  public final LinearLayout tvJianzhi;

  @NonNull
  public final TextView tvStepView1SettleAccountsType;

  @NonNull
  public final LinearLayout tvWaibao;

  @NonNull
  public final LinearLayout tvZhaopin;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaches it
   * as null through that path. The parameter order must match the call at the end of bind exactly,
   * because many adjacent parameters share a type and a swap would still compile.
   */
  private ActivityParttimeJobSteponeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBasetitleInfo, @NonNull LinearLayout llDemandDesc,
      @NonNull LinearLayout llUseType, @NonNull RelativeLayout rlJianzhiContainer,
      @NonNull ParttimeJobTitleBarBinding rlTitleBar, @NonNull RelativeLayout rlWaibaoContainer,
      @NonNull RelativeLayout rlZhaopinContainer, @NonNull ScrollView scrollStepOne,
      @NonNull HorizontalScrollView scrollviewHorizontal, @NonNull ImageView solutionItemCk,
      @NonNull ImageView solutionItemCkThree, @NonNull ImageView solutionItemCkTwo,
      @NonNull TextView solutionItemDesc, @NonNull TextView solutionItemDescTwo,
      @NonNull TextView solutionItemThree, @NonNull TextView solutionItemTitle,
      @NonNull TextView solutionItemTitleThree, @NonNull TextView solutionItemTitleTwo,
      @NonNull RelativeLayout stepView1Category, @NonNull TextView stepView1CategoryText,
      @NonNull TextView stepView1CategoryTextTips, @NonNull TextView stepView1Desc,
      @NonNull TextView stepView1DescTips, @NonNull RelativeLayout stepView1Price,
      @NonNull ImageView stepView1PriceArrow, @NonNull EditText stepView1PriceText,
      @NonNull TextView stepView1PriceTextTips, @NonNull RelativeLayout stepView1SettleAccounts,
      @NonNull ImageView stepView1SettleAccountsArrow, @NonNull TextView stepView1SettleAccountsText,
      @NonNull EditText stepView1Title, @NonNull TextView stepView1TitleDesError,
      @NonNull TextView stepView1TitleError, @NonNull TextView stepView1TitleTips,
      @NonNull LinearLayout tvJianzhi, @NonNull TextView tvStepView1SettleAccountsType,
      @NonNull LinearLayout tvWaibao, @NonNull LinearLayout tvZhaopin) {
    // Each argument is stored as it is passed; the constructor neither copies, checks nor changes
    // any view.
    this.rootView = rootView;
    this.llBasetitleInfo = llBasetitleInfo;
    this.llDemandDesc = llDemandDesc;
    this.llUseType = llUseType;
    this.rlJianzhiContainer = rlJianzhiContainer;
    this.rlTitleBar = rlTitleBar;
    this.rlWaibaoContainer = rlWaibaoContainer;
    this.rlZhaopinContainer = rlZhaopinContainer;
    this.scrollStepOne = scrollStepOne;
    this.scrollviewHorizontal = scrollviewHorizontal;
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
    this.stepView1PriceText = stepView1PriceText;
    this.stepView1PriceTextTips = stepView1PriceTextTips;
    this.stepView1SettleAccounts = stepView1SettleAccounts;
    this.stepView1SettleAccountsArrow = stepView1SettleAccountsArrow;
    this.stepView1SettleAccountsText = stepView1SettleAccountsText;
    this.stepView1Title = stepView1Title;
    this.stepView1TitleDesError = stepView1TitleDesError;
    this.stepView1TitleError = stepView1TitleError;
    this.stepView1TitleTips = stepView1TitleTips;
    this.tvJianzhi = tvJianzhi;
    this.tvStepView1SettleAccountsType = tvStepView1SettleAccountsType;
    this.tvWaibao = tvWaibao;
    this.tvZhaopin = tvZhaopin;
  }

  /**
   * Satisfies ViewBinding; the root is the view an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment. The resulting root has
   * no parent, so layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityParttimeJobSteponeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because the root is
   * added to it directly.
   */
  @NonNull
  public static ActivityParttimeJobSteponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent is still
    // used to build the root's layout parameters, but adding the view is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.activity_parttime_job_stepone, parent, false);
    // Attaching here, rather than letting the inflater do it, keeps the inflated layout's own root
    // as root. With the inflater's own attach set to true, inflate would return the parent
    // instead, and bind would then search from the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then looks up every child view beneath the new root, so all the checks and exceptions
    // described there apply to inflation as well.
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a RelativeLayout and must contain every required id
   * with the expected view type. A wrong view type makes a cast fail with ClassCastException,
   * while a missing id ends in the NullPointerException at the end of this method.
   */
  @NonNull
  public static ActivityParttimeJobSteponeBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. After an early break it is the id that
    // failed, which the error message turns back into a resource name.
    int id;
    // A labeled block used as a single exit for failures: any null lookup breaks out to the shared
    // error path below, and full success returns from inside the block.
    missingId: {
      // Most ids are read from com.alvatia.client.R, but rl_title_bar, scrollview_horizontal and
      // step_view_1_settle_accounts_arrow come from com.telnoren.lite.R. Each id must exist in the
      // inflated layout for its lookup to succeed.
      id = com.alvatia.client.R.id.ll_basetitle_info;
      LinearLayout llBasetitleInfo = (LinearLayout) rootView.findViewById(id);
      // The same check follows every lookup. Only the first missing view is reported, so a layout
      // missing several ids fails on whichever comes first in this order, here ll_basetitle_info.
      if (llBasetitleInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_demand_desc;
      LinearLayout llDemandDesc = (LinearLayout) rootView.findViewById(id);
      if (llDemandDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_use_type;
      LinearLayout llUseType = (LinearLayout) rootView.findViewById(id);
      if (llUseType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_jianzhi_container;
      RelativeLayout rlJianzhiContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlJianzhiContainer == null) {
        break missingId;
      }

      // Looked up as a plain View, without a cast, because the binding wraps it instead of
      // exposing it directly.
      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // Built only after the null check above, so bind on the nested binding always receives a
      // non-null view.
      ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);

      id = com.alvatia.client.R.id.rl_waibao_container;
      RelativeLayout rlWaibaoContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlWaibaoContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_zhaopin_container;
      RelativeLayout rlZhaopinContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlZhaopinContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scroll_step_one;
      ScrollView scrollStepOne = (ScrollView) rootView.findViewById(id);
      if (scrollStepOne == null) {
        break missingId;
      }

      // Like the title bar and the settle-accounts arrow, this id is read from the app's own R
      // class, as the comment at the top of the block notes.
      id = R.id.scrollview_horizontal;
      HorizontalScrollView scrollviewHorizontal = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollviewHorizontal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck;
      ImageView solutionItemCk = (ImageView) rootView.findViewById(id);
      if (solutionItemCk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck_three;
      ImageView solutionItemCkThree = (ImageView) rootView.findViewById(id);
      if (solutionItemCkThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_ck_two;
      ImageView solutionItemCkTwo = (ImageView) rootView.findViewById(id);
      if (solutionItemCkTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc;
      TextView solutionItemDesc = (TextView) rootView.findViewById(id);
      if (solutionItemDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_desc_two;
      TextView solutionItemDescTwo = (TextView) rootView.findViewById(id);
      if (solutionItemDescTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_three;
      TextView solutionItemThree = (TextView) rootView.findViewById(id);
      if (solutionItemThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title;
      TextView solutionItemTitle = (TextView) rootView.findViewById(id);
      if (solutionItemTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title_three;
      TextView solutionItemTitleThree = (TextView) rootView.findViewById(id);
      if (solutionItemTitleThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.solution_item_title_two;
      TextView solutionItemTitleTwo = (TextView) rootView.findViewById(id);
      if (solutionItemTitleTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_category;
      RelativeLayout stepView1Category = (RelativeLayout) rootView.findViewById(id);
      if (stepView1Category == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_category_text;
      TextView stepView1CategoryText = (TextView) rootView.findViewById(id);
      if (stepView1CategoryText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_category_text_tips;
      TextView stepView1CategoryTextTips = (TextView) rootView.findViewById(id);
      if (stepView1CategoryTextTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_desc;
      TextView stepView1Desc = (TextView) rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_desc_tips;
      TextView stepView1DescTips = (TextView) rootView.findViewById(id);
      if (stepView1DescTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_price;
      RelativeLayout stepView1Price = (RelativeLayout) rootView.findViewById(id);
      if (stepView1Price == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_price_arrow;
      ImageView stepView1PriceArrow = (ImageView) rootView.findViewById(id);
      if (stepView1PriceArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_price_text;
      EditText stepView1PriceText = (EditText) rootView.findViewById(id);
      if (stepView1PriceText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_price_text_tips;
      TextView stepView1PriceTextTips = (TextView) rootView.findViewById(id);
      if (stepView1PriceTextTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_settle_accounts;
      RelativeLayout stepView1SettleAccounts = (RelativeLayout) rootView.findViewById(id);
      if (stepView1SettleAccounts == null) {
        break missingId;
      }

      // The arrow is looked up after stepView1SettleAccounts, but nothing here requires the arrow
      // to sit inside that layout, because every lookup searches from rootView.
      id = R.id.step_view_1_settle_accounts_arrow;
      ImageView stepView1SettleAccountsArrow = (ImageView) rootView.findViewById(id);
      if (stepView1SettleAccountsArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_settle_accounts_text;
      TextView stepView1SettleAccountsText = (TextView) rootView.findViewById(id);
      if (stepView1SettleAccountsText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title;
      // A cast to EditText throws ClassCastException, not the missing-id exception, if the layout
      // declares this id on a plain TextView.
      EditText stepView1Title = (EditText) rootView.findViewById(id);
      if (stepView1Title == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title_des_error;
      TextView stepView1TitleDesError = (TextView) rootView.findViewById(id);
      if (stepView1TitleDesError == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title_error;
      TextView stepView1TitleError = (TextView) rootView.findViewById(id);
      if (stepView1TitleError == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_title_tips;
      TextView stepView1TitleTips = (TextView) rootView.findViewById(id);
      if (stepView1TitleTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi;
      LinearLayout tvJianzhi = (LinearLayout) rootView.findViewById(id);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_step_view_1_settle_accounts_type;
      TextView tvStepView1SettleAccountsType = (TextView) rootView.findViewById(id);
      if (tvStepView1SettleAccountsType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_waibao;
      LinearLayout tvWaibao = (LinearLayout) rootView.findViewById(id);
      if (tvWaibao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_zhaopin;
      LinearLayout tvZhaopin = (LinearLayout) rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeeded. The root cast happens here, so a
      // root that is not a RelativeLayout fails only after all children were found.
      return new ActivityParttimeJobSteponeBinding((RelativeLayout) rootView, llBasetitleInfo,
          llDemandDesc, llUseType, rlJianzhiContainer, binding_rlTitleBar, rlWaibaoContainer,
          rlZhaopinContainer, scrollStepOne, scrollviewHorizontal, solutionItemCk,
          solutionItemCkThree, solutionItemCkTwo, solutionItemDesc, solutionItemDescTwo,
          solutionItemThree, solutionItemTitle, solutionItemTitleThree, solutionItemTitleTwo,
          stepView1Category, stepView1CategoryText, stepView1CategoryTextTips, stepView1Desc,
          stepView1DescTips, stepView1Price, stepView1PriceArrow, stepView1PriceText,
          stepView1PriceTextTips, stepView1SettleAccounts, stepView1SettleAccountsArrow,
          stepView1SettleAccountsText, stepView1Title, stepView1TitleDesError, stepView1TitleError,
          stepView1TitleTips, tvJianzhi, tvStepView1SettleAccountsType, tvWaibao, tvZhaopin);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, a
    // layout lacking tv_zhaopin reports that entry, which is easier to trace in a stack trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a missing view fails at bind
    // time instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
