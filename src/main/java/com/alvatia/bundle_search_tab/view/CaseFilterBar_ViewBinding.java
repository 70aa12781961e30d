/*
 * Connects CaseFilterBar's annotated fields to views found by id in a source view, and routes
 * clicks on four ids to the bar's onClick through debouncing listeners. The views that received
 * listeners are kept in fields, so unbind can detach those listeners and null every bound field. A
 * second unbind throws, because the target reference is cleared on the first call.
 */
package com.alvatia.bundle_search_tab.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_basic.home_case.view.IndexCaseFilterBarItem;
import com.alvatia.bundle_basic.home_new.view.filter.IndexConditionFilterBarItem;
import com.alvatia.client.R;

public class CaseFilterBar_ViewBinding implements Unbinder {
  private CaseFilterBar target;

  /**
   * Each of these four fields holds a view that was given a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131296904;

  private View view2131297021;

  private View view2131297023;

  private View view2131297934;

  @UiThread
  public CaseFilterBar_ViewBinding(CaseFilterBar target) {
    // Uses the bar itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public CaseFilterBar_ViewBinding(final CaseFilterBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so every id used here must exist in view_case_filter.
    view = Utils.findRequiredView(source, R.id.comprehensive_sort_filter_view, "field 'comprehensiveTab' and method 'onClick'");
    target.comprehensiveTab = Utils.castView(view, R.id.comprehensive_sort_filter_view, "field 'comprehensiveTab'", IndexCaseFilterBarItem.class);
    view2131297021 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_sort_filter_view, "field 'salesSortTab' and method 'onClick'");
    target.salesSortTab = Utils.castView(view, R.id.hot_sort_filter_view, "field 'salesSortTab'", IndexCaseFilterBarItem.class);
    view2131297934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The condition tab and the city text get no listener. Their taps go through
    // condition_filter_layout and city_filter_click_view instead.
    target.conditionFilterTab = Utils.findRequiredViewAsType(source, R.id.condition_filter_view, "field 'conditionFilterTab'", IndexConditionFilterBarItem.class);
    target.cityFilterView = Utils.findRequiredViewAsType(source, R.id.city_filter_view, "field 'cityFilterView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.condition_filter_layout, "field 'conditionFilterLayout' and method 'onClick'");
    target.conditionFilterLayout = Utils.castView(view, R.id.condition_filter_layout, "field 'conditionFilterLayout'", ViewGroup.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spaceLay = Utils.findRequiredView(source, R.id.space_lay, "field 'spaceLay'");
    // This view is bound only for its click and is not stored in any CaseFilterBar field.
    view = Utils.findRequiredView(source, R.id.city_filter_click_view, "method 'onClick'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFilterBar target = this.target;
    // Nulling target on the first call is what makes a repeated unbind end up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comprehensiveTab = null;
    target.salesSortTab = null;
    target.conditionFilterTab = null;
    target.cityFilterView = null;
    target.conditionFilterLayout = null;
    target.spaceLay = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the bar.
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131297934.setOnClickListener(null);
    view2131297934 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
  }
}
