/*
 * Links GuessLikeAnchorView's two fields to their views by id, and unbind sets them back to null.
 * The one-argument constructor uses the target itself as the view to search.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class GuessLikeAnchorView_ViewBinding implements Unbinder {
  private GuessLikeAnchorView target;

  @UiThread
  public GuessLikeAnchorView_ViewBinding(GuessLikeAnchorView target) {
    this(target, target);
  }

  @UiThread
  public GuessLikeAnchorView_ViewBinding(GuessLikeAnchorView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted field
    // name is used in that error message.
    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'serviceIcon'", ImageView.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.service_title, "field 'serviceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessLikeAnchorView target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceIcon = null;
    target.serviceTitle = null;
  }
}
