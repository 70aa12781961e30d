/*
 * Binds ShopLocationActivity's annotated fields and its two click handlers to views inside a
 * source view. The constructor looks up each required view by id, casts it to the field's type,
 * and attaches debouncing click listeners for the back icon and the address panel. unbind reverses
 * this by clearing the fields, detaching the listeners and dropping the target.
 */
package com.alvatia.bundle_shop;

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
import com.alvatia.client.R;

public class ShopLocationActivity_ViewBinding<T extends ShopLocationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the back icon's listener.
   */
  private View view2131755618;

  /**
   * Kept so that unbind can detach the address panel's listener.
   */
  private View view2131755770;

  @UiThread
  public ShopLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method involved, and appears in the error Utils
    // raises when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755618 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // quick double tap calls goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'layAddr' and method 'startNavi'");
    target.layAddr = Utils.castView(view, R.id.rl_addr, "field 'layAddr'", RelativeLayout.class);
    view2131755770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNavi();
      }
    });
    // These views are bound as fields only and get no click handler.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of failing later on the views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.layAddr = null;
    target.mMapView = null;
    target.tvShopName = null;
    target.tvShopAddr = null;
    target.tvTitle = null;

    view2131755618.setOnClickListener(null);
    view2131755618 = null;
    view2131755770.setOnClickListener(null);
    view2131755770 = null;

    this.target = null;
  }
}
