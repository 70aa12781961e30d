/*
 * Connects ServiceInCaseView's title text view and view pager fields to views in its layout. Both
 * lookups are required. unbind nulls the fields and throws if called a second time.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ServiceInCaseView_ViewBinding implements Unbinder {
  private ServiceInCaseView target;

  @UiThread
  public ServiceInCaseView_ViewBinding(ServiceInCaseView target) {
    // With one argument, the target view itself is the root searched for both ids.
    this(target, target);
  }

  @UiThread
  public ServiceInCaseView_ViewBinding(ServiceInCaseView target, View source) {
    this.target = target;

    // The title id comes from io.rong.imkit.R and the pager id from com.alvatia.client.R. Both
    // must exist in the inflated layout, or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.content_view_pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInCaseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's fields are cleared; this binding installs no listeners.
    target.tvTitle = null;
    target.mPager = null;
  }
}
