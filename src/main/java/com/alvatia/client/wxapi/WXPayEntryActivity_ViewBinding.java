/*
 * Binds WXPayEntryActivity's caption text and two layout fields, plus its share button, to views
 * in the activity's window, and releases them in unbind. The share button gets a debouncing
 * listener that calls sharePay. The button is kept in a field so unbind can remove that listener,
 * and a second unbind throws.
 */
package com.alvatia.client.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  private View view7f090abd;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Lookups run against the window's decor view, so the content view must already be set when
    // this is constructed, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.mCapTextView = Utils.findRequiredViewAsType(source, R.id.pay_cap_text, "field 'mCapTextView'", TextView.class);
    target.mRedContainLayout = Utils.findRequiredViewAsType(source, R.id.red_contain, "field 'mRedContainLayout'", LinearLayout.class);
    target.mRedPanelLayout = Utils.findRequiredViewAsType(source, R.id.layout_red, "field 'mRedPanelLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_sec_share, "method 'sharePay'");
    view7f090abd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // Guards against a second call after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCapTextView = null;
    target.mRedContainLayout = null;
    target.mRedPanelLayout = null;

    // Removing the listener drops the button's reference back to the activity.
    view7f090abd.setOnClickListener(null);
    view7f090abd = null;
  }
}
