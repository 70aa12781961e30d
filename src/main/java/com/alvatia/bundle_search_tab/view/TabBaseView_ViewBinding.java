/*
 * Binds TabBaseView's five layout-backed fields by view id and clears them again on unbind. The
 * one-argument constructor looks up the views inside the target itself.
 */
package com.alvatia.bundle_search_tab.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvatia.client.R;

public class TabBaseView_ViewBinding implements Unbinder {
  private TabBaseView target;

  @UiThread
  public TabBaseView_ViewBinding(TabBaseView target) {
    this(target, target);
  }

  @UiThread
  public TabBaseView_ViewBinding(TabBaseView target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws with the field
    // name in the message.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.recyclerViewLayout, "field 'recyclerViewLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.baseSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'baseSmartRefreshLayout'", SmartRefreshLayout.class);
    target.baseTabFilterLay = Utils.findRequiredViewAsType(source, R.id.filter_content, "field 'baseTabFilterLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabBaseView target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are reset; emptyView, pubDemandView and the other state keep their
    // values.
    target.nestedScrollView = null;
    target.recyclerViewLayout = null;
    target.recyclerView = null;
    target.baseSmartRefreshLayout = null;
    target.baseTabFilterLay = null;
  }
}
