/*
 * Holds direct references to the views of the activity_parttime_job_stepone_new layout, so callers
 * can use fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required id in turn, stops at the first one that is absent and throws
 * with that id's resource name. Only when all lookups succeed does it call the private
 * constructor, which stores each view in a final field. The title bar is kept as its own nested
 * binding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.dialog.DemandScrollview;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this class. Because the constructor is private, the only way to get an
 * instance is bind, called directly or through inflate.
 */
public final class ActivityParttimeJobSteponeNewBinding implements ViewBinding {
    /**
     * The layout's outermost view. bind casts the view it was given to RelativeLayout, so this is
     * the same object the caller inflated or passed in, and getRoot hands it back.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and set once by the constructor. bind calls the
     * constructor only after each lookup returned a non-null view, so none of them is null on a
     * built instance. A field's type is the type the lookup result was assigned to, not a type
     * implied by its name.
     */
    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivCloseFilterConpany;

    @NonNull
    public final LinearLayout llBasetitleInfo;

    @NonNull
    public final LinearLayout llDemandDesc;

    @NonNull
    public final LinearLayout llDemandFilterEmpty;

    @NonNull
    public final LinearLayout llInputPrice;

    @NonNull
    public final LinearLayout llMonthTotalPrice;

    @NonNull
    public final LinearLayout llResearchContainer;

    @NonNull
    public final LinearLayout llUseType;

    /**
     * Despite its prefix this field is a RecyclerView, not a RelativeLayout. Nothing in this class
     * sets an adapter or layout manager on it, so the code that holds the binding must supply
     * them.
     */
    @NonNull
    public final RecyclerView rlCompanyCorrect;

    @NonNull
    public final RelativeLayout rlCompanyName;

    @NonNull
    public final RelativeLayout rlIndustry;

    @NonNull
    public final RelativeLayout rlJianzhiContainer;

    /**
     * Not a view but a nested binding built from the view with id rl_title_bar. The title bar's
     * own children are reached through rlTitleBar's fields, and its root through
     * rlTitleBar.getRoot().
     */
    @NonNull
    public final ParttimeJobTitleBarBinding rlTitleBar;

    @NonNull
    public final RelativeLayout rlWaibaoContainer;

    @NonNull
    public final RelativeLayout rlZhaopinContainer;

    /**
     * Typed as DemandScrollview from another package. bind assigns the found view to this type, so
     * the layout must use that class or a subclass at this id.
     */
    @NonNull
    public final DemandScrollview scrollStepOne;

    @NonNull
    public final HorizontalScrollView scrollviewHorizontal;

    /**
     * The three solution item image views and their text views are bound independently of one
     * another. The suffixes Two and Three are only part of the ids, and nothing here groups the
     * items or connects them.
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
    public final RelativeLayout stepView1DayTime;

    @NonNull
    public final TextView stepView1DayTimeText;

    @NonNull
    public final TextView stepView1DayTimeTextTips;

    @NonNull
    public final TextView stepView1Desc;

    @NonNull
    public final TextView stepView1DescTips;

    @NonNull
    public final RelativeLayout stepView1EmployTime;

    @NonNull
    public final TextView stepView1EmployTimeText;

    @NonNull
    public final TextView stepView1EmployTimeTextTips;

    @NonNull
    public final RelativeLayout stepView1Price;

    @NonNull
    public final LinearLayout stepView1PriceHeader;

    /**
     * One of three EditText fields in this binding, along with etCompanyName and stepView1Title.
     * Its neighbours ending in Tips are plain TextViews whose content comes from the layout or
     * from the owning code.
     */
    @NonNull
    public final EditText stepView1PriceText;

    @NonNull
    public final TextView stepView1PriceTextTips;

    @NonNull
    public final EditText stepView1Title;

    /**
     * stepView1TitleDesError and stepView1TitleError are ordinary TextViews, found like any other
     * view. This class sets no text or visibility on them, so they show what the layout declares
     * until the owning code changes them.
     */
    @NonNull
    public final TextView stepView1TitleDesError;

    @NonNull
    public final TextView stepView1TitleError;

    @NonNull
    public final TextView stepView1TitleTips;

    /**
     * The monthly total and its unit are separate TextViews. This binding does no calculation, so
     * any total that appears is written into them by the owning code.
     */
    @NonNull
    public final TextView totalMonthPrice;

    @NonNull
    public final TextView totalMonthPriceUnit;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCoverCompanyName;

    @NonNull
    public final TextView tvIndustryTitle;

    @NonNull
    public final TextView tvIndustryTitleText;

    /**
     * tvJianzhi, tvWaibao and tvZhaopin carry a tv prefix but are LinearLayouts. They hold child
     * views rather than text, and setText is not available on them.
     */
    @NonNull
    public final LinearLayout tvJianzhi;

    @NonNull
    public final TextView tvRewardRemindinfo;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceUnit;

    @NonNull
    public final LinearLayout tvWaibao;

    @NonNull
    public final LinearLayout tvZhaopin;

    /**
     * The four fields typed as plain View are bound without a narrower type. Only View methods
     * apply to them unless the caller casts.
     */
    @NonNull
    public final View viewCompanySpaceLine;

    @NonNull
    public final View viewCompatibility;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineSpacePrice;

    /**
     * Reached only from bind, after every view was found. It assigns the arguments in the same
     * order as the field declarations and does no checking of its own. Adding a view therefore
     * needs four matching changes: a field, a parameter here, an assignment below, and a lookup
     * plus an argument in bind.
     */
    private ActivityParttimeJobSteponeNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCompanyName,
            @NonNull ImageView ivArrowRight, @NonNull ImageView ivCloseFilterConpany,
            @NonNull LinearLayout llBasetitleInfo, @NonNull LinearLayout llDemandDesc,
            @NonNull LinearLayout llDemandFilterEmpty, @NonNull LinearLayout llInputPrice,
            @NonNull LinearLayout llMonthTotalPrice, @NonNull LinearLayout llResearchContainer,
            @NonNull LinearLayout llUseType, @NonNull RecyclerView rlCompanyCorrect,
            @NonNull RelativeLayout rlCompanyName, @NonNull RelativeLayout rlIndustry,
            @NonNull RelativeLayout rlJianzhiContainer, @NonNull ParttimeJobTitleBarBinding rlTitleBar,
            @NonNull RelativeLayout rlWaibaoContainer, @NonNull RelativeLayout rlZhaopinContainer,
            @NonNull DemandScrollview scrollStepOne, @NonNull HorizontalScrollView scrollviewHorizontal,
            @NonNull ImageView solutionItemCk, @NonNull ImageView solutionItemCkThree,
            @NonNull ImageView solutionItemCkTwo, @NonNull TextView solutionItemDesc,
            @NonNull TextView solutionItemDescTwo, @NonNull TextView solutionItemThree,
            @NonNull TextView solutionItemTitle, @NonNull TextView solutionItemTitleThree,
            @NonNull TextView solutionItemTitleTwo, @NonNull RelativeLayout stepView1Category,
            @NonNull TextView stepView1CategoryText, @NonNull TextView stepView1CategoryTextTips,
            @NonNull RelativeLayout stepView1DayTime, @NonNull TextView stepView1DayTimeText,
            @NonNull TextView stepView1DayTimeTextTips, @NonNull TextView stepView1Desc,
            @NonNull TextView stepView1DescTips, @NonNull RelativeLayout stepView1EmployTime,
            @NonNull TextView stepView1EmployTimeText, @NonNull TextView stepView1EmployTimeTextTips,
            @NonNull RelativeLayout stepView1Price, @NonNull LinearLayout stepView1PriceHeader,
            @NonNull EditText stepView1PriceText, @NonNull TextView stepView1PriceTextTips,
            @NonNull EditText stepView1Title, @NonNull TextView stepView1TitleDesError,
            @NonNull TextView stepView1TitleError, @NonNull TextView stepView1TitleTips,
            @NonNull TextView totalMonthPrice, @NonNull TextView totalMonthPriceUnit,
            @NonNull TextView tvCompanyName, @NonNull TextView tvCoverCompanyName,
            @NonNull TextView tvIndustryTitle, @NonNull TextView tvIndustryTitleText,
            @NonNull LinearLayout tvJianzhi, @NonNull TextView tvRewardRemindinfo,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceUnit,
            @NonNull LinearLayout tvWaibao, @NonNull LinearLayout tvZhaopin,
            @NonNull View viewCompanySpaceLine, @NonNull View viewCompatibility, @NonNull View viewLine,
            @NonNull View viewLineSpacePrice) {
        // The root is kept private and exposed only through getRoot, unlike the child views, which
        // are public fields.
        this.rootView = rootView;
        this.etCompanyName = etCompanyName;
        this.ivArrowRight = ivArrowRight;
        this.ivCloseFilterConpany = ivCloseFilterConpany;
        this.llBasetitleInfo = llBasetitleInfo;
        this.llDemandDesc = llDemandDesc;
        this.llDemandFilterEmpty = llDemandFilterEmpty;
        this.llInputPrice = llInputPrice;
        this.llMonthTotalPrice = llMonthTotalPrice;
        this.llResearchContainer = llResearchContainer;
        this.llUseType = llUseType;
        this.rlCompanyCorrect = rlCompanyCorrect;
        this.rlCompanyName = rlCompanyName;
        this.rlIndustry = rlIndustry;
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
        this.stepView1DayTime = stepView1DayTime;
        this.stepView1DayTimeText = stepView1DayTimeText;
        this.stepView1DayTimeTextTips = stepView1DayTimeTextTips;
        this.stepView1Desc = stepView1Desc;
        this.stepView1DescTips = stepView1DescTips;
        this.stepView1EmployTime = stepView1EmployTime;
        this.stepView1EmployTimeText = stepView1EmployTimeText;
        this.stepView1EmployTimeTextTips = stepView1EmployTimeTextTips;
        this.stepView1Price = stepView1Price;
        this.stepView1PriceHeader = stepView1PriceHeader;
        this.stepView1PriceText = stepView1PriceText;
        this.stepView1PriceTextTips = stepView1PriceTextTips;
        this.stepView1Title = stepView1Title;
        this.stepView1TitleDesError = stepView1TitleDesError;
        this.stepView1TitleError = stepView1TitleError;
        this.stepView1TitleTips = stepView1TitleTips;
        this.totalMonthPrice = totalMonthPrice;
        this.totalMonthPriceUnit = totalMonthPriceUnit;
        this.tvCompanyName = tvCompanyName;
        this.tvCoverCompanyName = tvCoverCompanyName;
        this.tvIndustryTitle = tvIndustryTitle;
        this.tvIndustryTitleText = tvIndustryTitleText;
        this.tvJianzhi = tvJianzhi;
        this.tvRewardRemindinfo = tvRewardRemindinfo;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceUnit = tvTotalPriceUnit;
        this.tvWaibao = tvWaibao;
        this.tvZhaopin = tvZhaopin;
        this.viewCompanySpaceLine = viewCompanySpaceLine;
        this.viewCompatibility = viewCompatibility;
        this.viewLine = viewLine;
        this.viewLineSpacePrice = viewLineSpacePrice;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, which a covariant override
     * allows. Callers can use RelativeLayout methods on the result without a cast, for example
     * before passing it to setContentView or adding it to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same instance on every call; no new view is created.
        return rootView;
    }

    /**
     * Inflates without a parent. The new root gets no layout parameters from a container and is
     * attached nowhere, so the caller must place it, for example with setContentView.
     */
    @NonNull
    public static ActivityParttimeJobSteponeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the overload below never reaches
        // parent.addView with a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
     * throws NullPointerException. When it is false, parent may be null; if given, it is used only
     * so the inflater can build layout parameters for the root.
     */
    @NonNull
    public static ActivityParttimeJobSteponeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, so the inflater never attaches anything by itself. With a
        // non-null parent it still builds the root's layout parameters from that parent. The value
        // it returns is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_parttime_job_stepone_new, parent, false);
        // Attaching by hand here, not through the inflater, keeps root as the view that bind
        // receives. With attachment inside the inflater, the call would return parent instead, and
        // parent is what bind would search and cast.
        if (attachToParent) {
            // The root is added before bind runs. If bind then throws, the root is already in
            // parent.
            parent.addView(root);
        }
        // A missing view makes bind throw here, so inflate never returns a partly filled binding.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one just inflated. rootView must be the layout's outermost
     * RelativeLayout, because the cast happens only when the instance is built, after all lookups.
     * findViewById checks rootView itself and then its descendants.
     */
    @NonNull
    public static ActivityParttimeJobSteponeNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported by name.
        int id;
        // The labelled block sends every failed lookup to one shared error path below with a
        // single break, while the success path returns from inside the block. Control can leave
        // the block only through a break, so past it id always holds the id of the view that was
        // not found.
        missingId: {
            // Lookups run in the same alphabetical order as the fields. When several views are
            // missing, only the first in this order is reported; once that one is present, a later
            // run reports the next.
            id = com.alvatia.client.R.id.et_company_name;
            EditText etCompanyName = rootView.findViewById(id);
            if (etCompanyName == null) {
                break missingId;
            }

            // Ids come from two R classes: com.telnoren.lite.R and com.alvatia.client.R. Each one must
            // resolve to the id actually used in the inflated layout. If an id is moved to another
            // module without updating the reference here, that view is reported as missing.
            id = R.id.iv_arrow_right;
            // findViewById's result is assigned to the declared type through an unchecked generic
            // cast. If a view with this id exists but is of another class, a ClassCastException is
            // thrown here rather than the missing-view error.
            ImageView ivArrowRight = rootView.findViewById(id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.iv_close_filter_conpany;
            // If the tree holds more than one view with this id, only the one findViewById's
            // search reaches first is bound; the others get no field.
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

            id = R.id.ll_input_price;
            LinearLayout llInputPrice = rootView.findViewById(id);
            if (llInputPrice == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.ll_month_total_price;
            LinearLayout llMonthTotalPrice = rootView.findViewById(id);
            if (llMonthTotalPrice == null) {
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

            id = R.id.rl_title_bar;
            // Looked up as a plain View because it is not stored directly; only its nested binding
            // is kept.
            View rlTitleBar = rootView.findViewById(id);
            if (rlTitleBar == null) {
                break missingId;
            }
            // The nested bind runs immediately, before the remaining lookups. Whatever it does
            // with the title bar's children therefore happens before the rest of this layout is
            // looked up.
            ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);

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
            // The same assignment rule applies: the view at scroll_step_one must be a
            // DemandScrollview or a subclass, or this line throws ClassCastException.
            DemandScrollview scrollStepOne = rootView.findViewById(id);
            if (scrollStepOne == null) {
                break missingId;
            }

            id = R.id.scrollview_horizontal;
            HorizontalScrollView scrollviewHorizontal = rootView.findViewById(id);
            if (scrollviewHorizontal == null) {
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

            id = com.alvatia.client.R.id.step_view_1_day_time;
            RelativeLayout stepView1DayTime = rootView.findViewById(id);
            if (stepView1DayTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_1_day_time_text;
            TextView stepView1DayTimeText = rootView.findViewById(id);
            if (stepView1DayTimeText == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_1_day_time_text_tips;
            TextView stepView1DayTimeTextTips = rootView.findViewById(id);
            if (stepView1DayTimeTextTips == null) {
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

            id = com.alvatia.client.R.id.step_view_1_employ_time;
            RelativeLayout stepView1EmployTime = rootView.findViewById(id);
            if (stepView1EmployTime == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_1_employ_time_text;
            TextView stepView1EmployTimeText = rootView.findViewById(id);
            if (stepView1EmployTimeText == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_1_employ_time_text_tips;
            TextView stepView1EmployTimeTextTips = rootView.findViewById(id);
            if (stepView1EmployTimeTextTips == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_1_price;
            RelativeLayout stepView1Price = rootView.findViewById(id);
            if (stepView1Price == null) {
                break missingId;
            }

            id = R.id.step_view_1_price_header;
            LinearLayout stepView1PriceHeader = rootView.findViewById(id);
            if (stepView1PriceHeader == null) {
                break missingId;
            }

            // EditText is a subclass of TextView, not the other way round. A plain TextView at
            // step_view_1_price_text would fail this assignment with ClassCastException, while an
            // EditText at a TextView id would pass.
            id = com.alvatia.client.R.id.step_view_1_price_text;
            EditText stepView1PriceText = rootView.findViewById(id);
            if (stepView1PriceText == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.step_view_1_price_text_tips;
            TextView stepView1PriceTextTips = rootView.findViewById(id);
            if (stepView1PriceTextTips == null) {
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

            id = com.alvatia.client.R.id.total_month_price;
            TextView totalMonthPrice = rootView.findViewById(id);
            if (totalMonthPrice == null) {
                break missingId;
            }

            id = R.id.total_month_price_unit;
            TextView totalMonthPriceUnit = rootView.findViewById(id);
            if (totalMonthPriceUnit == null) {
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
            // The view at tv_jianzhi is assigned to LinearLayout. A TextView at that id, as the
            // name might suggest, would fail with ClassCastException.
            LinearLayout tvJianzhi = rootView.findViewById(id);
            if (tvJianzhi == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_reward_remindinfo;
            TextView tvRewardRemindinfo = rootView.findViewById(id);
            if (tvRewardRemindinfo == null) {
                break missingId;
            }

            id = com.alvatia.client.R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_unit;
            TextView tvTotalPriceUnit = rootView.findViewById(id);
            if (tvTotalPriceUnit == null) {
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

            id = R.id.view_company_space_line;
            // Assigned to View, so a view of any class at this id passes; only absence is caught.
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

            id = R.id.view_line_space_price;
            View viewLineSpacePrice = rootView.findViewById(id);
            if (viewLineSpacePrice == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The argument order must match the
            // constructor's parameter order exactly. Adjacent parameters of the same type, such as
            // the many TextViews, would still compile if swapped and would put one view in
            // another's field. rootView is cast to RelativeLayout here, so a root of another class
            // throws ClassCastException only after every child was found.
            return new ActivityParttimeJobSteponeNewBinding((RelativeLayout) rootView, etCompanyName, ivArrowRight,
                    ivCloseFilterConpany, llBasetitleInfo, llDemandDesc, llDemandFilterEmpty, llInputPrice,
                    llMonthTotalPrice, llResearchContainer, llUseType, rlCompanyCorrect, rlCompanyName, rlIndustry,
                    rlJianzhiContainer, binding_rlTitleBar, rlWaibaoContainer, rlZhaopinContainer, scrollStepOne,
                    scrollviewHorizontal, solutionItemCk, solutionItemCkThree, solutionItemCkTwo, solutionItemDesc,
                    solutionItemDescTwo, solutionItemThree, solutionItemTitle, solutionItemTitleThree,
                    solutionItemTitleTwo, stepView1Category, stepView1CategoryText, stepView1CategoryTextTips,
                    stepView1DayTime, stepView1DayTimeText, stepView1DayTimeTextTips, stepView1Desc, stepView1DescTips,
                    stepView1EmployTime, stepView1EmployTimeText, stepView1EmployTimeTextTips, stepView1Price,
                    stepView1PriceHeader, stepView1PriceText, stepView1PriceTextTips, stepView1Title,
                    stepView1TitleDesError, stepView1TitleError, stepView1TitleTips, totalMonthPrice,
                    totalMonthPriceUnit, tvCompanyName, tvCoverCompanyName, tvIndustryTitle, tvIndustryTitleText,
                    tvJianzhi, tvRewardRemindinfo, tvTotalPrice, tvTotalPriceUnit, tvWaibao, tvZhaopin,
                    viewCompanySpaceLine, viewCompatibility, viewLine, viewLineSpacePrice);
        }
        // Reached only through a break, with id holding the resource id of the first lookup that
        // returned null. getResourceName turns it into a name of the form package:type/entry. For
        // example, if iv_arrow_right is absent, the name ends in id/iv_arrow_right, which is
        // easier to trace than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing a NullPointerException instead of returning null means callers of bind and
        // inflate never need to null-check the result. The message carries the resolved name, so a
        // caller that catches it can log which id the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
