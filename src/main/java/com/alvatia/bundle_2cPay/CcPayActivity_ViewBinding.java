/*
 * Wires a CcPayActivity's views to its fields and click handler using ButterKnife helpers. The
 * constructor looks up each view by resource id under a source view, casts it, stores it on the
 * activity, and attaches debouncing click listeners that all forward to target.onClick. Six of the
 * clicked views are also kept in this binding's own fields so unbind can detach their listeners
 * later. Construct it on the UI thread after the layout is set. Call unbind once when the activity
 * is torn down, because a second call throws.
 */
package com.alvatia.bundle_2cPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class CcPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CcPayActivity target;

  /**
   * Kept only so unbind can clear this view's click listener. The other view fields below follow
   * the same pattern.
   */
  private View view7f1101d7;

  private View view7f1101de;

  private View view7f1101db;

  private View view7f1101dc;

  private View view7f1101d9;

  private View view7f1101e0;

  @UiThread
  public CcPayActivity_ViewBinding(CcPayActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. The content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CcPayActivity_ViewBinding(final CcPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text only names the field in that error message.
    target.mToolBarCustomTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_custom_title, "field 'mToolBarCustomTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mAllAmount = Utils.findRequiredViewAsType(source, R.id.all_amount, "field 'mAllAmount'", TextView.class);
    target.mCouponPriceView = Utils.findRequiredViewAsType(source, R.id.coupon_price_view, "field 'mCouponPriceView'", TextView.class);
    // Views that are both fields and click targets are found once as a plain View and then cast,
    // so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.pay_coupon, "field 'mPayCoupon' and method 'onClick'");
    target.mPayCoupon = Utils.castView(view, R.id.pay_coupon, "field 'mPayCoupon'", LinearLayout.class);
    view7f1101d7 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so
    // rapid repeat taps are dropped. Every listener passes the clicked view, which lets onClick
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mZfbCheckbox = Utils.findRequiredViewAsType(source, R.id.zhifubao_checkbox, "field 'mZfbCheckbox'", CheckBox.class);
    target.mWeixinCheckbox = Utils.findRequiredViewAsType(source, R.id.weixin_checkbox, "field 'mWeixinCheckbox'", CheckBox.class);
    target.mHostPayPriceText = Utils.findRequiredViewAsType(source, R.id.host_pay_price_text, "field 'mHostPayPriceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_button_layout, "field 'mPayButtonLayout' and method 'onClick'");
    target.mPayButtonLayout = Utils.castView(view, R.id.pay_button_layout, "field 'mPayButtonLayout'", LinearLayout.class);
    view7f1101de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_layout, "field 'mMoreLayout' and method 'onClick'");
    target.mMoreLayout = Utils.castView(view, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
    view7f1101db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_weixin, "field 'mPayWeixin' and method 'onClick'");
    target.mPayWeixin = Utils.castView(view, R.id.pay_weixin, "field 'mPayWeixin'", LinearLayout.class);
    view7f1101dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPayName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'mPayName'", TextView.class);
    target.ccPayContain = Utils.findRequiredViewAsType(source, R.id.cc_pay_contain, "field 'ccPayContain'", LinearLayout.class);
    // pay_zhifubao and pay_directions are click targets only, so no activity field is set for
    // them.
    view7f1101d9 = Utils.findRequiredView(source, R.id.pay_zhifubao, "method 'onClick'");
    view7f1101d9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f1101e0 = Utils.findRequiredView(source, R.id.pay_directions, "method 'onClick'");
    view7f1101e0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CcPayActivity target = this.target;
    // Throws instead of failing silently, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so code that reads them after unbind sees null.
    target.mToolBarCustomTitle = null;
    target.mToolBar = null;
    target.mAllAmount = null;
    target.mCouponPriceView = null;
    target.mPayCoupon = null;
    target.mZfbCheckbox = null;
    target.mWeixinCheckbox = null;
    target.mHostPayPriceText = null;
    target.mPayButtonLayout = null;
    target.mMoreLayout = null;
    target.mPayWeixin = null;
    target.mPayName = null;
    target.ccPayContain = null;

    // Removing the listeners stops these views from holding anonymous listeners that capture the
    // activity.
    view7f1101d7.setOnClickListener(null);
    view7f1101d7 = null;
    view7f1101de.setOnClickListener(null);
    view7f1101de = null;
    view7f1101db.setOnClickListener(null);
    view7f1101db = null;
    view7f1101dc.setOnClickListener(null);
    view7f1101dc = null;
    view7f1101d9.setOnClickListener(null);
    view7f1101d9 = null;
    view7f1101e0.setOnClickListener(null);
    view7f1101e0 = null;
  }
}
