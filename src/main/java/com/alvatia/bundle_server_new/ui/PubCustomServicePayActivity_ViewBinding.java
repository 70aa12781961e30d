/*
 * Connects PubCustomServicePayActivity to its layout. It fills the two TextView fields and routes
 * clicks on three views to onViewClicked. The constructor looks up every view under a root, by
 * default the window's decor view, and keeps the clickable ones. unbind then clears the fields and
 * detaches the listeners. It can run once per binding.
 */
package com.alvatia.bundle_server_new.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class PubCustomServicePayActivity_ViewBinding implements Unbinder {
  private PubCustomServicePayActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View view2131820989;

  private View view2131822709;

  private View view2131822710;

  @UiThread
  public PubCustomServicePayActivity_ViewBinding(PubCustomServicePayActivity target) {
    // Using the decor view as the root means the layout has to be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubCustomServicePayActivity_ViewBinding(final PubCustomServicePayActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType fails when the id is absent or the view is not a
    // TextView, so the layout must contain both ids.
    target.customServiceAmount = Utils.findRequiredViewAsType(source, R.id.custom_service_amount, "field 'customServiceAmount'", TextView.class);
    target.customServiceContent = Utils.findRequiredViewAsType(source, R.id.custom_service_content, "field 'customServiceContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_image_view, "method 'onViewClicked'");
    view2131820989 = view;
    // A DebouncingOnClickListener drops a repeated click that arrives right after another, which
    // limits double payments or double navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_pay_button, "method 'onViewClicked'");
    view2131822709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_pay_order_button, "method 'onViewClicked'");
    view2131822710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PubCustomServicePayActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customServiceAmount = null;
    target.customServiceContent = null;

    // Removing the listeners stops clicks from reaching an activity that has already been unbound.
    view2131820989.setOnClickListener(null);
    view2131820989 = null;
    view2131822709.setOnClickListener(null);
    view2131822709 = null;
    view2131822710.setOnClickListener(null);
    view2131822710 = null;
  }
}
