/*
 * Holds typed references to the views of the layout_demand_base layout, so callers reach them
 * without their own lookups. inflate adds the layout's views directly into a required parent and
 * then calls bind on that parent, so the parent itself becomes the root this binding reports. bind
 * looks up each view by id in a fixed order and stops at the first absent one, throwing with that
 * id's resource name. Only when every lookup succeeds does it call the private constructor, which
 * just stores the views. An instance is an immutable holder and does no further work after it is
 * built.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutDemandBaseBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because after inflate the root is whatever
   * parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field below is filled only by bind after its lookup returned non-null, so none of
   * them is ever null on a built instance.
   */
  @NonNull
  public final TextView baseBudgetContent;

  @NonNull
  public final TextView baseBudgetTips;

  @NonNull
  public final TextView baseDemandFilesTips;

  @NonNull
  public final TextView baseDescContent;

  @NonNull
  public final TextView baseDescTips;

  @NonNull
  public final TextView baseModify;

  @NonNull
  public final TextView baseSolveWayContent;

  @NonNull
  public final TextView baseSolveWayTips;

  @NonNull
  public final TextView baseTips;

  @NonNull
  public final TextView baseTitleContent;

  @NonNull
  public final TextView baseTitleTips;

  @NonNull
  public final TextView baseTypeContent;

  @NonNull
  public final TextView baseTypeTips;

  /**
   * The cast in bind requires the view with this id to be a ConstraintLayout; any other class
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout baseinfoItemContainer;

  /**
   * A ConstraintLayout Group has no content of its own; changing its visibility or elevation
   * applies to the views it references.
   */
  @NonNull
  public final Group groupZuanjing;

  /**
   * These three fields use the material library's BaselineLayout type, so each matching view in
   * the layout must be of exactly that class or a subclass for bind's casts to pass.
   */
  @NonNull
  public final BaselineLayout layoutBase;

  @NonNull
  public final BaselineLayout layoutPurchaseinfoBaseLine;

  @NonNull
  public final BaselineLayout lineBase;

  @NonNull
  public final LinearLayout llBaseDemandFiles;

  /**
   * Containers 1 to 5 sit beside text views with the same numeric suffixes. The binding holds no
   * array of them, so code that handles all five must name each field.
   */
  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer1;

  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer2;

  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer3;

  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer4;

  @NonNull
  public final LinearLayout llBasePurchaseinfoContainer5;

  @NonNull
  public final LinearLayout purchaseinfoItemContainer;

  @NonNull
  public final TextView tvBasePurchaseinfoContente1;

  @NonNull
  public final TextView tvBasePurchaseinfoContente2;

  @NonNull
  public final TextView tvBasePurchaseinfoContente3;

  @NonNull
  public final TextView tvBasePurchaseinfoContente4;

  @NonNull
  public final TextView tvBasePurchaseinfoContente5;

  @NonNull
  public final TextView tvBasePurchaseinfoType1;

  @NonNull
  public final TextView tvBasePurchaseinfoType2;

  @NonNull
  public final TextView tvBasePurchaseinfoType3;

  @NonNull
  public final TextView tvBasePurchaseinfoType4;

  @NonNull
  public final TextView tvBasePurchaseinfoType5;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all lookups have
   * succeeded.
   */
  private LayoutDemandBaseBinding(@NonNull View rootView, @NonNull TextView baseBudgetContent,
      @NonNull TextView baseBudgetTips, @NonNull TextView baseDemandFilesTips,
      @NonNull TextView baseDescContent, @NonNull TextView baseDescTips,
      @NonNull TextView baseModify, @NonNull TextView baseSolveWayContent,
      @NonNull TextView baseSolveWayTips, @NonNull TextView baseTips,
      @NonNull TextView baseTitleContent, @NonNull TextView baseTitleTips,
      @NonNull TextView baseTypeContent, @NonNull TextView baseTypeTips,
      @NonNull ConstraintLayout baseinfoItemContainer, @NonNull Group groupZuanjing,
      @NonNull BaselineLayout layoutBase, @NonNull BaselineLayout layoutPurchaseinfoBaseLine,
      @NonNull BaselineLayout lineBase, @NonNull LinearLayout llBaseDemandFiles,
      @NonNull LinearLayout llBasePurchaseinfoContainer1,
      @NonNull LinearLayout llBasePurchaseinfoContainer2,
      @NonNull LinearLayout llBasePurchaseinfoContainer3,
      @NonNull LinearLayout llBasePurchaseinfoContainer4,
      @NonNull LinearLayout llBasePurchaseinfoContainer5,
      @NonNull LinearLayout purchaseinfoItemContainer,
      @NonNull TextView tvBasePurchaseinfoContente1,
      @NonNull TextView tvBasePurchaseinfoContente2,
      @NonNull TextView tvBasePurchaseinfoContente3,
      @NonNull TextView tvBasePurchaseinfoContente4,
      @NonNull TextView tvBasePurchaseinfoContente5, @NonNull TextView tvBasePurchaseinfoType1,
      @NonNull TextView tvBasePurchaseinfoType2, @NonNull TextView tvBasePurchaseinfoType3,
      @NonNull TextView tvBasePurchaseinfoType4, @NonNull TextView tvBasePurchaseinfoType5) {
    // Plain assignments in the same order as the parameters; nothing is checked here because bind
    // has already rejected nulls.
    this.rootView = rootView;
    this.baseBudgetContent = baseBudgetContent;
    this.baseBudgetTips = baseBudgetTips;
    this.baseDemandFilesTips = baseDemandFilesTips;
    this.baseDescContent = baseDescContent;
    this.baseDescTips = baseDescTips;
    this.baseModify = baseModify;
    this.baseSolveWayContent = baseSolveWayContent;
    this.baseSolveWayTips = baseSolveWayTips;
    this.baseTips = baseTips;
    this.baseTitleContent = baseTitleContent;
    this.baseTitleTips = baseTitleTips;
    this.baseTypeContent = baseTypeContent;
    this.baseTypeTips = baseTypeTips;
    this.baseinfoItemContainer = baseinfoItemContainer;
    this.groupZuanjing = groupZuanjing;
    this.layoutBase = layoutBase;
    this.layoutPurchaseinfoBaseLine = layoutPurchaseinfoBaseLine;
    this.lineBase = lineBase;
    this.llBaseDemandFiles = llBaseDemandFiles;
    this.llBasePurchaseinfoContainer1 = llBasePurchaseinfoContainer1;
    this.llBasePurchaseinfoContainer2 = llBasePurchaseinfoContainer2;
    this.llBasePurchaseinfoContainer3 = llBasePurchaseinfoContainer3;
    this.llBasePurchaseinfoContainer4 = llBasePurchaseinfoContainer4;
    this.llBasePurchaseinfoContainer5 = llBasePurchaseinfoContainer5;
    this.purchaseinfoItemContainer = purchaseinfoItemContainer;
    this.tvBasePurchaseinfoContente1 = tvBasePurchaseinfoContente1;
    this.tvBasePurchaseinfoContente2 = tvBasePurchaseinfoContente2;
    this.tvBasePurchaseinfoContente3 = tvBasePurchaseinfoContente3;
    this.tvBasePurchaseinfoContente4 = tvBasePurchaseinfoContente4;
    this.tvBasePurchaseinfoContente5 = tvBasePurchaseinfoContente5;
    this.tvBasePurchaseinfoType1 = tvBasePurchaseinfoType1;
    this.tvBasePurchaseinfoType2 = tvBasePurchaseinfoType2;
    this.tvBasePurchaseinfoType3 = tvBasePurchaseinfoType3;
    this.tvBasePurchaseinfoType4 = tvBasePurchaseinfoType4;
    this.tvBasePurchaseinfoType5 = tvBasePurchaseinfoType5;
  }

  /**
   * After inflate this is the parent passed in, not a view created from the layout, so removing it
   * would remove the caller's container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate of a typical binding, this form always attaches, and the
   * parent cannot be omitted.
   */
  @NonNull
  public static LayoutDemandBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent". With a null root, LayoutInflater would return the
    // inflated view unattached, and bind(null) below would then fail on the first findViewById
    // call.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent and
    // returns parent, so the return value carries nothing new and is dropped.
    inflater.inflate(R.layout.layout_demand_base, parent);
    // The lookups search all of parent. If parent already held a view using one of these ids,
    // findViewById could return that view instead of the newly added one.
    return bind(parent);
  }

  /**
   * Can also be called directly on a view that already contains the layout's views; it neither
   * inflates nor attaches anything.
   */
  @NonNull
  public static LayoutDemandBaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the error
    // path below. The first missing id in this order is the only one reported.
    missingId: {
      // Ids come from two R classes, com.alvatia.client.R and this module's R. Each line must
      // keep the class its id is declared in. The casts are unchecked, so a view of the wrong type
      // throws ClassCastException rather than the missing-view error.
      id = com.alvatia.client.R.id.base_budgetContent;
      // findViewById checks the view itself and then its descendants. The cast runs before the
      // null check, but casting null succeeds, so a missing view still reaches the break.
      TextView baseBudgetContent = (TextView) rootView.findViewById(id);
      if (baseBudgetContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_budgetTips;
      TextView baseBudgetTips = (TextView) rootView.findViewById(id);
      if (baseBudgetTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_demandFilesTips;
      TextView baseDemandFilesTips = (TextView) rootView.findViewById(id);
      if (baseDemandFilesTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_descContent;
      TextView baseDescContent = (TextView) rootView.findViewById(id);
      if (baseDescContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_descTips;
      TextView baseDescTips = (TextView) rootView.findViewById(id);
      if (baseDescTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_modify;
      TextView baseModify = (TextView) rootView.findViewById(id);
      if (baseModify == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_solveWayContent;
      TextView baseSolveWayContent = (TextView) rootView.findViewById(id);
      if (baseSolveWayContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_solveWayTips;
      TextView baseSolveWayTips = (TextView) rootView.findViewById(id);
      if (baseSolveWayTips == null) {
        break missingId;
      }

      id = R.id.base_tips;
      TextView baseTips = (TextView) rootView.findViewById(id);
      if (baseTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_titleContent;
      TextView baseTitleContent = (TextView) rootView.findViewById(id);
      if (baseTitleContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_titleTips;
      TextView baseTitleTips = (TextView) rootView.findViewById(id);
      if (baseTitleTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_typeContent;
      TextView baseTypeContent = (TextView) rootView.findViewById(id);
      if (baseTypeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_typeTips;
      TextView baseTypeTips = (TextView) rootView.findViewById(id);
      if (baseTypeTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.baseinfo_item_container;
      ConstraintLayout baseinfoItemContainer = (ConstraintLayout) rootView.findViewById(id);
      if (baseinfoItemContainer == null) {
        break missingId;
      }

      // Cast to the ConstraintLayout Group helper type; a view of another class under this id
      // throws ClassCastException here.
      id = R.id.group_zuanjing;
      Group groupZuanjing = (Group) rootView.findViewById(id);
      if (groupZuanjing == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_base;
      // Each BaselineLayout lookup follows the same pattern: set id first, then look up, so a
      // break always reports the right name.
      BaselineLayout layoutBase = (BaselineLayout) rootView.findViewById(id);
      if (layoutBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_purchaseinfo_base_line;
      BaselineLayout layoutPurchaseinfoBaseLine = (BaselineLayout) rootView.findViewById(id);
      if (layoutPurchaseinfoBaseLine == null) {
        break missingId;
      }

      // This one uses the module's R while the two BaselineLayout lookups before it use the other
      // R class, as the comment above requires.
      id = R.id.line_base;
      BaselineLayout lineBase = (BaselineLayout) rootView.findViewById(id);
      if (lineBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_base_demandFiles;
      LinearLayout llBaseDemandFiles = (LinearLayout) rootView.findViewById(id);
      if (llBaseDemandFiles == null) {
        break missingId;
      }

      // Containers 1 to 3 take their ids from this module's R, while 4 and 5 use the other R
      // class; each must stay with the class that declares it.
      id = R.id.ll_base_purchaseinfo_container1;
      LinearLayout llBasePurchaseinfoContainer1 = (LinearLayout) rootView.findViewById(id);
      if (llBasePurchaseinfoContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_base_purchaseinfo_container2;
      LinearLayout llBasePurchaseinfoContainer2 = (LinearLayout) rootView.findViewById(id);
      if (llBasePurchaseinfoContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_base_purchaseinfo_container3;
      LinearLayout llBasePurchaseinfoContainer3 = (LinearLayout) rootView.findViewById(id);
      if (llBasePurchaseinfoContainer3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_base_purchaseinfo_container4;
      LinearLayout llBasePurchaseinfoContainer4 = (LinearLayout) rootView.findViewById(id);
      if (llBasePurchaseinfoContainer4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_base_purchaseinfo_container5;
      LinearLayout llBasePurchaseinfoContainer5 = (LinearLayout) rootView.findViewById(id);
      if (llBasePurchaseinfoContainer5 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.purchaseinfo_item_container;
      LinearLayout purchaseinfoItemContainer = (LinearLayout) rootView.findViewById(id);
      if (purchaseinfoItemContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_base_purchaseinfo_contente1;
      TextView tvBasePurchaseinfoContente1 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoContente1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_base_purchaseinfo_contente2;
      TextView tvBasePurchaseinfoContente2 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoContente2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_base_purchaseinfo_contente3;
      TextView tvBasePurchaseinfoContente3 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoContente3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_base_purchaseinfo_contente4;
      TextView tvBasePurchaseinfoContente4 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoContente4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_base_purchaseinfo_contente5;
      TextView tvBasePurchaseinfoContente5 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoContente5 == null) {
        break missingId;
      }

      // All five Type text views take their ids from this module's R, unlike the five Contente
      // views above.
      id = R.id.tv_base_purchaseinfo_type1;
      TextView tvBasePurchaseinfoType1 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoType1 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type2;
      TextView tvBasePurchaseinfoType2 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoType2 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type3;
      TextView tvBasePurchaseinfoType3 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoType3 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type4;
      TextView tvBasePurchaseinfoType4 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoType4 == null) {
        break missingId;
      }

      id = R.id.tv_base_purchaseinfo_type5;
      TextView tvBasePurchaseinfoType5 = (TextView) rootView.findViewById(id);
      if (tvBasePurchaseinfoType5 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null views. Most arguments are TextViews, so
      // a swapped pair here would still compile yet store the wrong view in a field; the order
      // must match the constructor's parameters exactly.
      return new LayoutDemandBaseBinding(rootView, baseBudgetContent, baseBudgetTips,
          baseDemandFilesTips, baseDescContent, baseDescTips, baseModify, baseSolveWayContent,
          baseSolveWayTips, baseTips, baseTitleContent, baseTitleTips, baseTypeContent, baseTypeTips,
          baseinfoItemContainer, groupZuanjing, layoutBase, layoutPurchaseinfoBaseLine, lineBase,
          llBaseDemandFiles, llBasePurchaseinfoContainer1, llBasePurchaseinfoContainer2,
          llBasePurchaseinfoContainer3, llBasePurchaseinfoContainer4, llBasePurchaseinfoContainer5,
          purchaseinfoItemContainer, tvBasePurchaseinfoContente1, tvBasePurchaseinfoContente2,
          tvBasePurchaseinfoContente3, tvBasePurchaseinfoContente4, tvBasePurchaseinfoContente5,
          tvBasePurchaseinfoType1, tvBasePurchaseinfoType2, tvBasePurchaseinfoType3,
          tvBasePurchaseinfoType4, tvBasePurchaseinfoType5);
    }
    // id still holds the value set just before the failing lookup. For example, if base_modify is
    // absent, getResourceName returns its full name in the form package:id/base_modify.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not forced to catch it. It
    // carries the resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
