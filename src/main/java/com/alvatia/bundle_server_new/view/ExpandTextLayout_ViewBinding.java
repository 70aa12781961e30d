/*
 * Binds ExpandTextLayout's text and icon fields to widgets under a source view and forwards icon
 * taps to the target's onClick. That onClick takes no arguments, so the tapped view is dropped.
 * unbind reverses this once and throws if called again.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ExpandTextLayout_ViewBinding implements Unbinder {
  private ExpandTextLayout target;

  /**
   * Kept only so that unbind can detach the icon's listener.
   */
  private View view2131299956;

  @UiThread
  public ExpandTextLayout_ViewBinding(ExpandTextLayout target) {
    this(target, target);
  }

  @UiThread
  public ExpandTextLayout_ViewBinding(final ExpandTextLayout target, View source) {
    this.target = target;

    View view;
    target.mSpecificationText = Utils.findRequiredViewAsType(source, R.id.specification_text, "field 'mSpecificationText'", TextView.class);
    // The icon lookup feeds both the mSpecificationIcon field and the listener, so the two always
    // refer to the same widget.
    view = Utils.findRequiredView(source, R.id.specification_icon, "field 'mSpecificationIcon' and method 'onClick'");
    target.mSpecificationIcon = Utils.castView(view, R.id.specification_icon, "field 'mSpecificationIcon'", ImageView.class);
    view2131299956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandTextLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call throw the exception above.
    this.target = null;

    target.mSpecificationText = null;
    target.mSpecificationIcon = null;

    view2131299956.setOnClickListener(null);
    view2131299956 = null;
  }
}
