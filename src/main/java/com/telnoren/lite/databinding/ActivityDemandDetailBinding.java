/*
 * Gives typed access to every required view in the demand-detail activity layout, so callers use
 * fields instead of repeated ID lookups. A binding is made either by an inflate overload, which
 * builds the layout and then calls bind, or by calling bind directly on a view that is already
 * built. bind looks up each view under the root, turns the included empty-state view into a nested
 * binding, and passes everything to the private constructor. If any lookup returns null, bind
 * throws a NullPointerException naming that resource instead, so a binding that does get built has
 * all of its fields set. The root itself must be a FrameLayout, because bind casts it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alvatia.bundle_demand_manager.view.ZhuanJinView;
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.widget.DemandGuideView;

/**
 * All fields are final and assigned once in the constructor, and the constructor is reachable only
 * from bind. Fields therefore never change after creation and are non-null whenever a binding
 * exists. Adding a view means changing the field, the constructor parameter, the assignment and
 * the lookup plus constructor call in bind together.
 */
public final class ActivityDemandDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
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
  public final RelativeLayout clInnerTab;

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
  public final ConstraintLayout donatePresentDynamic;

  @NonNull
  public final ConstraintLayout extrainfoDynamic;

  @NonNull
  public final ConstraintLayout guaranteeinfoDynamic;

  @NonNull
  public final DemandGuideView guideView;

  @NonNull
  public final QMUIRoundButton innerArrow;

  @NonNull
  public final ImageView innerTabBg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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
   * Holds a nested binding rather than a view. bind builds it from the view found under
   * layout_empty, so that layout's children are reached through this object rather than through
   * fields of this class.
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
  public final ConstraintLayout menuServiceinfoDynamic;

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
  public final TextView tvRpoLable;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final HorizontalScrollView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ZhuanJinView zhuanjinView;

  /**
   * Parameter order must match the argument order of the single call in bind. A swap between two
   * parameters of the same type, such as two TextViews, would compile and silently assign the
   * wrong view to a field.
   */
  private ActivityDemandDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout baseinfoRoot,
      @NonNull ShadowView cardInfo, @NonNull ConstraintLayout clDetailContent,
      @NonNull RelativeLayout clInnerTab, @NonNull CollapsingToolbarLayout collapseContentBox,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout detailinfoDynamic,
      @NonNull ConstraintLayout detailinfoInc, @NonNull ConstraintLayout detailinfoRoot,
      @NonNull ConstraintLayout detailorderRoot, @NonNull ConstraintLayout donatePresentDynamic,
      @NonNull ConstraintLayout extrainfoDynamic, @NonNull ConstraintLayout guaranteeinfoDynamic,
      @NonNull DemandGuideView guideView, @NonNull QMUIRoundButton innerArrow,
      @NonNull ImageView innerTabBg, @NonNull View innerTabBgLine,
      @NonNull ScrollTabLayout innerTabLayout, @NonNull ImageView innerTabTrends,
      @NonNull ImageView innerTabTrendsBg, @NonNull ViewPager innerTabViewpager,
      @NonNull DemandUpRollView innerUprollView, @NonNull ImageView ivBack, @NonNull ImageView ivPro,
      @NonNull ImageView ivTopBg, @NonNull LayoutDemandDetailEmptyBinding layoutEmpty,
      @NonNull BaselineLayout line, @NonNull QMUIRoundButton lineRemindinfo,
      @NonNull LinearLayout llBasetitleContainer, @NonNull LinearLayout llBtnContainer,
      @NonNull LinearLayout llInnerRollView, @NonNull ConstraintLayout menuServiceinfoDynamic,
      @NonNull TextView relativeOrderTitle, @NonNull ConstraintLayout serviceinfoDynamic,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull SmartRefreshLayout smartLayout,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCardTitle, @NonNull TextView tvDate,
      @NonNull TextView tvPrices, @NonNull TextView tvRpoLable, @NonNull TextView tvStatus,
      @NonNull HorizontalScrollView tvTags, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull ZhuanJinView zhuanjinView) {
    // No null checks are done here. Non-null values rely on bind having checked each lookup before
    // it calls this constructor.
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
    this.donatePresentDynamic = donatePresentDynamic;
    this.extrainfoDynamic = extrainfoDynamic;
    this.guaranteeinfoDynamic = guaranteeinfoDynamic;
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
    this.menuServiceinfoDynamic = menuServiceinfoDynamic;
    this.relativeOrderTitle = relativeOrderTitle;
    this.serviceinfoDynamic = serviceinfoDynamic;
    this.slidingLayout = slidingLayout;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvCardTitle = tvCardTitle;
    this.tvDate = tvDate;
    this.tvPrices = tvPrices;
    this.tvRpoLable = tvRpoLable;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.zhuanjinView = zhuanjinView;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the outermost view of the layout. It
   * is the view to attach, for example with setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With a null parent, LayoutInflater does not turn the root
   * element's layout attributes into layout params for it.
   */
  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. When a parent is given it still supplies layout params. Attaching is then
    // done by hand, and a true attachToParent needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_demand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view goes through the same lookups and checks as a direct call to bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, because findViewById searches the root
   * and all of its descendants. If an ID occurs more than once, the first match found in that
   * search is used.
   */
  @NonNull
  public static ActivityDemandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing ID,
    // while full success returns from inside it. The code after the block therefore runs only on
    // failure. Example: if guideView is absent, the break happens with the guideView ID in id, the
    // views found before it are dropped, and the message names that resource. Lookups stop at the
    // first miss, so only one missing ID is reported even when several are absent.
    missingId: {
      id = com.alvatia.client.R.id.app_bar_layout;
      // The generic return type of findViewById is inferred from the variable's type. A view that
      // has the right ID but an unrelated class leads to a ClassCastException here, not to a null
      // and the missing-view path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.baseinfo_root;
      ConstraintLayout baseinfoRoot = rootView.findViewById(id);
      if (baseinfoRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.card_info;
      ShadowView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      // This ID constant comes from this module's own package, while most others come from other
      // packages. The search only compares int values, so where a constant is declared does not
      // change how the lookup runs.
      id = R.id.cl_detailContent;
      ConstraintLayout clDetailContent = rootView.findViewById(id);
      if (clDetailContent == null) {
        break missingId;
      }

      id = R.id.cl_innerTab;
      RelativeLayout clInnerTab = rootView.findViewById(id);
      if (clInnerTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.collapse_content_box;
      CollapsingToolbarLayout collapseContentBox = rootView.findViewById(id);
      if (collapseContentBox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.detailinfo_dynamic;
      ConstraintLayout detailinfoDynamic = rootView.findViewById(id);
      if (detailinfoDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detailinfo_inc;
      ConstraintLayout detailinfoInc = rootView.findViewById(id);
      if (detailinfoInc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detailinfo_root;
      ConstraintLayout detailinfoRoot = rootView.findViewById(id);
      if (detailinfoRoot == null) {
        break missingId;
      }

      id = R.id.detailorder_root;
      ConstraintLayout detailorderRoot = rootView.findViewById(id);
      if (detailorderRoot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.donate_present_dynamic;
      ConstraintLayout donatePresentDynamic = rootView.findViewById(id);
      if (donatePresentDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.extrainfo_dynamic;
      ConstraintLayout extrainfoDynamic = rootView.findViewById(id);
      if (extrainfoDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.guaranteeinfo_dynamic;
      ConstraintLayout guaranteeinfoDynamic = rootView.findViewById(id);
      if (guaranteeinfoDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.guideView;
      DemandGuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_arrow;
      QMUIRoundButton innerArrow = rootView.findViewById(id);
      if (innerArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_bg;
      ImageView innerTabBg = rootView.findViewById(id);
      if (innerTabBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_bg_line;
      View innerTabBgLine = rootView.findViewById(id);
      if (innerTabBgLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_layout;
      ScrollTabLayout innerTabLayout = rootView.findViewById(id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_trends;
      ImageView innerTabTrends = rootView.findViewById(id);
      if (innerTabTrends == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_trends_bg;
      ImageView innerTabTrendsBg = rootView.findViewById(id);
      if (innerTabTrendsBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_tab_viewpager;
      ViewPager innerTabViewpager = rootView.findViewById(id);
      if (innerTabViewpager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.inner_uprollView;
      DemandUpRollView innerUprollView = rootView.findViewById(id);
      if (innerUprollView == null) {
        break missingId;
      }

      // The ID is taken from yet another package. The same int is looked up in this tree like the
      // rest.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_pro;
      ImageView ivPro = rootView.findViewById(id);
      if (ivPro == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only a handle for the nested binding, not a field of
      // its own.
      id = com.alvatia.client.R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Checks on the included layout's own children happen inside this call, not in this block.
      // This happens before the remaining lookups below it run.
      LayoutDemandDetailEmptyBinding binding_layoutEmpty = LayoutDemandDetailEmptyBinding.bind(layoutEmpty);

      // BaselineLayout is imported from Material's internal package, so its type is fixed to that
      // class and not to a public API.
      id = com.telnoren.base.R.id.line;
      BaselineLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_remindinfo;
      QMUIRoundButton lineRemindinfo = rootView.findViewById(id);
      if (lineRemindinfo == null) {
        break missingId;
      }

      id = R.id.ll_basetitle_container;
      LinearLayout llBasetitleContainer = rootView.findViewById(id);
      if (llBasetitleContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_btnContainer;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_inner_rollView;
      LinearLayout llInnerRollView = rootView.findViewById(id);
      if (llInnerRollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.menu_serviceinfo_dynamic;
      ConstraintLayout menuServiceinfoDynamic = rootView.findViewById(id);
      if (menuServiceinfoDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.relative_order_title;
      TextView relativeOrderTitle = rootView.findViewById(id);
      if (relativeOrderTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceinfo_dynamic;
      ConstraintLayout serviceinfoDynamic = rootView.findViewById(id);
      if (serviceinfoDynamic == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = rootView.findViewById(id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // title_bar is read from a package that no other lookup here uses. A layout without that ID
      // ends in the missing-view exception like any other.
      id = com.telnoren.face.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_cardTitle;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_rpo_lable;
      TextView tvRpoLable = rootView.findViewById(id);
      if (tvRpoLable == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      HorizontalScrollView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every lookup in the block found
      // its view.
      id = com.alvatia.client.R.id.zhuanjin_view;
      ZhuanJinView zhuanjinView = rootView.findViewById(id);
      if (zhuanjinView == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout runs only after every lookup has succeeded. A root of
      // another type still fails here with a ClassCastException rather than the missing-view
      // message. The nested binding_layoutEmpty is passed in place of the raw layoutEmpty view.
      return new ActivityDemandDetailBinding((FrameLayout) rootView, appBarLayout, baseinfoRoot,
          cardInfo, clDetailContent, clInnerTab, collapseContentBox, coordinatorLayout,
          detailinfoDynamic, detailinfoInc, detailinfoRoot, detailorderRoot, donatePresentDynamic,
          extrainfoDynamic, guaranteeinfoDynamic, guideView, innerArrow, innerTabBg, innerTabBgLine,
          innerTabLayout, innerTabTrends, innerTabTrendsBg, innerTabViewpager, innerUprollView,
          ivBack, ivPro, ivTopBg, binding_layoutEmpty, line, lineRemindinfo, llBasetitleContainer,
          llBtnContainer, llInnerRollView, menuServiceinfoDynamic, relativeOrderTitle,
          serviceinfoDynamic, slidingLayout, smartLayout, titleBar, tvCardTitle, tvDate, tvPrices,
          tvRpoLable, tvStatus, tvTags, tvTitle, tvType, zhuanjinView);
    }
    // getResourceName turns the failing int into a readable package:type/name string for the
    // message. For an ID that is not a known resource, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the single failure signal for a missing view, with the resource
    // name appended so the absent ID can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
