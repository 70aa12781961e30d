/*
 * Wires a SetBindMailActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debouncing click listeners that call the
 * activity's back, verify and bind handlers. The three clickable views are also kept here so that
 * unbind can detach their listeners later. unbind may run only once, and afterwards this object no
 * longer refers to the activity.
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

public class SetBindMailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SetBindMailActivity target;

  private View view2131493120;

  private View view2131493116;

  private View view2131493119;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SetBindMailActivity_ViewBinding(SetBindMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetBindMailActivity_ViewBinding(final SetBindMailActivity target, View source) {
    this.target = target;

    View view;
    target.mailEditTitle = Utils.findRequiredViewAsType(source, R.id.bind_email_title, "field 'mailEditTitle'", TextView.class);
    // The back view is kept as a plain View, so no cast is needed. The same reference goes to the
    // activity field and to the retained field used by unbind.
    view = Utils.findRequiredView(source, R.id.bind_email_back, "field 'mailEditBackView' and method 'onBackViewClicked'");
    target.mailEditBackView = view;
    view2131493120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    target.mailEdit = Utils.findRequiredViewAsType(source, R.id.bind_email_num, "field 'mailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_email_verify_text, "field 'verifyTextView' and method 'onVerifyViewClicked'");
    // The verify text is first found as a View for the listener and then cast to
    // VerifyCodeTextView for the field. A view of another type makes castView throw.
    target.verifyTextView = Utils.castView(view, R.id.bind_email_verify_text, "field 'verifyTextView'", VerifyCodeTextView.class);
    view2131493116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyViewClicked();
      }
    });
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_email_verify_code, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_email_button, "field 'mailEditButton' and method 'onBindViewClicked'");
    target.mailEditButton = view;
    view2131493119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetBindMailActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailEditTitle = null;
    target.mailEditBackView = null;
    target.mailEdit = null;
    target.verifyTextView = null;
    target.verifyCodeEdit = null;
    target.mailEditButton = null;

    // Listeners are removed through the retained fields, because the activity fields were cleared
    // just above.
    view2131493120.setOnClickListener(null);
    view2131493120 = null;
    view2131493116.setOnClickListener(null);
    view2131493116 = null;
    view2131493119.setOnClickListener(null);
    view2131493119 = null;
  }
}
