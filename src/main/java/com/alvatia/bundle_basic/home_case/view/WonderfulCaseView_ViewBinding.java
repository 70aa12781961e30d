/*
 * Finds the view pager and page indicator of WonderfulCaseView by id under source, checks their
 * types and stores them in its fields. Neither view gets a listener, so no raw views are kept.
 * unbind clears both fields and throws if it runs a second time. The one-argument constructor uses
 * the view itself as the lookup root.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator;
import com.alvatia.client.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public class WonderfulCaseView_ViewBinding implements Unbinder {
  private WonderfulCaseView target;

  @UiThread
  public WonderfulCaseView_ViewBinding(WonderfulCaseView target) {
    this(target, target);
  }

  @UiThread
  public WonderfulCaseView_ViewBinding(WonderfulCaseView target, View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", QMUIViewPagerZbj.class);
    target.caseIndicator = Utils.findRequiredViewAsType(source, R.id.case_indicator, "field 'caseIndicator'", RectanglePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulCaseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.caseIndicator = null;
  }
}
