/*
 * Binds the views of a ShopLocationActivity layout to the activity's fields, wires two click
 * handlers and undoes both in unbind. The one-argument constructor searches the window's decor
 * view. The two-argument one looks up each id, fails if a view is absent, and keeps the two
 * clickable views so unbind can detach their listeners. unbind may run only once; a second call
 * throws.
 */
package com.alvatia.bundle_shop.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telnoren.face.R;

public class ShopLocationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it, and the null value is what marks the binding as released.
   */
  private ShopLocationActivity target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view7f090811;

  /**
   * The address layout, kept only so unbind can remove its click listener.
   */
  private View view7f090c6c;

  @UiThread
  public ShopLocationActivity_ViewBinding(ShopLocationActivity target) {
    // Uses the whole window's view tree as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopLocationActivity_ViewBinding(final ShopLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090811 = view;
    // Clicks on the back view go through a debouncing listener to the activity's goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, com.alvatia.client.R.id.rl_addr, "field 'layAddr' and method 'startNavi'");
    target.layAddr = Utils.castView(view, com.alvatia.client.R.id.rl_addr, "field 'layAddr'", RelativeLayout.class);
    view7f090c6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startNavi();
      }
    });
    // These four views get no listener, so no reference to them is kept for unbind.
    target.mMapView = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddr = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.tv_shop_addr, "field 'tvShopAddr'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLocationActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layAddr = null;
    target.mMapView = null;
    target.tvShopName = null;
    target.tvShopAddr = null;
    target.tvTitle = null;

    // Detaching the listeners drops the anonymous handlers that hold the activity, so the views
    // stop referencing it.
    view7f090811.setOnClickListener(null);
    view7f090811 = null;
    view7f090c6c.setOnClickListener(null);
    view7f090c6c = null;
  }
}
