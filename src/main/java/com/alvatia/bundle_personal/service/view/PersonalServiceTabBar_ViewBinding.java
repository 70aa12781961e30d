/*
 * Finds the tab bar's three labels and three underlines inside a source view and assigns them to
 * the bar's fields. It also attaches debounced click listeners to the three tab containers, which
 * call the matching handlers. unbind reverses all of this: it clears the fields, detaches the
 * listeners, and refuses a second call. A lookup throws when an id is missing or, for the labels,
 * when the view is not a TextView.
 */
package com.alvatia.bundle_personal.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_personal.R;

public class PersonalServiceTabBar_ViewBinding implements Unbinder {
  private PersonalServiceTabBar target;

  private View detailView;

  private View dynamicView;

  private View evaluateView;

  @UiThread
  public PersonalServiceTabBar_ViewBinding(PersonalServiceTabBar target) {
    // The bar is its own source, because its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public PersonalServiceTabBar_ViewBinding(final PersonalServiceTabBar target, View source) {
    this.target = target;

    View view;
    target.mDetailText = Utils.findRequiredViewAsType(source, R.id.service_detail_text, "field 'mDetailText'", TextView.class);
    target.mDynamicText = Utils.findRequiredViewAsType(source, R.id.service_dynamic_text, "field 'mDynamicText'", TextView.class);
    target.mEvaluateText = Utils.findRequiredViewAsType(source, R.id.service_evaluate_text, "field 'mEvaluateText'", TextView.class);
    // The underlines are bound as plain Views, so no type check applies to them.
    target.mDetailLine = Utils.findRequiredView(source, R.id.service_detail_view, "field 'mDetailLine'");
    target.mDynamicLine = Utils.findRequiredView(source, R.id.service_dynamic_view, "field 'mDynamicLine'");
    target.mEvaluateLine = Utils.findRequiredView(source, R.id.service_evaluate_view, "field 'mEvaluateLine'");
    view = Utils.findRequiredView(source, R.id.service_detail, "method 'onDetailClick'");
    detailView = view;
    // Repeat clicks that arrive before the debouncer resets are dropped, so one tap causes one
    // selection and one listener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_dynamic, "method 'onDynamicClick'");
    dynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDynamicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_evaluate, "method 'onEvaluateClick'");
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEvaluateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalServiceTabBar target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields cleared, calling a tab handler or setCurrPage after unbind throws a
    // NullPointerException.
    target.mDetailText = null;
    target.mDynamicText = null;
    target.mEvaluateText = null;
    target.mDetailLine = null;
    target.mDynamicLine = null;
    target.mEvaluateLine = null;

    // Detaching the tab listeners drops their references to the bar.
    detailView.setOnClickListener(null);
    detailView = null;
    dynamicView.setOnClickListener(null);
    dynamicView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
  }
}
