/*
 * Binds InfoEditTextLayout's EditText and TextInputLayout fields by id under the source view,
 * throwing IllegalStateException if either view is missing or of another type. unbind nulls both
 * fields and the target, and throws if it is called again.
 */
package com.alvatia.bundle_FAQ.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_FAQ.R;

public class InfoEditTextLayout_ViewBinding<T extends InfoEditTextLayout> implements Unbinder {
  protected T target;

  @UiThread
  public InfoEditTextLayout_ViewBinding(T target, View source) {
    this.target = target;

    target.infoeditContent = Utils.findRequiredViewAsType(source, R.id.infoedit_content, "field 'infoeditContent'", EditText.class);
    target.infoeditInputlayout = Utils.findRequiredViewAsType(source, R.id.infoedit_inputlayout, "field 'infoeditInputlayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoeditContent = null;
    target.infoeditInputlayout = null;

    this.target = null;
  }
}
