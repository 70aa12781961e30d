/*
 * Binds StockAlertDialog's title, label and two button fields to widgets under a source view and
 * sends taps on both buttons to the dialog's single onClick, which tells them apart by view id.
 * unbind sets the fields to null and detaches both listeners. It works once and throws on a second
 * call.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.framework.R;

public class StockAlertDialog_ViewBinding implements Unbinder {
  private StockAlertDialog target;

  /**
   * One stored reference per button, so that unbind can detach each listener.
   */
  private View view2131297262;

  private View view2131297263;

  @UiThread
  public StockAlertDialog_ViewBinding(StockAlertDialog target) {
    // The search root is the dialog window's decor view, so setContentView must have run before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockAlertDialog_ViewBinding(final StockAlertDialog target, View source) {
    this.target = target;

    View view;
    // The unqualified R here is com.telnoren.framework.R; the other ids are fully qualified.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, com.telnoren.rms_bundle.R.id.dialog_label, "field 'mLabel'", TextView.class);
    view = Utils.findRequiredView(source, com.alvatia.client.R.id.dialog_btn1, "field 'mDialogBtn1' and method 'onClick'");
    target.mDialogBtn1 = Utils.castView(view, com.alvatia.client.R.id.dialog_btn1, "field 'mDialogBtn1'", TextView.class);
    view2131297262 = view;
    // The tapped view is passed through so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for the second button. The first button is already held in
    // view2131297262.
    view = Utils.findRequiredView(source, com.alvatia.client.R.id.dialog_btn2, "field 'mDialogBtn2' and method 'onClick'");
    target.mDialogBtn2 = Utils.castView(view, com.alvatia.client.R.id.dialog_btn2, "field 'mDialogBtn2'", TextView.class);
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAlertDialog target = this.target;
    // Clearing target first makes any repeated unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLabel = null;
    target.mDialogBtn1 = null;
    target.mDialogBtn2 = null;

    // The listeners are detached through the stored references because the target's button fields
    // were just set to null.
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
  }
}
