/*
 * Connects a SetBindPhoneActivity to its layout. The constructor looks up each required view,
 * fills the activity's bound fields and attaches debouncing click listeners that forward to the
 * back, verify, bind and agreement handlers. The four clickable views are also kept here, so
 * unbind can detach their listeners after the activity fields are cleared. unbind works once, and
 * a second call throws.
 */
package com.telnoren.sdk.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class SetBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private SetBindPhoneActivity target;

  private View view2131493114;

  private View view2131493116;

  private View view2131493115;

  private View view2131493113;

  public SetBindPhoneActivity_ViewBinding(SetBindPhoneActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetBindPhoneActivity_ViewBinding(final SetBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.bindPhoneTitle = Utils.findRequiredViewAsType(source, R.id.bind_phone_title, "field 'bindPhoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_back, "field 'bindPhoneBackView' and method 'onBackViewClicked'");
    target.bindPhoneBackView = view;
    view2131493114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    target.phoneNumEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_num, "field 'phoneNumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    // Found as a View for the listener and then cast for the field. castView throws if the view is
    // not a VerifyCodeTextView.
    target.verifyTextView = Utils.castView(view, R.id.bind_phone_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    view2131493116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_phone_verify_code, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_button, "field 'bindPhoneButton' and method 'onBindViewClicked'");
    target.bindPhoneButton = view;
    view2131493115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindViewClicked();
      }
    });
    // The agreement button has no activity field, only a click method, so this class holds the
    // only reference to it and unbind detaches its listener.
    view = Utils.findRequiredView(source, R.id.bind_agreement_btn, "method 'onShowAgreementViewClick'");
    view2131493113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAgreementViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SetBindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind fails the check above.
    this.target = null;

    // Only the six fields the constructor set are cleared, since the agreement view never had a
    // field.
    target.bindPhoneTitle = null;
    target.bindPhoneBackView = null;
    target.phoneNumEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.bindPhoneButton = null;

    // Listeners are removed through the retained fields, because the activity fields are already
    // null.
    view2131493114.setOnClickListener(null);
    view2131493114 = null;
    view2131493116.setOnClickListener(null);
    view2131493116 = null;
    view2131493115.setOnClickListener(null);
    view2131493115 = null;
    view2131493113.setOnClickListener(null);
    view2131493113 = null;
  }
}
