/*
 * Fills the four @BindView fields of WonderfulCaseListActivity by id lookup and clears them again
 * in unbind. tabs and pager use com.alvatia.client ids, and ivBack and tvTitle use
 * com.telnoren.face ids, matching the annotations on those fields.
 */
package com.alvatia.bundle_basic.home_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.QMUIViewPagerZbj;

public class WonderfulCaseListActivity_ViewBinding implements Unbinder {
  private WonderfulCaseListActivity target;

  @UiThread
  public WonderfulCaseListActivity_ViewBinding(WonderfulCaseListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WonderfulCaseListActivity_ViewBinding(WonderfulCaseListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class; the quoted
    // string names the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegmentZbj.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'pager'", QMUIViewPagerZbj.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.telnoren.face.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.telnoren.face.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulCaseListActivity target = this.target;
    // A second call to unbind throws here, because target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
