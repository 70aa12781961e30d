/*
 * Wires the three tabs of an IndexCaseFilterBar to its fields and sends their clicks to its
 * onClick. The two-argument constructor finds each required view by id under source, casts it into
 * the target's field, keeps the raw view and attaches a debouncing click listener. unbind undoes
 * all of this once, clearing the fields and detaching the listeners. The one-argument constructor
 * uses the bar itself as the lookup root.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_basic.home_new.view.filter.IndexConditionFilterBarItem;
import com.alvatia.client.R;

public class IndexCaseFilterBar_ViewBinding implements Unbinder {
  private IndexCaseFilterBar target;

  /**
   * Each raw view is kept so unbind can still detach its listener after the target's field has
   * been cleared.
   */
  private View view2131300659;

  private View view2131300650;

  private View view2131297024;

  @UiThread
  public IndexCaseFilterBar_ViewBinding(IndexCaseFilterBar target) {
    this(target, target);
  }

  @UiThread
  public IndexCaseFilterBar_ViewBinding(final IndexCaseFilterBar target, View source) {
    this.target = target;

    View view;
    // If the id is absent under source, the lookup fails at bind time, and the error names the
    // field and method in this description string.
    view = Utils.findRequiredView(source, R.id.comprehensive_sort_filter_view, "field 'comprehensiveTab' and method 'onClick'");
    target.comprehensiveTab = Utils.castView(view, R.id.comprehensive_sort_filter_view, "field 'comprehensiveTab'", IndexCaseFilterBarItem.class);
    view2131300659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_sort_filter_view, "field 'salesSortTab' and method 'onClick'");
    target.salesSortTab = Utils.castView(view, R.id.hot_sort_filter_view, "field 'salesSortTab'", IndexCaseFilterBarItem.class);
    view2131300650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_filter_view, "field 'conditionFilterTab' and method 'onClick'");
    // The third tab is cast to IndexConditionFilterBarItem, unlike the first two, so the target's
    // field must have that type or the cast fails here.
    target.conditionFilterTab = Utils.castView(view, R.id.condition_filter_view, "field 'conditionFilterTab'", IndexConditionFilterBarItem.class);
    view2131297024 = view;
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
    IndexCaseFilterBar target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comprehensiveTab = null;
    target.salesSortTab = null;
    target.conditionFilterTab = null;

    view2131300659.setOnClickListener(null);
    view2131300659 = null;
    view2131300650.setOnClickListener(null);
    view2131300650 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
  }
}
