/*
 * Binds the four filter tabs of IndexServiceFilterBar from a source view hierarchy and sends each
 * tab's clicks to the bar's onClick. The constructor looks up each required view by id, casts it
 * to its tab type, stores it in the matching target field and keeps its own reference to it.
 * unbind uses those references to detach the click listeners after clearing the target's fields.
 * Call unbind only once, because a second call throws.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class IndexServiceFilterBar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what the repeat-call check tests.
   */
  private IndexServiceFilterBar target;

  /**
   * Holds the city tab view so unbind can remove its listener. The three fields below do the same
   * for the comprehensive, amount and condition tabs.
   */
  private View view2131822367;

  private View view2131822368;

  private View view2131822369;

  private View view2131822370;

  @UiThread
  public IndexServiceFilterBar_ViewBinding(IndexServiceFilterBar target) {
    // Uses the bar itself as the lookup root, so all four tab ids must lie inside the bar's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public IndexServiceFilterBar_ViewBinding(final IndexServiceFilterBar target, View source) {
    this.target = target;

    View view;
    // Fails at construction when source lacks this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.city_filter_view, "field 'cityTab' and method 'onClick'");
    target.cityTab = Utils.castView(view, R.id.city_filter_view, "field 'cityTab'", IndexCityFilterBarItem.class);
    view2131822367 = view;
    // The debouncing listener filters out rapid repeated taps, so a burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comprehensive_filter_view, "field 'comprehensiveTab' and method 'onClick'");
    target.comprehensiveTab = Utils.castView(view, R.id.comprehensive_filter_view, "field 'comprehensiveTab'", IndexComprehensiveBarItem.class);
    view2131822368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amount_filter_view, "field 'amountTab' and method 'onClick'");
    target.amountTab = Utils.castView(view, R.id.amount_filter_view, "field 'amountTab'", IndexAmountFilterBarItem.class);
    view2131822369 = view;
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
    IndexServiceFilterBar target = this.target;
    // Reading target first and then nulling it makes a second unbind fail loudly instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTab = null;
    target.comprehensiveTab = null;
    target.amountTab = null;
    target.conditionFilterTab = null;

    // Removing the listeners drops the references they hold to target, which each anonymous
    // listener captured as a final parameter.
    view2131822367.setOnClickListener(null);
    view2131822367 = null;
    view2131822368.setOnClickListener(null);
    view2131822368 = null;
    view2131822369.setOnClickListener(null);
    view2131822369 = null;
    view2131822370.setOnClickListener(null);
    view2131822370 = null;
  }
}
