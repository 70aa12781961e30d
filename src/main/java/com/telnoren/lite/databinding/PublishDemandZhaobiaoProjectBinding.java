/*
 * Holds typed references to the views of the publish_demand_zhaobiao_project layout, whose root
 * must be a LinearLayout. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up the 29 child views by id in a fixed order and passes them to the private constructor,
 * and getRoot then returns the root. Callers can also call bind directly on a view they already
 * have. If any one id is not found, bind throws a NullPointerException naming that id and no
 * binding is returned.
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

public final class PublishDemandZhaobiaoProjectBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; getRoot returns this same object, so the
   * binding and the view tree share one root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, by the private constructor, from a lookup that bind has
   * already checked for null, so callers can read these fields without null checks once bind has
   * returned.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputExplicit;

  @NonNull
  public final ImageView ivChoiceStatusExplicit;

  @NonNull
  public final ImageView ivChoiceStatusService;

  @NonNull
  public final ImageView ivModeEdit;

  @NonNull
  public final ImageView ivSolvewayEdit;

  /**
   * Declared as plain View, so the layout may use any view type for this id; bind applies no cast
   * to this lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChangeMode;

  @NonNull
  public final LinearLayout llExplicitPriceContainer;

  @NonNull
  public final LinearLayout llInputExplicitContainer;

  @NonNull
  public final LinearLayout llListchangeMode;

  /**
   * Typed RelativeLayout despite the ll prefix; bind casts the lookup to RelativeLayout, so the
   * element with this id in the layout must be one.
   */
  @NonNull
  public final RelativeLayout llListpriceTishi;

  @NonNull
  public final LinearLayout llMainProcess;

  @NonNull
  public final LinearLayout llNormalCategroyContainer;

  @NonNull
  public final LinearLayout llPriceAccuracyContainer;

  /**
   * Like llListpriceTishi, this is cast to RelativeLayout in bind, not LinearLayout.
   */
  @NonNull
  public final RelativeLayout llPriceTishi;

  @NonNull
  public final LinearLayout llServicePriceContainer;

  @NonNull
  public final LinearLayout llSpecialCategroyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConsiderBudget;

  @NonNull
  public final TextView tvContentExplicit;

  @NonNull
  public final TextView tvContentService;

  @NonNull
  public final TextView tvExplicitCategroyTitle;

  @NonNull
  public final TextView tvLableModeInfo;

  @NonNull
  public final TextView tvLableSolovewayInfo;

  @NonNull
  public final TextView tvListpriceTishi;

  @NonNull
  public final TextView tvPriceTishi;

  @NonNull
  public final TextView tvRecommendPriceInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances can only be made by bind, directly or through inflate; the parameter
   * order must match the order in which bind passes the views it found.
   */
  private PublishDemandZhaobiaoProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull EditText etInputExplicit,
      @NonNull ImageView ivChoiceStatusExplicit, @NonNull ImageView ivChoiceStatusService,
      @NonNull ImageView ivModeEdit, @NonNull ImageView ivSolvewayEdit, @NonNull View line,
      @NonNull LinearLayout llChangeMode, @NonNull LinearLayout llExplicitPriceContainer,
      @NonNull LinearLayout llInputExplicitContainer, @NonNull LinearLayout llListchangeMode,
      @NonNull RelativeLayout llListpriceTishi, @NonNull LinearLayout llMainProcess,
      @NonNull LinearLayout llNormalCategroyContainer,
      @NonNull LinearLayout llPriceAccuracyContainer, @NonNull RelativeLayout llPriceTishi,
      @NonNull LinearLayout llServicePriceContainer,
      @NonNull LinearLayout llSpecialCategroyContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConsiderBudget, @NonNull TextView tvContentExplicit,
      @NonNull TextView tvContentService, @NonNull TextView tvExplicitCategroyTitle,
      @NonNull TextView tvLableModeInfo, @NonNull TextView tvLableSolovewayInfo,
      @NonNull TextView tvListpriceTishi, @NonNull TextView tvPriceTishi,
      @NonNull TextView tvRecommendPriceInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etInputExplicit = etInputExplicit;
    this.ivChoiceStatusExplicit = ivChoiceStatusExplicit;
    this.ivChoiceStatusService = ivChoiceStatusService;
    this.ivModeEdit = ivModeEdit;
    this.ivSolvewayEdit = ivSolvewayEdit;
    this.line = line;
    this.llChangeMode = llChangeMode;
    this.llExplicitPriceContainer = llExplicitPriceContainer;
    this.llInputExplicitContainer = llInputExplicitContainer;
    this.llListchangeMode = llListchangeMode;
    this.llListpriceTishi = llListpriceTishi;
    this.llMainProcess = llMainProcess;
    this.llNormalCategroyContainer = llNormalCategroyContainer;
    this.llPriceAccuracyContainer = llPriceAccuracyContainer;
    this.llPriceTishi = llPriceTishi;
    this.llServicePriceContainer = llServicePriceContainer;
    this.llSpecialCategroyContainer = llSpecialCategroyContainer;
    this.recyclerView = recyclerView;
    this.tvConsiderBudget = tvConsiderBudget;
    this.tvContentExplicit = tvContentExplicit;
    this.tvContentService = tvContentService;
    this.tvExplicitCategroyTitle = tvExplicitCategroyTitle;
    this.tvLableModeInfo = tvLableModeInfo;
    this.tvLableSolovewayInfo = tvLableSolovewayInfo;
    this.tvListpriceTishi = tvListpriceTishi;
    this.tvPriceTishi = tvPriceTishi;
    this.tvRecommendPriceInfo = tvRecommendPriceInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandZhaobiaoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandZhaobiaoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so the call returns the
    // inflated root itself rather than parent, which is what bind needs. The parent is used only
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.publish_demand_zhaobiao_project, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if an id is missing, the inflated view is
    // still left inside parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static PublishDemandZhaobiaoProjectBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a lookup fails and control breaks out of the block,
    // this variable still holds the id that was not found.
    int id;
    // Labeled block: each null result breaks out to the error path after it, and the return inside
    // the block runs only when all 29 lookups succeed.
    missingId: {
      id = com.alvatia.client.R.id.et_input;
      // findViewById searches rootView and its descendants. If the view with this id has another
      // type, the cast throws ClassCastException instead of reaching the null check.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_input_explicit;
      EditText etInputExplicit = (EditText) rootView.findViewById(id);
      if (etInputExplicit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_choice_status_explicit;
      ImageView ivChoiceStatusExplicit = (ImageView) rootView.findViewById(id);
      if (ivChoiceStatusExplicit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_choice_status_service;
      ImageView ivChoiceStatusService = (ImageView) rootView.findViewById(id);
      if (ivChoiceStatusService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_mode_edit;
      ImageView ivModeEdit = (ImageView) rootView.findViewById(id);
      if (ivModeEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_solveway_edit;
      ImageView ivSolvewayEdit = (ImageView) rootView.findViewById(id);
      if (ivSolvewayEdit == null) {
        break missingId;
      }

      // This id and tv_title are taken from com.telnoren.base.R, while most others come from
      // com.alvatia.client.R. The lookup matches only a view whose id equals the value of the
      // constant used here.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_change_mode;
      LinearLayout llChangeMode = (LinearLayout) rootView.findViewById(id);
      if (llChangeMode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_explicit_price_container;
      LinearLayout llExplicitPriceContainer = (LinearLayout) rootView.findViewById(id);
      if (llExplicitPriceContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_input_explicit_container;
      LinearLayout llInputExplicitContainer = (LinearLayout) rootView.findViewById(id);
      if (llInputExplicitContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_listchange_mode;
      LinearLayout llListchangeMode = (LinearLayout) rootView.findViewById(id);
      if (llListchangeMode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_listprice_tishi;
      RelativeLayout llListpriceTishi = (RelativeLayout) rootView.findViewById(id);
      if (llListpriceTishi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_main_process;
      LinearLayout llMainProcess = (LinearLayout) rootView.findViewById(id);
      if (llMainProcess == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_normal_categroy_container;
      LinearLayout llNormalCategroyContainer = (LinearLayout) rootView.findViewById(id);
      if (llNormalCategroyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_price_accuracy_container;
      LinearLayout llPriceAccuracyContainer = (LinearLayout) rootView.findViewById(id);
      if (llPriceAccuracyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_price_tishi;
      RelativeLayout llPriceTishi = (RelativeLayout) rootView.findViewById(id);
      if (llPriceTishi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_service_price_container;
      LinearLayout llServicePriceContainer = (LinearLayout) rootView.findViewById(id);
      if (llServicePriceContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_special_categroy_container;
      LinearLayout llSpecialCategroyContainer = (LinearLayout) rootView.findViewById(id);
      if (llSpecialCategroyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_consider_budget;
      TextView tvConsiderBudget = (TextView) rootView.findViewById(id);
      if (tvConsiderBudget == null) {
        break missingId;
      }

      // tv_content_explicit is read from this module's R, as are tv_lable_soloveway_info and
      // tv_listprice_tishi further down.
      id = R.id.tv_content_explicit;
      TextView tvContentExplicit = (TextView) rootView.findViewById(id);
      if (tvContentExplicit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content_service;
      TextView tvContentService = (TextView) rootView.findViewById(id);
      if (tvContentService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_explicit_categroy_title;
      TextView tvExplicitCategroyTitle = (TextView) rootView.findViewById(id);
      if (tvExplicitCategroyTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_lable_mode_info;
      TextView tvLableModeInfo = (TextView) rootView.findViewById(id);
      if (tvLableModeInfo == null) {
        break missingId;
      }

      id = R.id.tv_lable_soloveway_info;
      TextView tvLableSolovewayInfo = (TextView) rootView.findViewById(id);
      if (tvLableSolovewayInfo == null) {
        break missingId;
      }

      id = R.id.tv_listprice_tishi;
      TextView tvListpriceTishi = (TextView) rootView.findViewById(id);
      if (tvListpriceTishi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price_tishi;
      TextView tvPriceTishi = (TextView) rootView.findViewById(id);
      if (tvPriceTishi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_recommend_price_info;
      TextView tvRecommendPriceInfo = (TextView) rootView.findViewById(id);
      if (tvRecommendPriceInfo == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found, so a root of
      // another type throws ClassCastException even when all ids matched.
      return new PublishDemandZhaobiaoProjectBinding((LinearLayout) rootView, etInput,
          etInputExplicit, ivChoiceStatusExplicit, ivChoiceStatusService, ivModeEdit, ivSolvewayEdit,
          line, llChangeMode, llExplicitPriceContainer, llInputExplicitContainer, llListchangeMode,
          llListpriceTishi, llMainProcess, llNormalCategroyContainer, llPriceAccuracyContainer,
          llPriceTishi, llServicePriceContainer, llSpecialCategroyContainer, recyclerView,
          tvConsiderBudget, tvContentExplicit, tvContentService, tvExplicitCategroyTitle,
          tvLableModeInfo, tvLableSolovewayInfo, tvListpriceTishi, tvPriceTishi,
          tvRecommendPriceInfo, tvTitle);
    }
    // Reached only through a break. For example, if tv_title is absent, id holds
    // com.telnoren.base.R.id.tv_title and getResourceName turns it into that resource's full name
    // for the message. getResourceName itself throws Resources.NotFoundException if the id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so the message names only that id even when later
    // views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
