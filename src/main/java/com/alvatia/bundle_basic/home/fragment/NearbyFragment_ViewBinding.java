/*
 * Wires a NearbyFragment to its layout. The constructor finds each view by id in source and stores
 * it in the fragment's fields, and it gives six of those views a debounced listener that calls the
 * fragment's single onClick(View). Because every click goes to that one handler, onClick has to
 * tell the views apart by the View it receives. unbind clears every field and listener so the
 * fragment no longer holds the views; a second call throws.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dortarel.sticky.StickyScrollView;
import com.alvatia.client.R;
import com.alvatia.widget.ZBJHorizontaLayout;

public class NearbyFragment_ViewBinding<T extends NearbyFragment> implements Unbinder {
  protected T target;

  /**
   * Each ClickView field keeps the view a listener was set on, so unbind can remove that exact
   * listener.
   */
  private View ivLocationClickView;

  private View tvSearchClickView;

  private View tvDemandClickView;

  private View tvPromptClickView;

  private View exchangeLayoutClickView;

  private View layoutNetErrerClickView;

  /**
   * Every lookup is required: a missing id or a wrong view type throws an exception naming the
   * field, and later fields are then left unassigned.
   */
  @UiThread
  public NearbyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped and then cast, so the same view object can be stored in
    // the field and also get a listener.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationClickView = view;
    // Each listener passes the tapped view on, so target.onClick can branch on which view it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in one step.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demand, "field 'tvDemand' and method 'onClick'");
    target.tvDemand = Utils.castView(view, R.id.tv_demand, "field 'tvDemand'", TextView.class);
    tvDemandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt' and method 'onClick'");
    target.tvPrompt = Utils.castView(view, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    tvPromptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sticky scroll view, the ZBJHorizontaLayout and the two discount layouts are bound with
    // no click handling.
    target.mStickyScrollView = Utils.findRequiredViewAsType(source, R.id.evaluate_sticky_scroll_view, "field 'mStickyScrollView'", StickyScrollView.class);
    target.zbjhService = Utils.findRequiredViewAsType(source, R.id.zbjh_service, "field 'zbjhService'", ZBJHorizontaLayout.class);
    target.layoutNearbyDiscount = Utils.findRequiredViewAsType(source, R.id.layout_nearby_discount, "field 'layoutNearbyDiscount'", LinearLayout.class);
    target.nearbyDiscountInfoLayout = Utils.findRequiredViewAsType(source, R.id.nearby_discount_info_layout, "field 'nearbyDiscountInfoLayout'", LinearLayout.class);
    // exchangeLayout forwards its taps to the same onClick(v) as the header views.
    view = Utils.findRequiredView(source, R.id.exchange_layout, "field 'exchangeLayout' and method 'onClick'");
    target.exchangeLayout = Utils.castView(view, R.id.exchange_layout, "field 'exchangeLayout'", LinearLayout.class);
    exchangeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nearbyAdLayout = Utils.findRequiredViewAsType(source, R.id.nearby_ad_layout, "field 'nearbyAdLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_service, "field 'mRecyclerView'", XRecyclerView.class);
    // layoutNetErrer is the sixth and last view wired to onClick(v).
    view = Utils.findRequiredView(source, R.id.layout_net_errer, "field 'layoutNetErrer' and method 'onClick'");
    target.layoutNetErrer = Utils.castView(view, R.id.layout_net_errer, "field 'layoutNetErrer'", LinearLayout.class);
    layoutNetErrerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the fields first, then detaches each stored listener and drops its view, and finally
   * clears target, which makes a repeat call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind after the bindings were already cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLocation = null;
    target.tvHeadText = null;
    target.tvSearch = null;
    target.tvDemand = null;
    target.tvPrompt = null;
    target.mStickyScrollView = null;
    target.zbjhService = null;
    target.layoutNearbyDiscount = null;
    target.nearbyDiscountInfoLayout = null;
    target.exchangeLayout = null;
    target.nearbyAdLayout = null;
    target.mRecyclerView = null;
    target.layoutNetErrer = null;

    // Setting each listener to null releases the anonymous listener that holds target, so the
    // views stop keeping the fragment reachable.
    ivLocationClickView.setOnClickListener(null);
    ivLocationClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    tvDemandClickView.setOnClickListener(null);
    tvDemandClickView = null;
    tvPromptClickView.setOnClickListener(null);
    tvPromptClickView = null;
    exchangeLayoutClickView.setOnClickListener(null);
    exchangeLayoutClickView = null;
    layoutNetErrerClickView.setOnClickListener(null);
    layoutNetErrerClickView = null;

    this.target = null;
  }
}
