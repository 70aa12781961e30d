/*
 * Assigns five views of a SearchTabActivity to its fields by resource id, using
 * Utils.findRequiredViewAsType, which fails if a view is missing or has the wrong type. unbind
 * nulls those fields and the stored target. Because the target is cleared, unbind can succeed only
 * once per binding.
 */
package com.alvatia.bundle_search_tab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_search_tab.view.SearchContentEditView;
import com.alvatia.client.R;

public class SearchTabActivity_ViewBinding implements Unbinder {
  private SearchTabActivity target;

  @UiThread
  public SearchTabActivity_ViewBinding(SearchTabActivity target) {
    // When no root view is given, views are looked up from the window's decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTabActivity_ViewBinding(SearchTabActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.top_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'imgBack'", ImageView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_content_lay, "field 'searchBox'", SearchContentEditView.class);
    target.searchMapLay = Utils.findRequiredViewAsType(source, R.id.search_map_layout, "field 'searchMapLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTabActivity target = this.target;
    // A second call finds target already null and throws instead of unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.imgBack = null;
    target.searchBox = null;
    target.searchMapLay = null;
  }
}
