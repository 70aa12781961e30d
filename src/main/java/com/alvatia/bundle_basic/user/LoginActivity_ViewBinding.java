/*
 * Connects LoginActivity's view fields and click handlers to views in its layout. The constructor
 * looks up each required view by id, assigns it to the matching field on the target, and attaches
 * debounced click listeners that call the target's handler methods. It keeps its own reference to
 * every view it gave a listener. unbind reverses this: it nulls the target's fields, removes each
 * listener and drops the held views; once the target is cleared, a further call throws
 * IllegalStateException.
 */
package com.alvatia.bundle_basic.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.widget.ClearEditText;
import com.alvatia.client.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * Every view given a listener is held here, because back, register and the three social views
   * have no field on the target, yet unbind must still remove their listeners.
   */
  private View viewFastLoginGetVerify;

  private View viewFastAgreement;

  private View viewFastLoginButton;

  private View viewPsdLoginButton;

  private View viewPsdLoginChange;

  private View viewLoginBack;

  private View viewLoginRegister;

  private View viewLoginQq;

  private View viewLoginSinaWeibo;

  private View viewLoginWechat;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root so lookups search the whole activity content;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised when the id is absent
    // from the layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.login_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.fastLoginView = Utils.findRequiredView(source, R.id.fast_login_view, "field 'fastLoginView'");
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.fast_login_phone_num, "field 'phoneNumEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.fast_login_get_verify, "field 'verifyTextView' and method 'verifyPhone'");
    // castView checks that the view is a TextView, so a layout change to another view type fails
    // here at bind time instead of later.
    target.verifyTextView = Utils.castView(view, R.id.fast_login_get_verify, "field 'verifyTextView'", TextView.class);
    viewFastLoginGetVerify = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run verifyPhone
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyPhone();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.fast_login_verify_code, "field 'verifyCodeEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.fast_agreement, "field 'fastAgreementView' and method 'showAgreement'");
    target.fastAgreementView = Utils.castView(view, R.id.fast_agreement, "field 'fastAgreementView'", TextView.class);
    viewFastAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_login_button, "field 'fastLoginButton' and method 'fastLogin'");
    // Bound as a plain View, so no type check or cast is needed.
    target.fastLoginButton = view;
    viewFastLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fastLogin();
      }
    });
    target.psdLoginView = Utils.findRequiredView(source, R.id.psd_login_view, "field 'psdLoginView'");
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.psd_login_username_et, "field 'userNameEdit'", ClearEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.psd_login_password_et, "field 'passwordEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.psd_login_button, "field 'psdLoginButton' and method 'psdLogin'");
    target.psdLoginButton = view;
    viewPsdLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.psdLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.psd_login_change, "field 'changePsdView' and method 'changePsd'");
    target.changePsdView = view;
    viewPsdLoginChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePsd();
      }
    });
    // Views bound only to a method are stored here for unbind but never assigned to the target.
    view = Utils.findRequiredView(source, R.id.login_back, "method 'loginBack'");
    viewLoginBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_view, "method 'loginRegister'");
    viewLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'loginQQ'");
    viewLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sina_weibo, "method 'loginWeiBo'");
    viewLoginSinaWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWeiBo();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wecaht, "method 'loginWeChat'");
    viewLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWeChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means even a partial failure below leaves later calls
    // failing fast.
    this.target = null;

    target.tabLayout = null;
    target.fastLoginView = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.fastAgreementView = null;
    target.fastLoginButton = null;
    target.psdLoginView = null;
    target.userNameEdit = null;
    target.passwordEdit = null;
    target.psdLoginButton = null;
    target.changePsdView = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    viewFastLoginGetVerify.setOnClickListener(null);
    viewFastLoginGetVerify = null;
    viewFastAgreement.setOnClickListener(null);
    viewFastAgreement = null;
    viewFastLoginButton.setOnClickListener(null);
    viewFastLoginButton = null;
    viewPsdLoginButton.setOnClickListener(null);
    viewPsdLoginButton = null;
    viewPsdLoginChange.setOnClickListener(null);
    viewPsdLoginChange = null;
    viewLoginBack.setOnClickListener(null);
    viewLoginBack = null;
    viewLoginRegister.setOnClickListener(null);
    viewLoginRegister = null;
    viewLoginQq.setOnClickListener(null);
    viewLoginQq = null;
    viewLoginSinaWeibo.setOnClickListener(null);
    viewLoginSinaWeibo = null;
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
  }
}
