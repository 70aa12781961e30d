/*
 * Binds the city tab, three sort tabs and condition tab of IndexShopFilterBar from a source view,
 * and routes every tap to the bar's single onClick, which branches on the view id. Each found view
 * is cast to its field type and stored in the target. It is also kept here so unbind can detach
 * its listener after the target's fields are nulled. unbind clears everything once, and calling it
 * again throws.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class IndexShopFilterBar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the repeat-call check tests that null.
   */
  private IndexShopFilterBar target;

  /**
   * This field and the four below hold the same views that are assigned to the target, so their
   * listeners can still be removed after the target is cleared.
   */
  private View view2131822367;

  private View view2131822372;

  private View view2131822373;

  private View view2131822374;

  private View view2131822370;

  @UiThread
  public IndexShopFilterBar_ViewBinding(IndexShopFilterBar target) {
    // Uses the bar as its own lookup root, so all five tab ids must be inside the bar's hierarchy.
    this(target, target);
  }

  @UiThread
  public IndexShopFilterBar_ViewBinding(final IndexShopFilterBar target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so dropping or renaming a tab in
    // the layout breaks the bar when it is built.
    view = Utils.findRequiredView(source, R.id.city_filter_view, "field 'cityTab' and method 'onClick'");
    target.cityTab = Utils.castView(view, R.id.city_filter_view, "field 'cityTab'", IndexCityFilterBarItem.class);
    view2131822367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comprehensive_sort_filter_view, "field 'comprehensiveTab' and method 'onClick'");
    // All three sort tabs must be declared as IndexShopFilterBarItem in the layout, otherwise the
    // cast fails at construction.
    target.comprehensiveTab = Utils.castView(view, R.id.comprehensive_sort_filter_view, "field 'comprehensiveTab'", IndexShopFilterBarItem.class);
    view2131822372 = view;
    // Each tap passes through a debouncing listener that filters out rapid repeats before it calls
    // the bar's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_sort_filter_view, "field 'salesSortTab' and method 'onClick'");
    target.salesSortTab = Utils.castView(view, R.id.sales_sort_filter_view, "field 'salesSortTab'", IndexShopFilterBarItem.class);
    view2131822373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_sort_filter_view, "field 'evaluateSortTab' and method 'onClick'");
    target.evaluateSortTab = Utils.castView(view, R.id.evaluate_sort_filter_view, "field 'evaluateSortTab'", IndexShopFilterBarItem.class);
    view2131822374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_filter_view, "field 'conditionFilterTab' and method 'onClick'");
    target.conditionFilterTab = Utils.castView(view, R.id.condition_filter_view, "field 'conditionFilterTab'", IndexConditionFilterBarItem.class);
    view2131822370 = view;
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
    IndexShopFilterBar target = this.target;
    // Reading target first and then nulling it makes a second call fail loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTab = null;
    target.comprehensiveTab = null;
    target.salesSortTab = null;
    target.evaluateSortTab = null;
    target.conditionFilterTab = null;

    // Each listener captured target, so removing the listeners releases the bar from all five
    // views.
    view2131822367.setOnClickListener(null);
    view2131822367 = null;
    view2131822372.setOnClickListener(null);
    view2131822372 = null;
    view2131822373.setOnClickListener(null);
    view2131822373 = null;
    view2131822374.setOnClickListener(null);
    view2131822374 = null;
    view2131822370.setOnClickListener(null);
    view2131822370 = null;
  }
}
