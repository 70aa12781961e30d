/*
 * Connects RegisterActivity's annotated fields to views in its layout and wires five click
 * handlers through DebouncingOnClickListener. The constructor looks up each id under the source
 * view, the window's decor view by default. It assigns the matching field and keeps every view
 * that got a listener, so unbind can detach them later. unbind works once: it drops the target,
 * sets the activity's view fields to null and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.alvatia.bundle_basic.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Views that have click listeners, kept only so unbind can remove those listeners.
   */
  private View registerBackClickView;
  private View verifyTextClickView;
  private View passwordShowClickView;
  private View agreementClickView;
  private View sureClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBackView' and method 'registerBack'");
    target.registerBackView = view;
    registerBackClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then forwards to the annotated method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerBack();
      }
    });
    // Views without handlers are looked up and type-checked in a single call.
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_verify_text, "field 'verifyCodeText' and method 'verifyPhone'");
    // castView checks that the found view is a TextView before it is stored in the field.
    target.verifyCodeText = Utils.castView(view, R.id.register_verify_text, "field 'verifyCodeText'", TextView.class);
    verifyTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyPhone();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.register_verify_code, "field 'verifyCodeEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_password_show, "field 'passwordShowBtn' and method 'showPassword'");
    target.passwordShowBtn = Utils.castView(view, R.id.register_password_show, "field 'passwordShowBtn'", Button.class);
    passwordShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agreement_btn, "field 'mAgreementTextView' and method 'showAgreement'");
    target.mAgreementTextView = Utils.castView(view, R.id.register_agreement_btn, "field 'mAgreementTextView'", TextView.class);
    agreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_sure_button, "field 'registerSureBtn' and method 'registerPhone'");
    target.registerSureBtn = Utils.castView(view, R.id.register_sure_button, "field 'registerSureBtn'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so any later unbind call fails at the check above.
    this.target = null;

    target.registerBackView = null;
    target.phoneNumEdit = null;
    target.verifyCodeText = null;
    target.verifyCodeEdit = null;
    target.passwordEdit = null;
    target.passwordShowBtn = null;
    target.mAgreementTextView = null;
    target.registerSureBtn = null;

    // Removing each listener lets the views stop holding anonymous listeners that reference the
    // activity.
    registerBackClickView.setOnClickListener(null);
    registerBackClickView = null;
    verifyTextClickView.setOnClickListener(null);
    verifyTextClickView = null;
    passwordShowClickView.setOnClickListener(null);
    passwordShowClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
