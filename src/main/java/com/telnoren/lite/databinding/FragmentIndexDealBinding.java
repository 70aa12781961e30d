/*
 * Binds the views of the fragment_index_deal layout to typed, final fields. Either inflate
 * overload inflates the layout and hands its root to bind, which looks up every required child by
 * id and passes them all to the private constructor. bind stops at the first id it cannot find and
 * throws a NullPointerException that names that id, so a successfully built binding never holds a
 * null view. The root view must be a RelativeLayout and is stored twice, in rootView_ for getRoot
 * and in the public rootView field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.HeadSplitRelativeLayout;
import com.alvatia.widget.banner.BGABanner;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and assigned exactly once there, so all views are fixed for the binding's
 * lifetime.
 */
public final class FragmentIndexDealBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout object as the public rootView field, since bind passes rootView1
   * for both; getRoot reads this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final BGABanner bnConsultant;

  @NonNull
  public final BGABanner bnHead;

  /**
   * Declared as a TextView, so the view with id btn_match may be a TextView or any subclass such
   * as Button; a view of an unrelated class makes bind fail with a ClassCastException at its
   * assignment.
   */
  @NonNull
  public final TextView btnMatch;

  /**
   * Found through the client module's R class rather than this module's, as are several other
   * views below such as ivBrand, llSearch, refreshLayout and scrollView.
   */
  @NonNull
  public final EditText etMatchPhone;

  @NonNull
  public final EditText etMatchPrice;

  @NonNull
  public final EditText etMatchTitle;

  @NonNull
  public final HeadSplitRelativeLayout hrlHead;

  @NonNull
  public final HeadSplitRelativeLayout hrlMid;

  @NonNull
  public final ImageView ivActivity1;

  @NonNull
  public final ImageView ivActivity2;

  @NonNull
  public final ImageView ivActivity3;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCopyright;

  @NonNull
  public final ImageView ivDealTip;

  @NonNull
  public final ImageView ivPatent;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llConsultant;

  /**
   * Typed as the QMUI rounded layout, so the layout must declare that class (or a subclass) for
   * ll_search; a plain LinearLayout there would fail the cast in bind.
   */
  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectedActivity;

  @NonNull
  public final LinearLayout llTabBrand;

  @NonNull
  public final LinearLayout llTabCopyright;

  @NonNull
  public final LinearLayout llTabPatent;

  @NonNull
  public final LinearLayout llTabShop;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSale;

  /**
   * A QMUI rounded button rather than a TextView, so callers get the QMUI-specific API on this
   * view directly.
   */
  @NonNull
  public final QMUIRoundButton rbtnCartCount;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgAd;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlMenuIndicator;

  @NonNull
  public final RelativeLayout rlShoppingcar;

  /**
   * Same reference as rootView_; reassigning either is impossible because both are final.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCopyright;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvPatent;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HorizontalScrollView svMenu;

  @NonNull
  public final TabLayout tabServiceList;

  @NonNull
  public final TextView tvActivityHint;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvBrand;

  /**
   * Despite the tv prefix this field is a QMUIRoundButton, and the layout's tv_brand_more1 view
   * must be of that type.
   */
  @NonNull
  public final QMUIRoundButton tvBrandMore1;

  @NonNull
  public final TextView tvConsultantHint;

  @NonNull
  public final TextView tvConsultantRight;

  @NonNull
  public final TextView tvConsultantTitle;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvMatchClear;

  @NonNull
  public final TextView tvMatchPrice;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvPatent;

  @NonNull
  public final TextView tvShop;

  /**
   * Typed as plain View, so any view class with id view_menu_indicator satisfies the lookup and no
   * cast can fail.
   */
  @NonNull
  public final View viewMenuIndicator;

  /**
   * Only stores its arguments; all checking happens in bind before this is called, so the non-null
   * annotations hold because bind returns early on any null.
   */
  private FragmentIndexDealBinding(@NonNull RelativeLayout rootView_, @NonNull BGABanner bnConsultant,
      @NonNull BGABanner bnHead, @NonNull TextView btnMatch, @NonNull EditText etMatchPhone,
      @NonNull EditText etMatchPrice, @NonNull EditText etMatchTitle,
      @NonNull HeadSplitRelativeLayout hrlHead, @NonNull HeadSplitRelativeLayout hrlMid,
      @NonNull ImageView ivActivity1, @NonNull ImageView ivActivity2, @NonNull ImageView ivActivity3,
      @NonNull ImageView ivBrand, @NonNull ImageView ivCopyright, @NonNull ImageView ivDealTip,
      @NonNull ImageView ivPatent, @NonNull ImageView ivShop, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llConsultant, @NonNull QMUIRoundLinearLayout llSearch,
      @NonNull LinearLayout llSelectedActivity, @NonNull LinearLayout llTabBrand,
      @NonNull LinearLayout llTabCopyright, @NonNull LinearLayout llTabPatent,
      @NonNull LinearLayout llTabShop, @NonNull RadioButton rbBuy, @NonNull RadioButton rbSale,
      @NonNull QMUIRoundButton rbtnCartCount, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RadioGroup rgAd, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlMenuIndicator, @NonNull RelativeLayout rlShoppingcar,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvCopyright, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvPatent, @NonNull RecyclerView rvShop,
      @NonNull NestedScrollView scrollView, @NonNull HorizontalScrollView svMenu,
      @NonNull TabLayout tabServiceList, @NonNull TextView tvActivityHint,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvBrand,
      @NonNull QMUIRoundButton tvBrandMore1, @NonNull TextView tvConsultantHint,
      @NonNull TextView tvConsultantRight, @NonNull TextView tvConsultantTitle,
      @NonNull TextView tvCopyright, @NonNull TextView tvMatchClear,
      @NonNull TextView tvMatchPrice, @NonNull TextView tvMatchTitle, @NonNull TextView tvPatent,
      @NonNull TextView tvShop, @NonNull View viewMenuIndicator) {
    // rootView_ and rootView both receive the root passed by bind, so the two fields always refer
    // to one object.
    this.rootView_ = rootView_;
    this.bnConsultant = bnConsultant;
    this.bnHead = bnHead;
    this.btnMatch = btnMatch;
    this.etMatchPhone = etMatchPhone;
    this.etMatchPrice = etMatchPrice;
    this.etMatchTitle = etMatchTitle;
    this.hrlHead = hrlHead;
    this.hrlMid = hrlMid;
    this.ivActivity1 = ivActivity1;
    this.ivActivity2 = ivActivity2;
    this.ivActivity3 = ivActivity3;
    this.ivBrand = ivBrand;
    this.ivCopyright = ivCopyright;
    this.ivDealTip = ivDealTip;
    this.ivPatent = ivPatent;
    this.ivShop = ivShop;
    this.llBrand = llBrand;
    this.llConsultant = llConsultant;
    this.llSearch = llSearch;
    this.llSelectedActivity = llSelectedActivity;
    this.llTabBrand = llTabBrand;
    this.llTabCopyright = llTabCopyright;
    this.llTabPatent = llTabPatent;
    this.llTabShop = llTabShop;
    this.rbBuy = rbBuy;
    this.rbSale = rbSale;
    this.rbtnCartCount = rbtnCartCount;
    this.refreshLayout = refreshLayout;
    this.rgAd = rgAd;
    this.rlBanner = rlBanner;
    this.rlMenuIndicator = rlMenuIndicator;
    this.rlShoppingcar = rlShoppingcar;
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.rvCopyright = rvCopyright;
    this.rvMenu = rvMenu;
    this.rvPatent = rvPatent;
    this.rvShop = rvShop;
    this.scrollView = scrollView;
    this.svMenu = svMenu;
    this.tabServiceList = tabServiceList;
    this.tvActivityHint = tvActivityHint;
    this.tvActivityTitle = tvActivityTitle;
    this.tvBrand = tvBrand;
    this.tvBrandMore1 = tvBrandMore1;
    this.tvConsultantHint = tvConsultantHint;
    this.tvConsultantRight = tvConsultantRight;
    this.tvConsultantTitle = tvConsultantTitle;
    this.tvCopyright = tvCopyright;
    this.tvMatchClear = tvMatchClear;
    this.tvMatchPrice = tvMatchPrice;
    this.tvMatchTitle = tvMatchTitle;
    this.tvPatent = tvPatent;
    this.tvShop = tvShop;
    this.viewMenuIndicator = viewMenuIndicator;
  }

  /**
   * Returns the view bind was given, which for inflate is the inflated layout root and never the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and without attaching; with no parent the root's layout_width and
   * layout_height attributes get no LayoutParams from a parent, so the caller must supply
   * LayoutParams when adding the view somewhere.
   */
  @NonNull
  public static FragmentIndexDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentIndexDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand; with true, LayoutInflater.inflate
    // returns the parent instead of the layout root, and bind would then search and cast the wrong
    // view. Passing parent still lets the inflater build LayoutParams from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.fragment_index_deal, parent, false);
    // The view is added only after inflation and before bind runs, so the returned binding's root
    // is already in the parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated fragment_index_deal layout, or a view containing all
   * the required ids below; it is searched, not just checked, so the views may sit at any depth
   * under it.
   */
  @NonNull
  public static FragmentIndexDealBinding bind(@NonNull View rootView) {
    // Some ids come from the client module's resources, the rest from this module's.
    int id;
    // Each lookup assigns id before calling findViewById, and every null check breaks out of this
    // labeled block to the code after it, skipping the return; id then still holds the id that
    // failed. The label and the later String share the name missingId, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      id = R.id.bn_consultant;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if an id appeared twice in the hierarchy only the first view found would be bound.
      BGABanner bnConsultant = rootView.findViewById(id);
      if (bnConsultant == null) {
        break missingId;
      }

      id = R.id.bn_head;
      BGABanner bnHead = rootView.findViewById(id);
      if (bnHead == null) {
        break missingId;
      }

      // Ids from the two R classes are distinct resource ints, so a view is found only when the
      // layout uses the id from the matching module.
      id = com.alvatia.client.R.id.btn_match;
      TextView btnMatch = rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_match_phone;
      EditText etMatchPhone = rootView.findViewById(id);
      if (etMatchPhone == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported: if both et_match_price and
      // et_match_title were absent, only et_match_price would appear in the exception message.
      id = R.id.et_match_price;
      EditText etMatchPrice = rootView.findViewById(id);
      if (etMatchPrice == null) {
        break missingId;
      }

      id = R.id.et_match_title;
      EditText etMatchTitle = rootView.findViewById(id);
      if (etMatchTitle == null) {
        break missingId;
      }

      id = R.id.hrl_head;
      HeadSplitRelativeLayout hrlHead = rootView.findViewById(id);
      if (hrlHead == null) {
        break missingId;
      }

      id = R.id.hrl_mid;
      HeadSplitRelativeLayout hrlMid = rootView.findViewById(id);
      if (hrlMid == null) {
        break missingId;
      }

      id = R.id.iv_activity1;
      ImageView ivActivity1 = rootView.findViewById(id);
      if (ivActivity1 == null) {
        break missingId;
      }

      id = R.id.iv_activity2;
      ImageView ivActivity2 = rootView.findViewById(id);
      if (ivActivity2 == null) {
        break missingId;
      }

      id = R.id.iv_activity3;
      ImageView ivActivity3 = rootView.findViewById(id);
      if (ivActivity3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_copyright;
      ImageView ivCopyright = rootView.findViewById(id);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.iv_deal_tip;
      ImageView ivDealTip = rootView.findViewById(id);
      if (ivDealTip == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_patent;
      ImageView ivPatent = rootView.findViewById(id);
      if (ivPatent == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_consultant;
      LinearLayout llConsultant = rootView.findViewById(id);
      if (llConsultant == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_search;
      QMUIRoundLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_selected_activity;
      LinearLayout llSelectedActivity = rootView.findViewById(id);
      if (llSelectedActivity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_tab_brand;
      LinearLayout llTabBrand = rootView.findViewById(id);
      if (llTabBrand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_tab_copyright;
      LinearLayout llTabCopyright = rootView.findViewById(id);
      if (llTabCopyright == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_tab_patent;
      LinearLayout llTabPatent = rootView.findViewById(id);
      if (llTabPatent == null) {
        break missingId;
      }

      id = R.id.ll_tab_shop;
      LinearLayout llTabShop = rootView.findViewById(id);
      if (llTabShop == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = rootView.findViewById(id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_sale;
      RadioButton rbSale = rootView.findViewById(id);
      if (rbSale == null) {
        break missingId;
      }

      id = R.id.rbtn_cart_count;
      QMUIRoundButton rbtnCartCount = rootView.findViewById(id);
      if (rbtnCartCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_ad;
      RadioGroup rgAd = rootView.findViewById(id);
      if (rgAd == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_menu_indicator;
      RelativeLayout rlMenuIndicator = rootView.findViewById(id);
      if (rlMenuIndicator == null) {
        break missingId;
      }

      id = R.id.rl_shoppingcar;
      RelativeLayout rlShoppingcar = rootView.findViewById(id);
      if (rlShoppingcar == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups; if the root is not a RelativeLayout
      // this throws ClassCastException rather than the missing-id exception, and any view still
      // missing further down is never reported.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Lookups continue on rootView, the uncast View parameter; rootView1 refers to the same
      // object and is used only for the constructor.
      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_copyright;
      RecyclerView rvCopyright = rootView.findViewById(id);
      if (rvCopyright == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_patent;
      RecyclerView rvPatent = rootView.findViewById(id);
      if (rvPatent == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      // The NestedScrollView is looked up like any other descendant; bind does not require it to
      // be the root or a direct child.
      id = com.alvatia.client.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sv_menu;
      HorizontalScrollView svMenu = rootView.findViewById(id);
      if (svMenu == null) {
        break missingId;
      }

      id = R.id.tab_service_list;
      TabLayout tabServiceList = rootView.findViewById(id);
      if (tabServiceList == null) {
        break missingId;
      }

      id = R.id.tv_activity_hint;
      TextView tvActivityHint = rootView.findViewById(id);
      if (tvActivityHint == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      // findViewById infers the QMUIRoundButton type from the assignment, so the check below only
      // catches an absent view; a wrong view class fails with a ClassCastException at this
      // assignment instead.
      id = R.id.tv_brand_more1;
      QMUIRoundButton tvBrandMore1 = rootView.findViewById(id);
      if (tvBrandMore1 == null) {
        break missingId;
      }

      id = R.id.tv_consultant_hint;
      TextView tvConsultantHint = rootView.findViewById(id);
      if (tvConsultantHint == null) {
        break missingId;
      }

      id = R.id.tv_consultant_right;
      TextView tvConsultantRight = rootView.findViewById(id);
      if (tvConsultantRight == null) {
        break missingId;
      }

      id = R.id.tv_consultant_title;
      TextView tvConsultantTitle = rootView.findViewById(id);
      if (tvConsultantTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_match_clear;
      TextView tvMatchClear = rootView.findViewById(id);
      if (tvMatchClear == null) {
        break missingId;
      }

      id = R.id.tv_match_price;
      TextView tvMatchPrice = rootView.findViewById(id);
      if (tvMatchPrice == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = rootView.findViewById(id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_patent;
      TextView tvPatent = rootView.findViewById(id);
      if (tvPatent == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all views were found.
      id = R.id.view_menu_indicator;
      View viewMenuIndicator = rootView.findViewById(id);
      if (viewMenuIndicator == null) {
        break missingId;
      }

      // rootView1 is passed twice, once for rootView_ and once for rootView, which is why getRoot
      // and the rootView field return the same object.
      return new FragmentIndexDealBinding(rootView1, bnConsultant, bnHead, btnMatch,
          etMatchPhone, etMatchPrice, etMatchTitle, hrlHead, hrlMid, ivActivity1, ivActivity2,
          ivActivity3, ivBrand, ivCopyright, ivDealTip, ivPatent, ivShop, llBrand, llConsultant,
          llSearch, llSelectedActivity, llTabBrand, llTabCopyright, llTabPatent, llTabShop, rbBuy,
          rbSale, rbtnCartCount, refreshLayout, rgAd, rlBanner, rlMenuIndicator, rlShoppingcar,
          rootView1, rvBrand, rvCopyright, rvMenu, rvPatent, rvShop, scrollView, svMenu,
          tabServiceList, tvActivityHint, tvActivityTitle, tvBrand, tvBrandMore1, tvConsultantHint,
          tvConsultantRight, tvConsultantTitle, tvCopyright, tvMatchClear, tvMatchPrice,
          tvMatchTitle, tvPatent, tvShop, viewMenuIndicator);
    }
    // Reached only through a break, when id names the first view that was not found.
    // getResourceName returns the full name in the form package:id/entry, so the message
    // identifies which module's id was missing; an id unknown to these Resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
