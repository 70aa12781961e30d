/*
 * Binds the verification dialog's question text and answer field by id, and sends clicks on its
 * two buttons to leftBtnClick and rightBtnClick through debouncing listeners. The two button views
 * are kept only so unbind can detach those listeners. unbind nulls the fields, clears both
 * listeners and drops the target, and throws if called twice.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class Free88VerCodeDialog_ViewBinding<T extends Free88VerCodeDialog> implements Unbinder {
  protected T target;

  private View view2131690533;

  private View view2131690534;

  @UiThread
  public Free88VerCodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mFree88Content = Utils.findRequiredViewAsType(source, R.id.free88_content, "field 'mFree88Content'", TextView.class);
    target.mFree88Answer = Utils.findRequiredViewAsType(source, R.id.free88_answer, "field 'mFree88Answer'", EditText.class);
    // The buttons are not stored as fields on the dialog; each is looked up only to attach its
    // handler.
    view = Utils.findRequiredView(source, R.id.free88_btn1, "method 'leftBtnClick'");
    view2131690533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.free88_btn2, "method 'rightBtnClick'");
    view2131690534 = view;
    // Debouncing keeps a quick double tap from running the submit handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFree88Content = null;
    target.mFree88Answer = null;

    // Clearing both listeners removes the buttons' references to the dialog through the anonymous
    // listeners.
    view2131690533.setOnClickListener(null);
    view2131690533 = null;
    view2131690534.setOnClickListener(null);
    view2131690534 = null;

    this.target = null;
  }
}
