/*
 * Binds one layout's views to typed fields so callers reach each child without looking it up
 * themselves. inflate() inflates the layout into a caller-supplied parent and then hands that
 * parent to bind(). bind() looks up every child by ID and stops with an exception naming the first
 * one it cannot find. Only when every lookup succeeds does it call the private constructor, so
 * each field in a built binding refers to a view that was present. The instance holds no state
 * beyond those final references and the root view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

import java.util.Objects;

/**
 * All fields are final and set once by the private constructor, which only bind() calls, so a
 * binding cannot exist with a null view reference.
 */
public final class LayoutParttimeJobDemandBaseBinding implements ViewBinding {
  /**
   * Whatever view bind() searched from; on the inflate() path this is the parent passed in, not a
   * view created by the inflation.
   */
  private final View rootView;

  @NonNull
  public final TextView baseBudgetContent;

  @NonNull
  public final TextView baseBudgetTips;

  @NonNull
  public final TextView baseDayTimeContent;

  @NonNull
  public final TextView baseDayTimeTitle;

  @NonNull
  public final TextView baseDemandFilesTips;

  @NonNull
  public final TextView baseDescContent;

  @NonNull
  public final TextView baseDescTips;

  @NonNull
  public final TextView baseEmployTimeContent;

  @NonNull
  public final TextView baseEmployTimeTitle;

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
  public final TextView baseTotalMoneyContent;

  @NonNull
  public final TextView baseTotalMoneyTitle;

  @NonNull
  public final TextView baseTypeContent;

  @NonNull
  public final TextView baseTypeTips;

  @NonNull
  public final TextView baseWorkDayTimeContent;

  @NonNull
  public final TextView baseWorkDayTimeTitle;

  @NonNull
  public final TextView baseWorkStartEndTimeContent;

  @NonNull
  public final TextView baseWorkStartEndTimeTitle;

  @NonNull
  public final TextView baseWorkTypeContent;

  @NonNull
  public final TextView baseWorkTypeTips;

  /**
   * A ConstraintLayout Group, looked up by an ID from this app's own R class.
   */
  @NonNull
  public final Group groupZuanjing;

  /**
   * Both BaselineLayout fields use the class from the Material components internal package; the
   * lookup in bind() assigns to this type.
   */
  @NonNull
  public final BaselineLayout layoutBase;

  @NonNull
  public final BaselineLayout lineBase;

  /**
   * The LinearLayout under the ll_base_demandFiles ID; it is the last view bind() looks up.
   */
  @NonNull
  public final LinearLayout llBaseDemandFiles;

  /**
   * Takes the root and all 29 views in the same order as the fields are declared; bind() passes
   * them in that order after every null check has passed.
   */
  private LayoutParttimeJobDemandBaseBinding(@NonNull View rootView,
      @NonNull TextView baseBudgetContent, @NonNull TextView baseBudgetTips,
      @NonNull TextView baseDayTimeContent, @NonNull TextView baseDayTimeTitle,
      @NonNull TextView baseDemandFilesTips, @NonNull TextView baseDescContent,
      @NonNull TextView baseDescTips, @NonNull TextView baseEmployTimeContent,
      @NonNull TextView baseEmployTimeTitle, @NonNull TextView baseModify,
      @NonNull TextView baseSolveWayContent, @NonNull TextView baseSolveWayTips,
      @NonNull TextView baseTips, @NonNull TextView baseTitleContent,
      @NonNull TextView baseTitleTips, @NonNull TextView baseTotalMoneyContent,
      @NonNull TextView baseTotalMoneyTitle, @NonNull TextView baseTypeContent,
      @NonNull TextView baseTypeTips, @NonNull TextView baseWorkDayTimeContent,
      @NonNull TextView baseWorkDayTimeTitle, @NonNull TextView baseWorkStartEndTimeContent,
      @NonNull TextView baseWorkStartEndTimeTitle, @NonNull TextView baseWorkTypeContent,
      @NonNull TextView baseWorkTypeTips, @NonNull Group groupZuanjing,
      @NonNull BaselineLayout layoutBase, @NonNull BaselineLayout lineBase,
      @NonNull LinearLayout llBaseDemandFiles) {
    this.rootView = rootView;
    this.baseBudgetContent = baseBudgetContent;
    this.baseBudgetTips = baseBudgetTips;
    this.baseDayTimeContent = baseDayTimeContent;
    this.baseDayTimeTitle = baseDayTimeTitle;
    this.baseDemandFilesTips = baseDemandFilesTips;
    this.baseDescContent = baseDescContent;
    this.baseDescTips = baseDescTips;
    this.baseEmployTimeContent = baseEmployTimeContent;
    this.baseEmployTimeTitle = baseEmployTimeTitle;
    this.baseModify = baseModify;
    this.baseSolveWayContent = baseSolveWayContent;
    this.baseSolveWayTips = baseSolveWayTips;
    this.baseTips = baseTips;
    this.baseTitleContent = baseTitleContent;
    this.baseTitleTips = baseTitleTips;
    this.baseTotalMoneyContent = baseTotalMoneyContent;
    this.baseTotalMoneyTitle = baseTotalMoneyTitle;
    this.baseTypeContent = baseTypeContent;
    this.baseTypeTips = baseTypeTips;
    this.baseWorkDayTimeContent = baseWorkDayTimeContent;
    this.baseWorkDayTimeTitle = baseWorkDayTimeTitle;
    this.baseWorkStartEndTimeContent = baseWorkStartEndTimeContent;
    this.baseWorkStartEndTimeTitle = baseWorkStartEndTimeTitle;
    this.baseWorkTypeContent = baseWorkTypeContent;
    this.baseWorkTypeTips = baseWorkTypeTips;
    this.groupZuanjing = groupZuanjing;
    this.layoutBase = layoutBase;
    this.lineBase = lineBase;
    this.llBaseDemandFiles = llBaseDemandFiles;
  }

  /**
   * Returns the view bind() searched from, which is the parent on the inflate() path.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout is attached straight into it and then searched
   * from it; no overload here inflates without a parent.
   */
  @NonNull
  public static LayoutParttimeJobDemandBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException carrying the message "parent" before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so they
    // are children of parent when bind() runs.
    inflater.inflate(R.layout.layout_parttime_job_demand_base, parent);
    // Searching from parent rather than from a returned child means that a view already inside
    // parent with one of these IDs can be found before the newly inflated one, because
    // findViewById returns the first match in its subtree.
    return bind(parent);
  }

  /**
   * Works on any view whose subtree has all the required IDs, so it can bind a tree inflated
   * elsewhere.
   */
  @NonNull
  public static LayoutParttimeJobDemandBaseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path; reaching the end of the block by return means every view was found.
    missingId: {
      // Each ID is stored before its lookup for the same reason: if this lookup returns null, id
      // is what the error message reports.
      id = com.alvatia.client.R.id.base_budgetContent;
      // findViewById is generic, so a view that has this ID but is not a TextView makes this
      // assignment fail with a ClassCastException instead of the missing-view message.
      TextView baseBudgetContent = rootView.findViewById(com.alvatia.client.R.id.base_budgetContent);
      if (baseBudgetContent == null) {
        // Lookups stop at the first miss. For example, if base_dayTimeContent is absent, the
        // remaining 26 lookups are never attempted and only that ID is reported.
        break missingId;
      }

      id = com.alvatia.client.R.id.base_budgetTips;
      TextView baseBudgetTips = rootView.findViewById(com.alvatia.client.R.id.base_budgetTips);
      if (baseBudgetTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_dayTimeContent;
      TextView baseDayTimeContent = rootView.findViewById(com.alvatia.client.R.id.base_dayTimeContent);
      if (baseDayTimeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_dayTimeTitle;
      TextView baseDayTimeTitle = rootView.findViewById(com.alvatia.client.R.id.base_dayTimeTitle);
      if (baseDayTimeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_demandFilesTips;
      TextView baseDemandFilesTips = rootView.findViewById(com.alvatia.client.R.id.base_demandFilesTips);
      if (baseDemandFilesTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_descContent;
      TextView baseDescContent = rootView.findViewById(com.alvatia.client.R.id.base_descContent);
      if (baseDescContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_descTips;
      TextView baseDescTips = rootView.findViewById(com.alvatia.client.R.id.base_descTips);
      if (baseDescTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_employTimeContent;
      TextView baseEmployTimeContent = rootView.findViewById(com.alvatia.client.R.id.base_employTimeContent);
      if (baseEmployTimeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_employTimeTitle;
      TextView baseEmployTimeTitle = rootView.findViewById(com.alvatia.client.R.id.base_employTimeTitle);
      if (baseEmployTimeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_modify;
      TextView baseModify = rootView.findViewById(com.alvatia.client.R.id.base_modify);
      // base_modify is looked up and typed as a TextView like the other text fields, with no
      // separate handling.
      if (baseModify == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_solveWayContent;
      TextView baseSolveWayContent = rootView.findViewById(com.alvatia.client.R.id.base_solveWayContent);
      if (baseSolveWayContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_solveWayTips;
      TextView baseSolveWayTips = rootView.findViewById(com.alvatia.client.R.id.base_solveWayTips);
      if (baseSolveWayTips == null) {
        break missingId;
      }

      // This ID and the ones for groupZuanjing and lineBase are resolved through com.telnoren.lite.R.
      // The rest use com.alvatia.client.R. Each must match the ID actually set in the inflated
      // tree.
      id = R.id.base_tips;
      // Resolved through this app's R class, unlike the lookups on either side of it.
      TextView baseTips = rootView.findViewById(R.id.base_tips);
      if (baseTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_titleContent;
      TextView baseTitleContent = rootView.findViewById(com.alvatia.client.R.id.base_titleContent);
      if (baseTitleContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_titleTips;
      TextView baseTitleTips = rootView.findViewById(com.alvatia.client.R.id.base_titleTips);
      if (baseTitleTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_totalMoneyContent;
      TextView baseTotalMoneyContent = rootView.findViewById(com.alvatia.client.R.id.base_totalMoneyContent);
      if (baseTotalMoneyContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_totalMoneyTitle;
      TextView baseTotalMoneyTitle = rootView.findViewById(com.alvatia.client.R.id.base_totalMoneyTitle);
      if (baseTotalMoneyTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_typeContent;
      TextView baseTypeContent = rootView.findViewById(com.alvatia.client.R.id.base_typeContent);
      if (baseTypeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_typeTips;
      TextView baseTypeTips = rootView.findViewById(com.alvatia.client.R.id.base_typeTips);
      if (baseTypeTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_workDayTimeContent;
      TextView baseWorkDayTimeContent = rootView.findViewById(com.alvatia.client.R.id.base_workDayTimeContent);
      if (baseWorkDayTimeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_workDayTimeTitle;
      TextView baseWorkDayTimeTitle = rootView.findViewById(com.alvatia.client.R.id.base_workDayTimeTitle);
      if (baseWorkDayTimeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_workStartEndTimeContent;
      TextView baseWorkStartEndTimeContent = rootView.findViewById(com.alvatia.client.R.id.base_workStartEndTimeContent);
      if (baseWorkStartEndTimeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_workStartEndTimeTitle;
      TextView baseWorkStartEndTimeTitle = rootView.findViewById(com.alvatia.client.R.id.base_workStartEndTimeTitle);
      if (baseWorkStartEndTimeTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_workTypeContent;
      TextView baseWorkTypeContent = rootView.findViewById(com.alvatia.client.R.id.base_workTypeContent);
      if (baseWorkTypeContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.base_workTypeTips;
      TextView baseWorkTypeTips = rootView.findViewById(com.alvatia.client.R.id.base_workTypeTips);
      if (baseWorkTypeTips == null) {
        break missingId;
      }

      id = R.id.group_zuanjing;
      // Group is a ConstraintLayout helper view, so it must sit in the tree under this ID for the
      // lookup to succeed.
      Group groupZuanjing = rootView.findViewById(R.id.group_zuanjing);
      if (groupZuanjing == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_base;
      // layout_base comes from the other package's R class, while line_base just below comes from
      // this app's, even though both are BaselineLayout.
      BaselineLayout layoutBase = rootView.findViewById(com.alvatia.client.R.id.layout_base);
      if (layoutBase == null) {
        break missingId;
      }

      id = R.id.line_base;
      // Like group_zuanjing and base_tips, this ID comes from this app's R class, so a change to
      // that resource affects this lookup alone.
      BaselineLayout lineBase = rootView.findViewById(R.id.line_base);
      if (lineBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_base_demandFiles;
      LinearLayout llBaseDemandFiles = rootView.findViewById(com.alvatia.client.R.id.ll_base_demandFiles);
      if (llBaseDemandFiles == null) {
        break missingId;
      }

      // Reached only after all 29 lookups have returned non-null values; the arguments follow the
      // constructor's parameter order.
      return new LayoutParttimeJobDemandBaseBinding(rootView, baseBudgetContent, baseBudgetTips,
          baseDayTimeContent, baseDayTimeTitle, baseDemandFilesTips, baseDescContent, baseDescTips,
          baseEmployTimeContent, baseEmployTimeTitle, baseModify, baseSolveWayContent,
          baseSolveWayTips, baseTips, baseTitleContent, baseTitleTips, baseTotalMoneyContent,
          baseTotalMoneyTitle, baseTypeContent, baseTypeTips, baseWorkDayTimeContent,
          baseWorkDayTimeTitle, baseWorkStartEndTimeContent, baseWorkStartEndTimeTitle,
          baseWorkTypeContent, baseWorkTypeTips, groupZuanjing, layoutBase, lineBase,
          llBaseDemandFiles);
    }
    // Turns the integer ID into its full resource name for a readable message; getResourceName
    // throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by the resource name, for example "Missing required view with ID: " followed by the
    // name for base_dayTimeContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
