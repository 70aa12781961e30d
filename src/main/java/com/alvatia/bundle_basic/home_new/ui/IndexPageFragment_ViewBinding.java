/*
 * Binds views from a fragment layout into the target fragment's fields and wires five click
 * targets to its handler methods. The constructor looks up each view by id under the given root
 * view and assigns it straight into the fragment's fields. It keeps the five clickable views in
 * its own fields, and each one's clicks go through a debouncing listener to a no-argument method
 * on the fragment. unbind() nulls the fragment's fields and detaches the listeners; it works once
 * only, since it clears the target reference first and a second call throws.
 */
package com.alvatia.bundle_basic.home_new.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_basic.home_new.view.ExclusiveView;
import com.alvatia.bundle_basic.home_new.view.GuessLikeAnchorView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;
import com.alvatia.client.R;

public class IndexPageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound until unbind(); null here means the bindings were already
   * cleared.
   */
  private IndexPageFragment target;

  /**
   * A separate reference to the scan view is kept because unbind() nulls the fragment's mScanView
   * before the listeners are removed.
   */
  private View scanClickView;

  private View guessLikeClickView;

  private View searchClickView;

  private View classifyClickView;

  private View locationClickView;

  @UiThread
  public IndexPageFragment_ViewBinding(final IndexPageFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", StickyNavScrollLayout.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.view_index_head_city, "field 'mCityTextView'", TextView.class);
    target.mCategoryTextView = Utils.findRequiredViewAsType(source, R.id.view_index_head_category, "field 'mCategoryTextView'", TextView.class);
    // The scan view is stored untyped because mScanView is a plain View, and the same instance
    // also serves as the scan click target.
    view = Utils.findRequiredView(source, R.id.view_index_head_scan, "field 'mScanView' and method 'scan'");
    target.mScanView = view;
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    target.scrollInnerLayout = Utils.findRequiredViewAsType(source, R.id.sticky_nav_head_view, "field 'scrollInnerLayout'", LinearLayout.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.layout_index_ad, "field 'adLayout'", LinearLayout.class);
    target.categoryTabSplit = Utils.findRequiredView(source, R.id.category_tab_split, "field 'categoryTabSplit'");
    target.categoryTabLayout = Utils.findRequiredViewAsType(source, R.id.category_tab_layout, "field 'categoryTabLayout'", ScrollTabLayout.class);
    // This id comes from the com.telnoren.hover R class, not the app's own R, so the action bar must
    // come from that module's layout.
    target.actionBar = Utils.findRequiredViewAsType(source, com.telnoren.hover.R.id.action_bar, "field 'actionBar'", ViewGroup.class);
    target.mSearchBarText = Utils.findRequiredViewAsType(source, R.id.view_index_search_bar_text, "field 'mSearchBarText'", TextView.class);
    target.mGuessLikeViewPager = Utils.findRequiredViewAsType(source, R.id.sticky_nav_tab_view, "field 'mGuessLikeViewPager'", TabViewPager.class);
    // This view is looked up once untyped and cast afterwards, so the typed field and the click
    // target refer to the same view.
    view = Utils.findRequiredView(source, R.id.guess_like_anchor, "field 'mGuessLikeAnchorView' and method 'jumpGuessLike'");
    target.mGuessLikeAnchorView = Utils.castView(view, R.id.guess_like_anchor, "field 'mGuessLikeAnchorView'", GuessLikeAnchorView.class);
    guessLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpGuessLike();
      }
    });
    target.categoryMore = Utils.findRequiredViewAsType(source, R.id.category_tab_more, "field 'categoryMore'", ImageView.class);
    target.mXizoZhu = Utils.findRequiredViewAsType(source, R.id.pub, "field 'mXizoZhu'", ImageView.class);
    target.mExclusiveView = Utils.findRequiredViewAsType(source, R.id.exclusive, "field 'mExclusiveView'", ExclusiveView.class);
    view = Utils.findRequiredView(source, R.id.view_index_head_search, "field 'mSearchView' and method 'search'");
    target.mSearchView = Utils.castView(view, R.id.view_index_head_search, "field 'mSearchView'", RelativeLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mSearchSplit = Utils.findRequiredView(source, R.id.search_bar_split, "field 'mSearchSplit'");
    // The classify and location views have no field on the fragment; they are held only here so
    // their listeners can be detached later.
    view = Utils.findRequiredView(source, R.id.view_index_head_classify, "method 'category'");
    classifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.category();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_index_head_location, "method 'selectCity'");
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexPageFragment target = this.target;
    // Calling unbind() a second time fails here instead of dereferencing the null click-view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field writes, so the guard above already trips for a later
    // call.
    this.target = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mCityTextView = null;
    target.mCategoryTextView = null;
    target.mScanView = null;
    target.scrollInnerLayout = null;
    target.adLayout = null;
    target.categoryTabSplit = null;
    target.categoryTabLayout = null;
    target.actionBar = null;
    target.mSearchBarText = null;
    target.mGuessLikeViewPager = null;
    target.mGuessLikeAnchorView = null;
    target.categoryMore = null;
    target.mXizoZhu = null;
    target.mExclusiveView = null;
    target.mSearchView = null;
    target.mSearchSplit = null;

    // Detaching each listener stops clicks on views that outlive the binding from reaching the
    // fragment after unbind.
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    guessLikeClickView.setOnClickListener(null);
    guessLikeClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    classifyClickView.setOnClickListener(null);
    classifyClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
  }
}
