/*
 * Binds ScanPayActivity's message text and switch-account button, and routes clicks on that button
 * and on the back view to changeUser and back. The binding keeps references to both clickable
 * views so that unbind can clear their listeners. unbind nulls the activity fields and throws if
 * it has already been called.
 */
package com.alvatia.bundle_pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ScanPayActivity_ViewBinding implements Unbinder {
  private ScanPayActivity target;

  private View changeUserButtonView;

  private View backView;

  @UiThread
  public ScanPayActivity_ViewBinding(ScanPayActivity target) {
    // The decor view is the lookup root, so setContentView must run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanPayActivity_ViewBinding(final ScanPayActivity target, View source) {
    this.target = target;

    View view;
    target.mMeaasgeView = Utils.findRequiredViewAsType(source, R.id.scan_fail_message_view, "field 'mMeaasgeView'", TextView.class);
    // The button is both a field and a click target, so it is looked up once as a View. That View
    // is cast to Button for the field, and the listener goes on the same view.
    view = Utils.findRequiredView(source, R.id.scan_fail_change_user_button, "field 'mChangeButton' and method 'changeUser'");
    target.mChangeButton = Utils.castView(view, R.id.scan_fail_change_user_button, "field 'mChangeButton'", Button.class);
    changeUserButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUser();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanPayActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeaasgeView = null;
    target.mChangeButton = null;

    changeUserButtonView.setOnClickListener(null);
    changeUserButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
