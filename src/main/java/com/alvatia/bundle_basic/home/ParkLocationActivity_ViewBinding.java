/*
 * Fills ParkLocationActivity's annotated view fields from a root view and routes clicks on iv_back
 * and rl_addr to target.onClick. The single-argument constructor uses the window's decor view as
 * that root. unbind clears every field and detaches both click listeners, and it throws if it is
 * called a second time.
 */
package com.alvatia.bundle_basic.home;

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

public class ParkLocationActivity_ViewBinding implements Unbinder {
  private ParkLocationActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f1101f4;

  private View view7f110296;

  @UiThread
  public ParkLocationActivity_ViewBinding(ParkLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkLocationActivity_ViewBinding(final ParkLocationActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or has the wrong type throws, and the message names the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f1101f4 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Some ids come from other modules' R classes, so the layout must include views with those
    // ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, com.telnoren.face.R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvParkAddr = Utils.findRequiredViewAsType(source, R.id.tv_park_addr, "field 'tvParkAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'rlAddr' and method 'onClick'");
    target.rlAddr = Utils.castView(view, R.id.rl_addr, "field 'rlAddr'", RelativeLayout.class);
    view7f110296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkLocationActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.titleBar = null;
    target.tvParkName = null;
    target.ivNext = null;
    target.tvParkAddr = null;
    target.rlAddr = null;

    // Removing the listeners drops their references to the target activity.
    view7f1101f4.setOnClickListener(null);
    view7f1101f4 = null;
    view7f110296.setOnClickListener(null);
    view7f110296 = null;
  }
}
