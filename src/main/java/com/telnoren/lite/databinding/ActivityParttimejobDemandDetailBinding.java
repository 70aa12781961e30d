/*
 * Binds the views of the activity_parttimejob_demand_detail layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which pass the new root to bind, or calls bind directly on a view tree
 * it already has. bind looks up every required id in a fixed order and calls the private
 * constructor only once all of them are present, so a returned instance never holds a null field.
 * The first absent id ends the search, and its resource name is reported in a
 * NullPointerException. The nested empty-state layout is wrapped in its own binding class rather
 * than kept as a raw view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.BaselineLayout;
import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.DemandUpRollView;
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.widget.DemandGuideView;

/**
 * Instances come only from bind, through the private constructor. All fields are final and set
 * once, so the binding keeps the views found at bind time and does not follow later changes to the
 * view tree.
 */
public final class ActivityParttimejobDemandDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to FrameLayout, so the layout's root must
   * be a FrameLayout or bind throws ClassCastException after all the lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout baseinfoRoot;

  @NonNull
  public final ShadowView cardInfo;

  @NonNull
  public final ConstraintLayout clDetailContent;

  @NonNull
  public final LinearLayout clInnerTab;

  @NonNull
  public final CollapsingToolbarLayout collapseContentBox;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout detailinfoDynamic;

  @NonNull
  public final ConstraintLayout detailinfoInc;

  @NonNull
  public final ConstraintLayout detailinfoRoot;

  @NonNull
  public final ConstraintLayout detailorderRoot;

  @NonNull
  public final DemandGuideView guideView;

  @NonNull
  public final QMUIRoundButton innerArrow;

  @NonNull
  public final ImageView innerTabBg;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View innerTabBgLine;

  @NonNull
  public final ScrollTabLayout innerTabLayout;

  @NonNull
  public final ImageView innerTabTrends;

  @NonNull
  public final ImageView innerTabTrendsBg;

  @NonNull
  public final ViewPager innerTabViewpager;

  @NonNull
  public final DemandUpRollView innerUprollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Held as a nested binding rather than a View: bind finds the included view by id and wraps it
   * with LayoutDemandDetailEmptyBinding.bind, so that layout's own views are reached through this
   * field.
   */
  @NonNull
  public final LayoutDemandDetailEmptyBinding layoutEmpty;

  @NonNull
  public final BaselineLayout line;

  @NonNull
  public final QMUIRoundButton lineRemindinfo;

  @NonNull
  public final LinearLayout llBasetitleContainer;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llInnerRollView;

  @NonNull
  public final TextView relativeOrderTitle;

  @NonNull
  public final ConstraintLayout serviceinfoDynamic;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvPricesContent;

  @NonNull
  public final TextView tvPricesUnit;

  @NonNull
  public final TextView tvPricesUnit1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final HorizontalScrollView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView vHead;

  /**
   * Arguments are matched by position, and many parameters share a type such as ConstraintLayout
   * or TextView. A lookup added in bind must therefore sit at the matching position in bind's
   * constructor call, or the code still compiles but stores the wrong view in a field.
   */
  private ActivityParttimejobDemandDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout baseinfoRoot,
      @NonNull ShadowView cardInfo, @NonNull ConstraintLayout clDetailContent,
      @NonNull LinearLayout clInnerTab, @NonNull CollapsingToolbarLayout collapseContentBox,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout detailinfoDynamic,
      @NonNull ConstraintLayout detailinfoInc, @NonNull ConstraintLayout detailinfoRoot,
      @NonNull ConstraintLayout detailorderRoot, @NonNull DemandGuideView guideView,
      @NonNull QMUIRoundButton innerArrow, @NonNull ImageView innerTabBg,
      @NonNull View innerTabBgLine, @NonNull ScrollTabLayout innerTabLayout,
      @NonNull ImageView innerTabTrends, @NonNull ImageView innerTabTrendsBg,
      @NonNull ViewPager innerTabViewpager, @NonNull DemandUpRollView innerUprollView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPro, @NonNull ImageView ivTopBg,
      @NonNull LayoutDemandDetailEmptyBinding layoutEmpty, @NonNull BaselineLayout line,
      @NonNull QMUIRoundButton lineRemindinfo, @NonNull LinearLayout llBasetitleContainer,
      @NonNull LinearLayout llBtnContainer, @NonNull LinearLayout llInnerRollView,
      @NonNull TextView relativeOrderTitle, @NonNull ConstraintLayout serviceinfoDynamic,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull SmartRefreshLayout smartLayout,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCardTitle, @NonNull TextView tvDate,
      @NonNull TextView tvPrices, @NonNull TextView tvPricesContent, @NonNull TextView tvPricesUnit,
      @NonNull TextView tvPricesUnit1, @NonNull TextView tvStatus,
      @NonNull HorizontalScrollView tvTags, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView vHead) {
    // No null checks are made here, because the non-null guarantee comes from bind, which calls
    // this constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseinfoRoot = baseinfoRoot;
    this.cardInfo = cardInfo;
    this.clDetailContent = clDetailContent;
    this.clInnerTab = clInnerTab;
    this.collapseContentBox = collapseContentBox;
    this.coordinatorLayout = coordinatorLayout;
    this.detailinfoDynamic = detailinfoDynamic;
    this.detailinfoInc = detailinfoInc;
    this.detailinfoRoot = detailinfoRoot;
    this.detailorderRoot = detailorderRoot;
    this.guideView = guideView;
    this.innerArrow = innerArrow;
    this.innerTabBg = innerTabBg;
    this.innerTabBgLine = innerTabBgLine;
    this.innerTabLayout = innerTabLayout;
    this.innerTabTrends = innerTabTrends;
    this.innerTabTrendsBg = innerTabTrendsBg;
    this.innerTabViewpager = innerTabViewpager;
    this.innerUprollView = innerUprollView;
    this.ivBack = ivBack;
    this.ivPro = ivPro;
    this.ivTopBg = ivTopBg;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
    this.lineRemindinfo = lineRemindinfo;
    this.llBasetitleContainer = llBasetitleContainer;
    this.llBtnContainer = llBtnContainer;
    this.llInnerRollView = llInnerRollView;
    this.relativeOrderTitle = relativeOrderTitle;
    this.serviceinfoDynamic = serviceinfoDynamic;
    this.slidingLayout = slidingLayout;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvCardTitle = tvCardTitle;
    this.tvDate = tvDate;
    this.tvPrices = tvPrices;
    this.tvPricesContent = tvPricesContent;
    this.tvPricesUnit = tvPricesUnit;
    this.tvPricesUnit1 = tvPricesUnit1;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vHead = vHead;
  }

  /**
   * Narrows the ViewBinding interface's View return type to FrameLayout, so callers that need the
   * concrete root need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout params of the XML root. Use the
   * three-argument form when the root will go into a known ViewGroup.
   */
  @NonNull
  public static ActivityParttimejobDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when asked. The returned
   * root is therefore the layout's own FrameLayout rather than the parent, which LayoutInflater
   * returns when it attaches. Passing parent still lets the inflater build layout params suited to
   * it. When attachToParent is true, parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityParttimejobDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parttimejob_demand_detail, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws for a missing view, the
      // inflated root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout, including one inflated elsewhere. findViewById
   * searches rootView itself and then its descendants and returns the first match, so if an id is
   * duplicated, the first view found in that search is the one bound.
   */
  @NonNull
  public static ActivityParttimejobDemandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block to the code that follows it. The only normal
    // exit is the return at the block's end, so reaching the lines after the block means id holds
    // the value whose lookup failed.
    missingId: {
      // The id constants come from several R classes: com.alvatia.client, com.telnoren.base,
      // com.telnoren.face and this module's own. A lookup succeeds only if the inflated layout uses
      // that same id value. Moving an id to another module's R without updating this line makes
      // the lookup fail.
      id = com.alvatia.client.R.id.app_bar_layout;
      // findViewById is generic, so the result is cast to the declared type at assignment. A view
      // with this id but an incompatible class fails here with ClassCastException, not with the
      // missing-view exception below.
      AppBarLayout appBarLayout = rootView.findViewById(com.alvatia.client.R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.baseinfo_root;
      ConstraintLayout baseinfoRoot = rootView.findViewById(com.alvatia.client.R.id.baseinfo_root);
      if (baseinfoRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.card_info;
      ShadowView cardInfo = rootView.findViewById(com.alvatia.client.R.id.card_info);
      if (cardInfo == null) {
        break missingId;
      }

      // For example, if app_bar_layout, baseinfo_root and card_info are found but cl_detailContent
      // is absent, id was last set to R.id.cl_detailContent and the check below breaks out. The
      // message then names cl_detailContent, and the views after it are never looked up, so each
      // call reports only one missing id.
      id = R.id.cl_detailContent;
      ConstraintLayout clDetailContent = rootView.findViewById(R.id.cl_detailContent);
      if (clDetailContent == null) {
        break missingId;
      }

      id = R.id.cl_innerTab;
      LinearLayout clInnerTab = rootView.findViewById(R.id.cl_innerTab);
      if (clInnerTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.collapse_content_box;
      CollapsingToolbarLayout collapseContentBox = rootView.findViewById(com.alvatia.client.R.id.collapse_content_box);
      if (collapseContentBox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(com.alvatia.client.R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.detailinfo_dynamic;
      ConstraintLayout detailinfoDynamic = rootView.findViewById(R.id.detailinfo_dynamic);
      if (detailinfoDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detailinfo_inc;
      ConstraintLayout detailinfoInc = rootView.findViewById(com.alvatia.client.R.id.detailinfo_inc);
      if (detailinfoInc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detailinfo_root;
      ConstraintLayout detailinfoRoot = rootView.findViewById(com.alvatia.client.R.id.detailinfo_root);
      if (detailinfoRoot == null) {
        break missingId;
      }

      id = R.id.detailorder_root;
      ConstraintLayout detailorderRoot = rootView.findViewById(R.id.detailorder_root);
      if (detailorderRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.guideView;
      DemandGuideView guideView = rootView.findViewById(com.alvatia.client.R.id.guideView);
      if (guideView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_arrow;
      QMUIRoundButton innerArrow = rootView.findViewById(com.alvatia.client.R.id.inner_arrow);
      if (innerArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_bg;
      ImageView innerTabBg = rootView.findViewById(com.alvatia.client.R.id.inner_tab_bg);
      if (innerTabBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_bg_line;
      View innerTabBgLine = rootView.findViewById(com.alvatia.client.R.id.inner_tab_bg_line);
      if (innerTabBgLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_layout;
      ScrollTabLayout innerTabLayout = rootView.findViewById(com.alvatia.client.R.id.inner_tab_layout);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_trends;
      ImageView innerTabTrends = rootView.findViewById(com.alvatia.client.R.id.inner_tab_trends);
      if (innerTabTrends == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_trends_bg;
      ImageView innerTabTrendsBg = rootView.findViewById(com.alvatia.client.R.id.inner_tab_trends_bg);
      if (innerTabTrendsBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_viewpager;
      ViewPager innerTabViewpager = rootView.findViewById(com.alvatia.client.R.id.inner_tab_viewpager);
      if (innerTabViewpager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_uprollView;
      DemandUpRollView innerUprollView = rootView.findViewById(com.alvatia.client.R.id.inner_uprollView);
      if (innerUprollView == null) {
        break missingId;
      }

      // Unlike most lookups here, this one and those for line and tv_title use com.telnoren.base's
      // R, and title_bar uses com.telnoren.face's. Each must match the id value the layout
      // actually carries.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_pro;
      ImageView ivPro = rootView.findViewById(com.alvatia.client.R.id.iv_pro);
      if (ivPro == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(com.alvatia.client.R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built below.
      View layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after the null check above passes. Whatever the nested bind requires of the
      // included layout is checked inside it, and any exception it throws leaves this method
      // directly instead of going through the missingId path, so the message built after this
      // block does not apply to it.
      LayoutDemandDetailEmptyBinding binding_layoutEmpty = LayoutDemandDetailEmptyBinding.bind(layoutEmpty);

      id = com.telnoren.base.R.id.line;
      BaselineLayout line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_remindinfo;
      QMUIRoundButton lineRemindinfo = rootView.findViewById(R.id.line_remindinfo);
      if (lineRemindinfo == null) {
        break missingId;
      }

      id = R.id.ll_basetitle_container;
      LinearLayout llBasetitleContainer = rootView.findViewById(R.id.ll_basetitle_container);
      if (llBasetitleContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_btnContainer;
      LinearLayout llBtnContainer = rootView.findViewById(com.alvatia.client.R.id.ll_btnContainer);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_inner_rollView;
      LinearLayout llInnerRollView = rootView.findViewById(com.alvatia.client.R.id.ll_inner_rollView);
      if (llInnerRollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.relative_order_title;
      TextView relativeOrderTitle = rootView.findViewById(com.alvatia.client.R.id.relative_order_title);
      if (relativeOrderTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceinfo_dynamic;
      ConstraintLayout serviceinfoDynamic = rootView.findViewById(com.alvatia.client.R.id.serviceinfo_dynamic);
      if (serviceinfoDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = rootView.findViewById(com.alvatia.client.R.id.sliding_layout);
      if (slidingLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(com.alvatia.client.R.id.smart_layout);
      if (smartLayout == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(com.telnoren.face.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_cardTitle;
      TextView tvCardTitle = rootView.findViewById(com.alvatia.client.R.id.tv_cardTitle);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_date;
      TextView tvDate = rootView.findViewById(com.alvatia.client.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(com.alvatia.client.R.id.tv_prices);
      if (tvPrices == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_prices_content;
      TextView tvPricesContent = rootView.findViewById(com.alvatia.client.R.id.tv_prices_content);
      if (tvPricesContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_prices_unit;
      TextView tvPricesUnit = rootView.findViewById(com.alvatia.client.R.id.tv_prices_unit);
      if (tvPricesUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_prices_unit1;
      TextView tvPricesUnit1 = rootView.findViewById(com.alvatia.client.R.id.tv_prices_unit1);
      if (tvPricesUnit1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.alvatia.client.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      HorizontalScrollView tvTags = rootView.findViewById(R.id.tv_tags);
      if (tvTags == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vHead;
      TextView vHead = rootView.findViewById(R.id.vHead);
      if (vHead == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. binding_layoutEmpty, not the raw
      // layoutEmpty view, is passed, which matches the field's type. The FrameLayout cast is the
      // last check that can fail.
      return new ActivityParttimejobDemandDetailBinding((FrameLayout) rootView, appBarLayout,
          baseinfoRoot, cardInfo, clDetailContent, clInnerTab, collapseContentBox, coordinatorLayout,
          detailinfoDynamic, detailinfoInc, detailinfoRoot, detailorderRoot, guideView, innerArrow,
          innerTabBg, innerTabBgLine, innerTabLayout, innerTabTrends, innerTabTrendsBg,
          innerTabViewpager, innerUprollView, ivBack, ivPro, ivTopBg, binding_layoutEmpty, line,
          lineRemindinfo, llBasetitleContainer, llBtnContainer, llInnerRollView, relativeOrderTitle,
          serviceinfoDynamic, slidingLayout, smartLayout, titleBar, tvCardTitle, tvDate, tvPrices,
          tvPricesContent, tvPricesUnit, tvPricesUnit1, tvStatus, tvTags, tvTitle, tvType, vHead);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message. It throws Resources.NotFoundException if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
