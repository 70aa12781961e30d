/*
 * Binds PayHostActivity's views and click handlers to their layout IDs, then releases them. The
 * constructor looks each view up under one root view, stores five text views and one edit field in
 * the activity's fields, and gives three views a debouncing click listener. Those listeners
 * forward to trusteeshipEditClick, back and goPayButtonClick. The binding keeps its own reference
 * to each of the three clickable views so that unbind can detach their listeners later. unbind may
 * run only once per binding.
 */
package com.alvatia.bundle_pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class PayHostActivity_ViewBinding implements Unbinder {
  private PayHostActivity target;

  private View trusteeshipPriceView;

  private View backView;

  private View trusteeshipButtonView;

  @UiThread
  public PayHostActivity_ViewBinding(PayHostActivity target) {
    // The window's decor view is the lookup root, so the activity must already have called
    // setContentView before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayHostActivity_ViewBinding(final PayHostActivity target, View source) {
    this.target = target;

    View view;
    target.mAmountTextView = Utils.findRequiredViewAsType(source, R.id.order_submit_money, "field 'mAmountTextView'", TextView.class);
    target.mHostedTextView = Utils.findRequiredViewAsType(source, R.id.order_submit_hosted_money, "field 'mHostedTextView'", TextView.class);
    target.mOrderNumberTextView = Utils.findRequiredViewAsType(source, R.id.order_munber, "field 'mOrderNumberTextView'", TextView.class);
    target.mTrusteeshipText = Utils.findRequiredViewAsType(source, R.id.trusteeship_prompt_view, "field 'mTrusteeshipText'", TextView.class);
    target.mTrusteeshipTextView = Utils.findRequiredViewAsType(source, R.id.stage_trusteeship_text, "field 'mTrusteeshipTextView'", TextView.class);
    // The price field is both a stored field and a click target, so it is found once as a plain
    // View. That View is cast to EditText for the field and also keeps the listener.
    view = Utils.findRequiredView(source, R.id.stage_trusteeship_price, "field 'mTrusteeshipPriceEditText' and method 'trusteeshipEditClick'");
    target.mTrusteeshipPriceEditText = Utils.castView(view, R.id.stage_trusteeship_price, "field 'mTrusteeshipPriceEditText'", EditText.class);
    trusteeshipPriceView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trusteeshipEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_left_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.trusteeship_button, "method 'goPayButtonClick'");
    trusteeshipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPayButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHostActivity target = this.target;
    // A second unbind finds target already cleared and throws, rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountTextView = null;
    target.mHostedTextView = null;
    target.mOrderNumberTextView = null;
    target.mTrusteeshipText = null;
    target.mTrusteeshipTextView = null;
    target.mTrusteeshipPriceEditText = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped;
    // otherwise the view would keep the activity reachable.
    trusteeshipPriceView.setOnClickListener(null);
    trusteeshipPriceView = null;
    backView.setOnClickListener(null);
    backView = null;
    trusteeshipButtonView.setOnClickListener(null);
    trusteeshipButtonView = null;
  }
}
