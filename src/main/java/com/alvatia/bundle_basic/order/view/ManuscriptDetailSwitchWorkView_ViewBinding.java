/*
 * Binds ManuscriptDetailSwitchWorkView's previous and next ImageView fields by id from the source
 * view, and clears them again on unbind. Utils.findRequiredViewAsType fails at bind time when
 * either view is missing or is of another type.
 */
package com.alvatia.bundle_basic.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ManuscriptDetailSwitchWorkView_ViewBinding<T extends ManuscriptDetailSwitchWorkView> implements Unbinder {
  protected T target;

  @UiThread
  public ManuscriptDetailSwitchWorkView_ViewBinding(T target, View source) {
    this.target = target;

    target.previousImageView = Utils.findRequiredViewAsType(source, R.id.previous_image_view, "field 'previousImageView'", ImageView.class);
    target.nextImageView = Utils.findRequiredViewAsType(source, R.id.next_image_view, "field 'nextImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.previousImageView = null;
    target.nextImageView = null;

    this.target = null;
  }
}
