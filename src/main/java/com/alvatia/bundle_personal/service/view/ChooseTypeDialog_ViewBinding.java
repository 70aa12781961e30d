/*
 * Connects ChooseTypeDialog's annotated fields and its buy-button handler to views found in a
 * source view, and undoes this in unbind. Each lookup throws if a required id is missing or the
 * view has the wrong type.
 */
package com.alvatia.bundle_personal.service.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.FlowLayout;
import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.bundle_personal.R;

public class ChooseTypeDialog_ViewBinding implements Unbinder {
  private ChooseTypeDialog target;

  private View serviceBuyView;

  @UiThread
  public ChooseTypeDialog_ViewBinding(ChooseTypeDialog target) {
    // With no explicit source, views are searched in the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTypeDialog_ViewBinding(final ChooseTypeDialog target, View source) {
    this.target = target;

    View view;
    target.mServiceTypeLayout = Utils.findRequiredViewAsType(source, R.id.service_type_layout, "field 'mServiceTypeLayout'", FlowLayout.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'mServiceName'", TianPengTextView.class);
    target.mServiceMoney = Utils.findRequiredViewAsType(source, R.id.service_money, "field 'mServiceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_buy, "field 'mServiceBuy' and method 'onBuyServiceClick'");
    target.mServiceBuy = Utils.castView(view, R.id.service_buy, "field 'mServiceBuy'", TextView.class);
    serviceBuyView = view;
    // The debouncing listener drops repeat clicks that arrive before its reset runs on the main
    // thread, so a quick double tap triggers the purchase only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyServiceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeDialog target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceTypeLayout = null;
    target.mServiceName = null;
    target.mServiceMoney = null;
    target.mServiceBuy = null;

    // Removing the click listener releases its reference to the dialog.
    serviceBuyView.setOnClickListener(null);
    serviceBuyView = null;
  }
}
