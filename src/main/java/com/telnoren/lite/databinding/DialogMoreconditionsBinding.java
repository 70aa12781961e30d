/*
 * Turns the dialog_moreconditions layout into a typed holder with one public final field per
 * required view, so callers reach views without repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind. bind looks up each required id under the root and passes all
 * results to the private constructor in a single call. A binding is therefore either complete or
 * not created at all: any absent id ends bind with a NullPointerException naming that id, and a
 * root that is not a LinearLayout fails the final cast. Instances hold only view references and
 * keep no other state.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.MaxScrollView;

/**
 * Implements ViewBinding so generic code can call getRoot; because the constructor is private, the
 * static inflate and bind methods are the only way to obtain an instance.
 */
public final class DialogMoreconditionsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout because bind casts it to that type; unlike the
   * other fields it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRecy;

  /**
   * The two price EditTexts are held by reference only; nothing in this class reads, writes or
   * checks their text.
   */
  @NonNull
  public final EditText etEndPrice;

  @NonNull
  public final EditText etFrontPrice;

  @NonNull
  public final ImageView ivAreaCityArrow;

  @NonNull
  public final ImageView ivAreaCityArrowParttime;

  @NonNull
  public final ImageView ivBrandArrow;

  @NonNull
  public final ImageView ivServiceCityArrow;

  @NonNull
  public final LinearLayout layoutBrandshopContainer;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutCategoryExt;

  @NonNull
  public final LinearLayout layoutConfirmService;

  @NonNull
  public final LinearLayout layoutDeliveryTime;

  @NonNull
  public final LinearLayout layoutEdu;

  @NonNull
  public final LinearLayout layoutGuarantee;

  @NonNull
  public final LinearLayout layoutLimitedScale;

  /**
   * Unlike the other layout fields this one is typed ConstraintLayout, so code that handles the
   * layout fields as a group has to use a common supertype such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout layoutPricerange;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutSite;

  @NonNull
  public final LinearLayout layoutSiteParttime;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout layoutWorktype;

  @NonNull
  public final LinearLayout layoutWorkyear;

  @NonNull
  public final LinearLayout llServiceArea;

  @NonNull
  public final LinearLayout llShowmoreShopContainer;

  /**
   * Typed as MaxScrollView; if the layout declares a different view class under this id, the
   * lookup in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaxScrollView msv;

  @NonNull
  public final QMUIRoundButton rbInviteAnim;

  @NonNull
  public final RecyclerView recyBrandshop;

  @NonNull
  public final RecyclerView recyCategory;

  @NonNull
  public final RecyclerView recyConfirmService;

  @NonNull
  public final RecyclerView recyDeliveryTime;

  @NonNull
  public final RecyclerView recyEdu;

  @NonNull
  public final RecyclerView recyGuarantee;

  @NonNull
  public final RecyclerView recyLimitedScale;

  @NonNull
  public final RecyclerView recySex;

  @NonNull
  public final RecyclerView recySite;

  @NonNull
  public final RecyclerView recySiteParttime;

  @NonNull
  public final RecyclerView recyStar;

  @NonNull
  public final RecyclerView recyWorktype;

  @NonNull
  public final RecyclerView recyWorkyear;

  /**
   * The complete and reset TextViews get no listeners here; the binding only exposes them, so any
   * click handling must be attached by the code that holds the binding.
   */
  @NonNull
  public final TextView searchPickerComplete;

  @NonNull
  public final TextView searchPickerReset;

  @NonNull
  public final TextView tvAdressLocation;

  @NonNull
  public final TextView tvBrandshopName;

  /**
   * Declared as an ImageView although its name starts like the TextView fields, so only ImageView
   * methods are available on it.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChoiceShopnames;

  @NonNull
  public final TextView tvConfirmService;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvEduTitle;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvLimitedScaleTitle;

  @NonNull
  public final TextView tvPricerange;

  @NonNull
  public final TextView tvServiceAreaTitle;

  @NonNull
  public final TextView tvServiceChoiceCity;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteChoiceCity;

  @NonNull
  public final TextView tvSiteChoiceCityParttime;

  @NonNull
  public final TextView tvSiteParttime;

  @NonNull
  public final TextView tvStarTitle;

  @NonNull
  public final TextView tvWorktypeTitle;

  @NonNull
  public final TextView tvWorkyearTitle;

  /**
   * Takes the root first, then the views in the same order as the fields. Many neighbouring
   * parameters share a type, so swapping two of them in the call from bind still compiles and
   * quietly stores the wrong views.
   */
  private DialogMoreconditionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonRecy, @NonNull EditText etEndPrice,
      @NonNull EditText etFrontPrice, @NonNull ImageView ivAreaCityArrow,
      @NonNull ImageView ivAreaCityArrowParttime, @NonNull ImageView ivBrandArrow,
      @NonNull ImageView ivServiceCityArrow, @NonNull LinearLayout layoutBrandshopContainer,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutCategoryExt,
      @NonNull LinearLayout layoutConfirmService, @NonNull LinearLayout layoutDeliveryTime,
      @NonNull LinearLayout layoutEdu, @NonNull LinearLayout layoutGuarantee,
      @NonNull LinearLayout layoutLimitedScale, @NonNull ConstraintLayout layoutPricerange,
      @NonNull LinearLayout layoutSex, @NonNull LinearLayout layoutSite,
      @NonNull LinearLayout layoutSiteParttime, @NonNull LinearLayout layoutStar,
      @NonNull LinearLayout layoutWorktype, @NonNull LinearLayout layoutWorkyear,
      @NonNull LinearLayout llServiceArea, @NonNull LinearLayout llShowmoreShopContainer,
      @NonNull MaxScrollView msv, @NonNull QMUIRoundButton rbInviteAnim,
      @NonNull RecyclerView recyBrandshop, @NonNull RecyclerView recyCategory,
      @NonNull RecyclerView recyConfirmService, @NonNull RecyclerView recyDeliveryTime,
      @NonNull RecyclerView recyEdu, @NonNull RecyclerView recyGuarantee,
      @NonNull RecyclerView recyLimitedScale, @NonNull RecyclerView recySex,
      @NonNull RecyclerView recySite, @NonNull RecyclerView recySiteParttime,
      @NonNull RecyclerView recyStar, @NonNull RecyclerView recyWorktype,
      @NonNull RecyclerView recyWorkyear, @NonNull TextView searchPickerComplete,
      @NonNull TextView searchPickerReset, @NonNull TextView tvAdressLocation,
      @NonNull TextView tvBrandshopName, @NonNull ImageView tvCancel,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvChoiceShopnames,
      @NonNull TextView tvConfirmService, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvEduTitle, @NonNull TextView tvGuarantee,
      @NonNull TextView tvLimitedScaleTitle, @NonNull TextView tvPricerange,
      @NonNull TextView tvServiceAreaTitle, @NonNull TextView tvServiceChoiceCity,
      @NonNull TextView tvSexTitle, @NonNull TextView tvSite,
      @NonNull TextView tvSiteChoiceCity, @NonNull TextView tvSiteChoiceCityParttime,
      @NonNull TextView tvSiteParttime, @NonNull TextView tvStarTitle,
      @NonNull TextView tvWorktypeTitle, @NonNull TextView tvWorkyearTitle) {
    // Only copies references; all lookups and null checks have already happened in bind.
    this.rootView = rootView;
    this.commonRecy = commonRecy;
    this.etEndPrice = etEndPrice;
    this.etFrontPrice = etFrontPrice;
    this.ivAreaCityArrow = ivAreaCityArrow;
    this.ivAreaCityArrowParttime = ivAreaCityArrowParttime;
    this.ivBrandArrow = ivBrandArrow;
    this.ivServiceCityArrow = ivServiceCityArrow;
    this.layoutBrandshopContainer = layoutBrandshopContainer;
    this.layoutCategory = layoutCategory;
    this.layoutCategoryExt = layoutCategoryExt;
    this.layoutConfirmService = layoutConfirmService;
    this.layoutDeliveryTime = layoutDeliveryTime;
    this.layoutEdu = layoutEdu;
    this.layoutGuarantee = layoutGuarantee;
    this.layoutLimitedScale = layoutLimitedScale;
    this.layoutPricerange = layoutPricerange;
    this.layoutSex = layoutSex;
    this.layoutSite = layoutSite;
    this.layoutSiteParttime = layoutSiteParttime;
    this.layoutStar = layoutStar;
    this.layoutWorktype = layoutWorktype;
    this.layoutWorkyear = layoutWorkyear;
    this.llServiceArea = llServiceArea;
    this.llShowmoreShopContainer = llShowmoreShopContainer;
    this.msv = msv;
    this.rbInviteAnim = rbInviteAnim;
    this.recyBrandshop = recyBrandshop;
    this.recyCategory = recyCategory;
    this.recyConfirmService = recyConfirmService;
    this.recyDeliveryTime = recyDeliveryTime;
    this.recyEdu = recyEdu;
    this.recyGuarantee = recyGuarantee;
    this.recyLimitedScale = recyLimitedScale;
    this.recySex = recySex;
    this.recySite = recySite;
    this.recySiteParttime = recySiteParttime;
    this.recyStar = recyStar;
    this.recyWorktype = recyWorktype;
    this.recyWorkyear = recyWorkyear;
    this.searchPickerComplete = searchPickerComplete;
    this.searchPickerReset = searchPickerReset;
    this.tvAdressLocation = tvAdressLocation;
    this.tvBrandshopName = tvBrandshopName;
    this.tvCancel = tvCancel;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChoiceShopnames = tvChoiceShopnames;
    this.tvConfirmService = tvConfirmService;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvEduTitle = tvEduTitle;
    this.tvGuarantee = tvGuarantee;
    this.tvLimitedScaleTitle = tvLimitedScaleTitle;
    this.tvPricerange = tvPricerange;
    this.tvServiceAreaTitle = tvServiceAreaTitle;
    this.tvServiceChoiceCity = tvServiceChoiceCity;
    this.tvSexTitle = tvSexTitle;
    this.tvSite = tvSite;
    this.tvSiteChoiceCity = tvSiteChoiceCity;
    this.tvSiteChoiceCityParttime = tvSiteChoiceCityParttime;
    this.tvSiteParttime = tvSiteParttime;
    this.tvStarTitle = tvStarTitle;
    this.tvWorktypeTitle = tvWorktypeTitle;
    this.tvWorkyearTitle = tvWorkyearTitle;
  }

  /**
   * Returns the same root instance on every call; it never inflates anything again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the layout_ attributes on the
   * XML root are not turned into LayoutParams, so whoever adds the root to a container later
   * decides its LayoutParams.
   */
  @NonNull
  public static DialogMoreconditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout_
    // attributes. Attaching is always false here so that the returned view is the inflated root
    // itself and not the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_moreconditions, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; with false the parent may be null, as in the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the root is already inside the parent when the lookups
    // run, and it stays attached even if bind then throws.
    return bind(root);
  }

  /**
   * Precondition: rootView must itself be a LinearLayout and must contain every id below somewhere
   * in its tree. Lookups find views at any depth beneath it, not only among its direct children.
   */
  @NonNull
  public static DialogMoreconditionsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed check leave with break and fall through to the error code
    // after it; the only normal way out of the block is the return that builds the binding.
    missingId: {
      // Each id is stored in id before its lookup, so after a break the variable names the view
      // that was not found; for example, if common_recy is absent, the break happens with id still
      // equal to R.id.common_recy.
      id = R.id.common_recy;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view that exists but has an incompatible class causes a ClassCastException at this
      // assignment rather than the missing-view error.
      RecyclerView commonRecy = rootView.findViewById(id);
      // Checks run in a fixed order and stop at the first failure, so only the first absent id is
      // reported; if both common_recy and msv are absent, the message names common_recy and msv is
      // never looked up.
      if (commonRecy == null) {
        break missingId;
      }

      id = R.id.et_endPrice;
      EditText etEndPrice = rootView.findViewById(id);
      if (etEndPrice == null) {
        break missingId;
      }

      id = R.id.et_frontPrice;
      EditText etFrontPrice = rootView.findViewById(id);
      if (etFrontPrice == null) {
        break missingId;
      }

      id = R.id.iv_area_city_arrow;
      ImageView ivAreaCityArrow = rootView.findViewById(id);
      if (ivAreaCityArrow == null) {
        break missingId;
      }

      id = R.id.iv_area_city_arrow_parttime;
      ImageView ivAreaCityArrowParttime = rootView.findViewById(id);
      if (ivAreaCityArrowParttime == null) {
        break missingId;
      }

      id = R.id.iv_brand_arrow;
      ImageView ivBrandArrow = rootView.findViewById(id);
      if (ivBrandArrow == null) {
        break missingId;
      }

      id = R.id.iv_service_city_arrow;
      ImageView ivServiceCityArrow = rootView.findViewById(id);
      if (ivServiceCityArrow == null) {
        break missingId;
      }

      id = R.id.layout_brandshop_container;
      LinearLayout layoutBrandshopContainer = rootView.findViewById(id);
      if (layoutBrandshopContainer == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_category_ext;
      LinearLayout layoutCategoryExt = rootView.findViewById(id);
      if (layoutCategoryExt == null) {
        break missingId;
      }

      id = R.id.layout_confirm_service;
      LinearLayout layoutConfirmService = rootView.findViewById(id);
      if (layoutConfirmService == null) {
        break missingId;
      }

      id = R.id.layout_delivery_time;
      LinearLayout layoutDeliveryTime = rootView.findViewById(id);
      if (layoutDeliveryTime == null) {
        break missingId;
      }

      id = R.id.layout_edu;
      LinearLayout layoutEdu = rootView.findViewById(id);
      if (layoutEdu == null) {
        break missingId;
      }

      id = R.id.layout_guarantee;
      LinearLayout layoutGuarantee = rootView.findViewById(id);
      if (layoutGuarantee == null) {
        break missingId;
      }

      id = R.id.layout_limited_scale;
      LinearLayout layoutLimitedScale = rootView.findViewById(id);
      if (layoutLimitedScale == null) {
        break missingId;
      }

      id = R.id.layout_pricerange;
      ConstraintLayout layoutPricerange = rootView.findViewById(id);
      if (layoutPricerange == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      LinearLayout layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      // Resource ids must match exactly, including case: this one and recy_Site use a capital S,
      // while tv_site further down is lower case.
      id = R.id.layout_Site;
      LinearLayout layoutSite = rootView.findViewById(id);
      if (layoutSite == null) {
        break missingId;
      }

      id = R.id.layout_Site_parttime;
      LinearLayout layoutSiteParttime = rootView.findViewById(id);
      if (layoutSiteParttime == null) {
        break missingId;
      }

      id = R.id.layout_star;
      LinearLayout layoutStar = rootView.findViewById(id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.layout_worktype;
      LinearLayout layoutWorktype = rootView.findViewById(id);
      if (layoutWorktype == null) {
        break missingId;
      }

      id = R.id.layout_workyear;
      LinearLayout layoutWorkyear = rootView.findViewById(id);
      if (layoutWorkyear == null) {
        break missingId;
      }

      id = R.id.ll_service_area;
      LinearLayout llServiceArea = rootView.findViewById(id);
      if (llServiceArea == null) {
        break missingId;
      }

      id = R.id.ll_showmore_shop_container;
      LinearLayout llShowmoreShopContainer = rootView.findViewById(id);
      if (llShowmoreShopContainer == null) {
        break missingId;
      }

      id = R.id.msv;
      MaxScrollView msv = rootView.findViewById(id);
      if (msv == null) {
        break missingId;
      }

      id = R.id.rb_invite_anim;
      QMUIRoundButton rbInviteAnim = rootView.findViewById(id);
      if (rbInviteAnim == null) {
        break missingId;
      }

      id = R.id.recy_brandshop;
      RecyclerView recyBrandshop = rootView.findViewById(id);
      if (recyBrandshop == null) {
        break missingId;
      }

      id = R.id.recy_category;
      RecyclerView recyCategory = rootView.findViewById(id);
      if (recyCategory == null) {
        break missingId;
      }

      id = R.id.recy_confirm_service;
      RecyclerView recyConfirmService = rootView.findViewById(id);
      if (recyConfirmService == null) {
        break missingId;
      }

      id = R.id.recy_delivery_time;
      RecyclerView recyDeliveryTime = rootView.findViewById(id);
      if (recyDeliveryTime == null) {
        break missingId;
      }

      id = R.id.recy_edu;
      RecyclerView recyEdu = rootView.findViewById(id);
      if (recyEdu == null) {
        break missingId;
      }

      id = R.id.recy_guarantee;
      RecyclerView recyGuarantee = rootView.findViewById(id);
      if (recyGuarantee == null) {
        break missingId;
      }

      id = R.id.recy_limited_scale;
      RecyclerView recyLimitedScale = rootView.findViewById(id);
      if (recyLimitedScale == null) {
        break missingId;
      }

      id = R.id.recy_sex;
      RecyclerView recySex = rootView.findViewById(id);
      if (recySex == null) {
        break missingId;
      }

      id = R.id.recy_Site;
      RecyclerView recySite = rootView.findViewById(id);
      if (recySite == null) {
        break missingId;
      }

      id = R.id.recy_Site_parttime;
      RecyclerView recySiteParttime = rootView.findViewById(id);
      if (recySiteParttime == null) {
        break missingId;
      }

      id = R.id.recy_star;
      RecyclerView recyStar = rootView.findViewById(id);
      if (recyStar == null) {
        break missingId;
      }

      id = R.id.recy_worktype;
      RecyclerView recyWorktype = rootView.findViewById(id);
      if (recyWorktype == null) {
        break missingId;
      }

      id = R.id.recy_workyear;
      RecyclerView recyWorkyear = rootView.findViewById(id);
      if (recyWorkyear == null) {
        break missingId;
      }

      id = R.id.search_picker_complete;
      TextView searchPickerComplete = rootView.findViewById(id);
      if (searchPickerComplete == null) {
        break missingId;
      }

      id = R.id.search_picker_reset;
      TextView searchPickerReset = rootView.findViewById(id);
      if (searchPickerReset == null) {
        break missingId;
      }

      id = R.id.tv_adress_location;
      TextView tvAdressLocation = rootView.findViewById(id);
      if (tvAdressLocation == null) {
        break missingId;
      }

      id = R.id.tv_brandshop_name;
      TextView tvBrandshopName = rootView.findViewById(id);
      if (tvBrandshopName == null) {
        break missingId;
      }

      // The view under tv_cancel must be an ImageView or a subclass of it to match the field type;
      // a plain TextView under this id would fail the cast.
      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_choice_shopnames;
      TextView tvChoiceShopnames = rootView.findViewById(id);
      if (tvChoiceShopnames == null) {
        break missingId;
      }

      id = R.id.tv_confirm_service;
      TextView tvConfirmService = rootView.findViewById(id);
      if (tvConfirmService == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_edu_title;
      TextView tvEduTitle = rootView.findViewById(id);
      if (tvEduTitle == null) {
        break missingId;
      }

      id = R.id.tv_guarantee;
      TextView tvGuarantee = rootView.findViewById(id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_limited_scale_title;
      TextView tvLimitedScaleTitle = rootView.findViewById(id);
      if (tvLimitedScaleTitle == null) {
        break missingId;
      }

      id = R.id.tv_pricerange;
      TextView tvPricerange = rootView.findViewById(id);
      if (tvPricerange == null) {
        break missingId;
      }

      id = R.id.tv_service_area_title;
      TextView tvServiceAreaTitle = rootView.findViewById(id);
      if (tvServiceAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_choice_city;
      TextView tvServiceChoiceCity = rootView.findViewById(id);
      if (tvServiceChoiceCity == null) {
        break missingId;
      }

      id = R.id.tv_sex_title;
      TextView tvSexTitle = rootView.findViewById(id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_site_choice_city;
      TextView tvSiteChoiceCity = rootView.findViewById(id);
      if (tvSiteChoiceCity == null) {
        break missingId;
      }

      id = R.id.tv_site_choice_city_parttime;
      TextView tvSiteChoiceCityParttime = rootView.findViewById(id);
      if (tvSiteChoiceCityParttime == null) {
        break missingId;
      }

      id = R.id.tv_site_parttime;
      TextView tvSiteParttime = rootView.findViewById(id);
      if (tvSiteParttime == null) {
        break missingId;
      }

      id = R.id.tv_star_title;
      TextView tvStarTitle = rootView.findViewById(id);
      if (tvStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_worktype_title;
      TextView tvWorktypeTitle = rootView.findViewById(id);
      if (tvWorktypeTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id resolved to a non-null
      // view.
      id = R.id.tv_workyear_title;
      TextView tvWorkyearTitle = rootView.findViewById(id);
      if (tvWorkyearTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root of the wrong type
      // throws a ClassCastException here rather than the missing-view NullPointerException. The
      // arguments must stay in the constructor's parameter order.
      return new DialogMoreconditionsBinding((LinearLayout) rootView, commonRecy, etEndPrice,
          etFrontPrice, ivAreaCityArrow, ivAreaCityArrowParttime, ivBrandArrow, ivServiceCityArrow,
          layoutBrandshopContainer, layoutCategory, layoutCategoryExt, layoutConfirmService,
          layoutDeliveryTime, layoutEdu, layoutGuarantee, layoutLimitedScale, layoutPricerange,
          layoutSex, layoutSite, layoutSiteParttime, layoutStar, layoutWorktype, layoutWorkyear,
          llServiceArea, llShowmoreShopContainer, msv, rbInviteAnim, recyBrandshop, recyCategory,
          recyConfirmService, recyDeliveryTime, recyEdu, recyGuarantee, recyLimitedScale, recySex,
          recySite, recySiteParttime, recyStar, recyWorktype, recyWorkyear, searchPickerComplete,
          searchPickerReset, tvAdressLocation, tvBrandshopName, tvCancel, tvCategoryTitle,
          tvChoiceShopnames, tvConfirmService, tvDeliveryTime, tvEduTitle, tvGuarantee,
          tvLimitedScaleTitle, tvPricerange, tvServiceAreaTitle, tvServiceChoiceCity, tvSexTitle,
          tvSite, tvSiteChoiceCity, tvSiteChoiceCityParttime, tvSiteParttime, tvStarTitle,
          tvWorktypeTitle, tvWorkyearTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example a string ending in :id/common_recy, so the message
    // shows the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a missing view;
    // the exception propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
