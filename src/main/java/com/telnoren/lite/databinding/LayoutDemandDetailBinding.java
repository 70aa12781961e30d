/*
 * Gives typed access to the child views of one inflated detail layout whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by id
 * inside the given root, stops at the first absent one and throws with its resource name, and
 * otherwise hands every found view to the private constructor. The constructor only stores
 * references in final fields, so a returned binding always has every field set, and getRoot hands
 * back the same root that bind received.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root view through
 * getRoot without knowing this concrete layout.
 */
public final class LayoutDemandDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null after bind returns, because bind throws instead
   * of constructing an instance when any lookup comes back empty.
   */
  @NonNull
  public final TextView detailAddrContent;

  @NonNull
  public final TextView detailAddrTips;

  @NonNull
  public final TextView detailAdressV4Content;

  @NonNull
  public final TextView detailAdressV4Label;

  /**
   * Declared as LinearLayout, so the lookup in bind throws ClassCastException rather than the
   * missing-view exception if the layout gives this id to a view of a different class.
   */
  @NonNull
  public final LinearLayout detailBusCategoryContainer;

  @NonNull
  public final LinearLayout detailCategoryContainer;

  @NonNull
  public final TextView detailContactContent;

  @NonNull
  public final TextView detailContactTips;

  @NonNull
  public final TextView detailDateRequestContent;

  @NonNull
  public final TextView detailDateRequestTips;

  @NonNull
  public final TextView detailDeliverEndDateContent;

  @NonNull
  public final TextView detailDeliverEndDateTips;

  @NonNull
  public final TextView detailEndTimeV4Content;

  @NonNull
  public final TextView detailEndTimeV4Label;

  @NonNull
  public final TextView detailFacilitatorV4Content;

  @NonNull
  public final TextView detailFacilitatorV4Label;

  @NonNull
  public final TextView detailModify;

  @NonNull
  public final TextView detailPhoneTimeContent;

  @NonNull
  public final TextView detailPhoneTimeTips;

  @NonNull
  public final TextView detailQuotaContent;

  @NonNull
  public final TextView detailQuotaTips;

  @NonNull
  public final TextView detailReceiptContent;

  @NonNull
  public final TextView detailReceiptTips;

  @NonNull
  public final TextView detailScaleContent;

  @NonNull
  public final TextView detailScaleTips;

  @NonNull
  public final LinearLayout detailServiceinfoContainer;

  @NonNull
  public final TextView detailTenderEndDateContent;

  @NonNull
  public final TextView detailTenderEndDateTips;

  @NonNull
  public final TextView detailTips;

  @NonNull
  public final TextView detailTrademarkContent;

  @NonNull
  public final TextView detailTrademarkTips;

  /**
   * BaselineLayout comes from the Material components library's internal package, and the XML
   * element with this id has to be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final BaselineLayout lineDetail;

  @NonNull
  public final LinearLayout llBeforeV4Container;

  @NonNull
  public final LinearLayout llDetailAdressV4;

  @NonNull
  public final LinearLayout llDetailEndTimeV4;

  @NonNull
  public final LinearLayout llDetailFacilitatorV4;

  @NonNull
  public final LinearLayout llV4Container;

  @NonNull
  public final BaselineLayout serviceDetailBaseLine;

  /**
   * Private so every instance comes from bind, which has already confirmed that each argument was
   * found; nothing is checked again here.
   */
  private LayoutDemandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailAddrContent, @NonNull TextView detailAddrTips,
      @NonNull TextView detailAdressV4Content, @NonNull TextView detailAdressV4Label,
      @NonNull LinearLayout detailBusCategoryContainer,
      @NonNull LinearLayout detailCategoryContainer, @NonNull TextView detailContactContent,
      @NonNull TextView detailContactTips, @NonNull TextView detailDateRequestContent,
      @NonNull TextView detailDateRequestTips, @NonNull TextView detailDeliverEndDateContent,
      @NonNull TextView detailDeliverEndDateTips, @NonNull TextView detailEndTimeV4Content,
      @NonNull TextView detailEndTimeV4Label, @NonNull TextView detailFacilitatorV4Content,
      @NonNull TextView detailFacilitatorV4Label, @NonNull TextView detailModify,
      @NonNull TextView detailPhoneTimeContent, @NonNull TextView detailPhoneTimeTips,
      @NonNull TextView detailQuotaContent, @NonNull TextView detailQuotaTips,
      @NonNull TextView detailReceiptContent, @NonNull TextView detailReceiptTips,
      @NonNull TextView detailScaleContent, @NonNull TextView detailScaleTips,
      @NonNull LinearLayout detailServiceinfoContainer,
      @NonNull TextView detailTenderEndDateContent, @NonNull TextView detailTenderEndDateTips,
      @NonNull TextView detailTips, @NonNull TextView detailTrademarkContent,
      @NonNull TextView detailTrademarkTips, @NonNull BaselineLayout lineDetail,
      @NonNull LinearLayout llBeforeV4Container, @NonNull LinearLayout llDetailAdressV4,
      @NonNull LinearLayout llDetailEndTimeV4, @NonNull LinearLayout llDetailFacilitatorV4,
      @NonNull LinearLayout llV4Container, @NonNull BaselineLayout serviceDetailBaseLine) {
    // References are stored as given, not copied, so anything done through a field acts directly
    // on the views inside the root's hierarchy.
    this.rootView = rootView;
    this.detailAddrContent = detailAddrContent;
    this.detailAddrTips = detailAddrTips;
    this.detailAdressV4Content = detailAdressV4Content;
    this.detailAdressV4Label = detailAdressV4Label;
    this.detailBusCategoryContainer = detailBusCategoryContainer;
    this.detailCategoryContainer = detailCategoryContainer;
    this.detailContactContent = detailContactContent;
    this.detailContactTips = detailContactTips;
    this.detailDateRequestContent = detailDateRequestContent;
    this.detailDateRequestTips = detailDateRequestTips;
    this.detailDeliverEndDateContent = detailDeliverEndDateContent;
    this.detailDeliverEndDateTips = detailDeliverEndDateTips;
    this.detailEndTimeV4Content = detailEndTimeV4Content;
    this.detailEndTimeV4Label = detailEndTimeV4Label;
    this.detailFacilitatorV4Content = detailFacilitatorV4Content;
    this.detailFacilitatorV4Label = detailFacilitatorV4Label;
    this.detailModify = detailModify;
    this.detailPhoneTimeContent = detailPhoneTimeContent;
    this.detailPhoneTimeTips = detailPhoneTimeTips;
    this.detailQuotaContent = detailQuotaContent;
    this.detailQuotaTips = detailQuotaTips;
    this.detailReceiptContent = detailReceiptContent;
    this.detailReceiptTips = detailReceiptTips;
    this.detailScaleContent = detailScaleContent;
    this.detailScaleTips = detailScaleTips;
    this.detailServiceinfoContainer = detailServiceinfoContainer;
    this.detailTenderEndDateContent = detailTenderEndDateContent;
    this.detailTenderEndDateTips = detailTenderEndDateTips;
    this.detailTips = detailTips;
    this.detailTrademarkContent = detailTrademarkContent;
    this.detailTrademarkTips = detailTrademarkTips;
    this.lineDetail = lineDetail;
    this.llBeforeV4Container = llBeforeV4Container;
    this.llDetailAdressV4 = llDetailAdressV4;
    this.llDetailEndTimeV4 = llDetailEndTimeV4;
    this.llDetailFacilitatorV4 = llDetailFacilitatorV4;
    this.llV4Container = llV4Container;
    this.serviceDetailBaseLine = serviceDetailBaseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, cast to LinearLayout there.
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root from its XML layout
   * attributes, and the result is not attached anywhere; callers adding it to a container later
   * must supply params themselves or accept that container's defaults.
   */
  @NonNull
  public static LayoutDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static LayoutDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams are generated from the XML, but attachToRoot
    // stays false because with true LayoutInflater returns the parent instead of the inflated
    // root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.layout_demand_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards gives the placement the caller asked for while root still
      // refers to the inflated view.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, such as an included layout, but rootView itself must
   * be a LinearLayout; that cast happens only after all lookups pass, so a wrong root type
   * surfaces as ClassCastException, not the missing-view error.
   */
  @NonNull
  public static LayoutDemandDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // break missingId skips the return at the end of this block and lands on the throw below. For
    // example, if the first two lookups succeed and detail_adress_v4_content is absent, the third
    // check breaks and id still holds that third value, which becomes the name in the message.
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match it
      // meets, so if the id occurs twice in the tree only one of those views is bound.
      id = com.alvatia.client.R.id.detail_addrContent;
      // findViewById is generic, and the cast to TextView is inserted at this assignment, so a
      // non-TextView carrying this id throws ClassCastException here instead of breaking out.
      TextView detailAddrContent = rootView.findViewById(id);
      if (detailAddrContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_addrTips;
      TextView detailAddrTips = rootView.findViewById(id);
      if (detailAddrTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_adress_v4_content;
      TextView detailAdressV4Content = rootView.findViewById(id);
      if (detailAdressV4Content == null) {
        break missingId;
      }

      id = R.id.detail_adress_v4_label;
      TextView detailAdressV4Label = rootView.findViewById(id);
      if (detailAdressV4Label == null) {
        break missingId;
      }

      // Presence is all that is checked: a view declared GONE or INVISIBLE in the XML is still
      // found and satisfies this test.
      id = com.alvatia.client.R.id.detail_bus_category_container;
      LinearLayout detailBusCategoryContainer = rootView.findViewById(id);
      if (detailBusCategoryContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_category_container;
      LinearLayout detailCategoryContainer = rootView.findViewById(id);
      if (detailCategoryContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_contactContent;
      TextView detailContactContent = rootView.findViewById(id);
      if (detailContactContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_contactTips;
      TextView detailContactTips = rootView.findViewById(id);
      if (detailContactTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_dateRequestContent;
      TextView detailDateRequestContent = rootView.findViewById(id);
      if (detailDateRequestContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_dateRequestTips;
      TextView detailDateRequestTips = rootView.findViewById(id);
      if (detailDateRequestTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_deliverEndDateContent;
      TextView detailDeliverEndDateContent = rootView.findViewById(id);
      if (detailDeliverEndDateContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_deliverEndDateTips;
      TextView detailDeliverEndDateTips = rootView.findViewById(id);
      if (detailDeliverEndDateTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_end_time_v4_content;
      TextView detailEndTimeV4Content = rootView.findViewById(id);
      if (detailEndTimeV4Content == null) {
        break missingId;
      }

      id = R.id.detail_end_time_v4_label;
      TextView detailEndTimeV4Label = rootView.findViewById(id);
      if (detailEndTimeV4Label == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_facilitator_v4_content;
      TextView detailFacilitatorV4Content = rootView.findViewById(id);
      if (detailFacilitatorV4Content == null) {
        break missingId;
      }

      id = R.id.detail_facilitator_v4_label;
      TextView detailFacilitatorV4Label = rootView.findViewById(id);
      if (detailFacilitatorV4Label == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_modify;
      TextView detailModify = rootView.findViewById(id);
      if (detailModify == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_phoneTimeContent;
      TextView detailPhoneTimeContent = rootView.findViewById(id);
      if (detailPhoneTimeContent == null) {
        break missingId;
      }

      id = R.id.detail_phoneTimeTips;
      TextView detailPhoneTimeTips = rootView.findViewById(id);
      if (detailPhoneTimeTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_quotaContent;
      TextView detailQuotaContent = rootView.findViewById(id);
      if (detailQuotaContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_quotaTips;
      TextView detailQuotaTips = rootView.findViewById(id);
      if (detailQuotaTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_receiptContent;
      TextView detailReceiptContent = rootView.findViewById(id);
      if (detailReceiptContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_receiptTips;
      TextView detailReceiptTips = rootView.findViewById(id);
      if (detailReceiptTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_scaleContent;
      TextView detailScaleContent = rootView.findViewById(id);
      if (detailScaleContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_scaleTips;
      TextView detailScaleTips = rootView.findViewById(id);
      if (detailScaleTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_serviceinfo_container;
      LinearLayout detailServiceinfoContainer = rootView.findViewById(id);
      if (detailServiceinfoContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_tenderEndDateContent;
      TextView detailTenderEndDateContent = rootView.findViewById(id);
      if (detailTenderEndDateContent == null) {
        break missingId;
      }

      id = R.id.detail_tenderEndDateTips;
      TextView detailTenderEndDateTips = rootView.findViewById(id);
      if (detailTenderEndDateTips == null) {
        break missingId;
      }

      id = R.id.detail_tips;
      TextView detailTips = rootView.findViewById(id);
      if (detailTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.detail_trademarkContent;
      TextView detailTrademarkContent = rootView.findViewById(id);
      if (detailTrademarkContent == null) {
        break missingId;
      }

      id = R.id.detail_trademarkTips;
      TextView detailTrademarkTips = rootView.findViewById(id);
      if (detailTrademarkTips == null) {
        break missingId;
      }

      id = R.id.line_detail;
      BaselineLayout lineDetail = rootView.findViewById(id);
      if (lineDetail == null) {
        break missingId;
      }

      // The lookups follow the order of the fields, so when several views are missing, the one
      // reported is the earliest in this sequence; reordering lookups changes which id the error
      // names but not whether bind fails.
      id = com.alvatia.client.R.id.ll_before_v4_container;
      LinearLayout llBeforeV4Container = rootView.findViewById(id);
      if (llBeforeV4Container == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_detail_adress_v4;
      LinearLayout llDetailAdressV4 = rootView.findViewById(id);
      if (llDetailAdressV4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_detail_end_time_v4;
      LinearLayout llDetailEndTimeV4 = rootView.findViewById(id);
      if (llDetailEndTimeV4 == null) {
        break missingId;
      }

      id = R.id.ll_detail_facilitator_v4;
      LinearLayout llDetailFacilitatorV4 = rootView.findViewById(id);
      if (llDetailFacilitatorV4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_v4_container;
      LinearLayout llV4Container = rootView.findViewById(id);
      if (llV4Container == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every local holds a non-null view.
      id = R.id.service_detail_base_line;
      BaselineLayout serviceDetailBaseLine = rootView.findViewById(id);
      if (serviceDetailBaseLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share the type
      // TextView or LinearLayout, so two swapped arguments of the same type would still compile
      // and bind the wrong view to a field.
      return new LayoutDemandDetailBinding((LinearLayout) rootView, detailAddrContent,
          detailAddrTips, detailAdressV4Content, detailAdressV4Label, detailBusCategoryContainer,
          detailCategoryContainer, detailContactContent, detailContactTips, detailDateRequestContent,
          detailDateRequestTips, detailDeliverEndDateContent, detailDeliverEndDateTips,
          detailEndTimeV4Content, detailEndTimeV4Label, detailFacilitatorV4Content,
          detailFacilitatorV4Label, detailModify, detailPhoneTimeContent, detailPhoneTimeTips,
          detailQuotaContent, detailQuotaTips, detailReceiptContent, detailReceiptTips,
          detailScaleContent, detailScaleTips, detailServiceinfoContainer,
          detailTenderEndDateContent, detailTenderEndDateTips, detailTips, detailTrademarkContent,
          detailTrademarkTips, lineDetail, llBeforeV4Container, llDetailAdressV4,
          llDetailEndTimeV4, llDetailFacilitatorV4, llV4Container, serviceDetailBaseLine);
    }
    // getResourceName turns the integer id into a package:type/entry string, such as one ending in
    // id/detail_addrContent, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers receive either a fully populated binding or an exception, never
    // a partially filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
