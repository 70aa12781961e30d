/*
 * Binds the dialog's two view fields by id and clears them again on unbind. The one-argument
 * constructor searches the dialog window's decor view, and the two-argument one searches any given
 * view. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.alvatia.bundle_basic.switch_city.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class SwitchCitySiteDialog_ViewBinding implements Unbinder {
  private SwitchCitySiteDialog target;

  @UiThread
  public SwitchCitySiteDialog_ViewBinding(SwitchCitySiteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCitySiteDialog_ViewBinding(SwitchCitySiteDialog target, View source) {
    this.target = target;

    target.cancelView = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelView'", TextView.class);
    target.citySiteList = Utils.findRequiredViewAsType(source, R.id.city_site_list, "field 'citySiteList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCitySiteDialog target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelView = null;
    target.citySiteList = null;
  }
}
