/*
 * Binds PayOverActivity's caption text and its two red-packet layouts to their layout IDs, and
 * routes clicks on the share view to sharePay. The share view reference is kept so that unbind can
 * clear its listener. unbind nulls the activity fields and throws if it is called a second time.
 */
package com.alvatia.bundle_pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class PayOverActivity_ViewBinding implements Unbinder {
  private PayOverActivity target;

  private View shareView;

  @UiThread
  public PayOverActivity_ViewBinding(PayOverActivity target) {
    // The lookup root is the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOverActivity_ViewBinding(final PayOverActivity target, View source) {
    this.target = target;

    View view;
    target.mCapTextView = Utils.findRequiredViewAsType(source, R.id.pay_cap_text, "field 'mCapTextView'", TextView.class);
    target.mRedContainLayout = Utils.findRequiredViewAsType(source, R.id.red_contain, "field 'mRedContainLayout'", LinearLayout.class);
    target.mRedPanelLayout = Utils.findRequiredViewAsType(source, R.id.layout_red, "field 'mRedPanelLayout'", LinearLayout.class);
    // The share view has no field on the activity, only a click handler, so it is found as a plain
    // View and never cast.
    view = Utils.findRequiredView(source, R.id.pay_sec_share, "method 'sharePay'");
    shareView = view;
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
    PayOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCapTextView = null;
    target.mRedContainLayout = null;
    target.mRedPanelLayout = null;

    // Clearing the listener drops its reference to the activity before the view itself is
    // released.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
