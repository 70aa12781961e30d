/*
 * Assigns MultipleBarTiYanView's countdown, title and price fields from views inside the bar, and
 * nulls them on unbind. The one-argument constructor searches the view itself, so its layout must
 * be inflated first. Each lookup throws if the id is missing or the view has a different type, and
 * unbind may be called only once.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_server_new.view.timerview.CountdownView;
import com.alvatia.client.R;

public class MultipleBarTiYanView_ViewBinding implements Unbinder {
  private MultipleBarTiYanView target;

  @UiThread
  public MultipleBarTiYanView_ViewBinding(MultipleBarTiYanView target) {
    this(target, target);
  }

  @UiThread
  public MultipleBarTiYanView_ViewBinding(MultipleBarTiYanView target, View source) {
    this.target = target;

    target.mFree88TimeView = Utils.findRequiredViewAsType(source, R.id.free_88_time_view, "field 'mFree88TimeView'", CountdownView.class);
    target.mFree88TitleView = Utils.findRequiredViewAsType(source, R.id.free_88_title_view, "field 'mFree88TitleView'", TextView.class);
    target.tiyanPrice = Utils.findRequiredViewAsType(source, R.id.service_tiyan_price, "field 'tiyanPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleBarTiYanView target = this.target;
    // A second call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFree88TimeView = null;
    target.mFree88TitleView = null;
    target.tiyanPrice = null;
  }
}
