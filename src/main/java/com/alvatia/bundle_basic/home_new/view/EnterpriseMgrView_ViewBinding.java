/*
 * Connects the banner's two title texts and its apply button to its fields, and sends debounced
 * apply-button taps to onClick. unbind clears the fields and that listener once and throws on a
 * second call.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class EnterpriseMgrView_ViewBinding implements Unbinder {
  private EnterpriseMgrView target;

  private View view2131296468;

  @UiThread
  public EnterpriseMgrView_ViewBinding(EnterpriseMgrView target) {
    // The view is its own lookup root, so the inflated layout must already be added, which
    // initView does before binding.
    this(target, target);
  }

  @UiThread
  public EnterpriseMgrView_ViewBinding(final EnterpriseMgrView target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw.
    target.bigTitle = Utils.findRequiredViewAsType(source, R.id.big_title, "field 'bigTitle'", TextView.class);
    target.smallTitle = Utils.findRequiredViewAsType(source, R.id.small_title, "field 'smallTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'applyButton' and method 'onClick'");
    target.applyButton = Utils.castView(view, R.id.apply_button, "field 'applyButton'", TextView.class);
    view2131296468 = view;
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
    EnterpriseMgrView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigTitle = null;
    target.smallTitle = null;
    target.applyButton = null;

    // Removing the listener releases the closure that holds the banner.
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
