/*
 * Binds the event dialog's title, content and two button fields by id, and routes clicks on the
 * first button to leftBtnClick through a debouncing listener. The second button is bound only as a
 * field, because the dialog sets its listener per state. unbind clears the fields and that one
 * listener, and throws if called twice.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class Free88EventDialog_ViewBinding<T extends Free88EventDialog> implements Unbinder {
  protected T target;

  private View view2131690533;

  @UiThread
  public Free88EventDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.mFree88Title = Utils.findRequiredViewAsType(source, R.id.free88_title, "field 'mFree88Title'", TextView.class);
    target.free88Content = Utils.findRequiredViewAsType(source, R.id.free88_content, "field 'free88Content'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.free88_btn1, "field 'mFree88Btn1' and method 'leftBtnClick'");
    target.mFree88Btn1 = Utils.castView(view, R.id.free88_btn1, "field 'mFree88Btn1'", TextView.class);
    view2131690533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBtnClick();
      }
    });
    // No listener is attached here, so any listener on this button comes from the dialog's state
    // setup.
    target.mFree88Btn2 = Utils.findRequiredViewAsType(source, R.id.free88_btn2, "field 'mFree88Btn2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFree88Title = null;
    target.free88Content = null;
    target.mFree88Btn1 = null;
    target.mFree88Btn2 = null;

    // Only the first button's listener is removed, since it is the only one this class set.
    view2131690533.setOnClickListener(null);
    view2131690533 = null;

    this.target = null;
  }
}
