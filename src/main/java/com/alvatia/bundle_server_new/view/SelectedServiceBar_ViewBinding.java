/*
 * Binds the bar's two tab TextViews and its underline view by id, and routes clicks on both tabs
 * to SelectedServiceBar.onClick through debouncing listeners. The clicked views are kept in their
 * own fields so unbind can remove those listeners after nulling the target's fields. Like the
 * other binding, unbind may run only once.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class SelectedServiceBar_ViewBinding<T extends SelectedServiceBar> implements Unbinder {
  protected T target;

  private View shopClickView;
  private View serviceClickView;

  @UiThread
  public SelectedServiceBar_ViewBinding(final T target, View source) {
    this.target = target;

    // A single lookup serves both the field and the click handler; castView throws if the view is
    // not a TextView.
    View shopView = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(shopView, R.id.tv_shop, "field 'tvShop'", TextView.class);
    shopClickView = shopView;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so rapid
    // taps do not call onClick twice in one pass.
    shopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    View serviceView = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(serviceView, R.id.tv_service, "field 'tvService'", TextView.class);
    serviceClickView = serviceView;
    serviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vLinw = Utils.findRequiredView(source, R.id.v_linw, "field 'vLinw'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShop = null;
    target.tvService = null;
    target.vLinw = null;

    // Removing the listeners ensures the views no longer hold references to the target through the
    // anonymous classes.
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;

    this.target = null;
  }
}
