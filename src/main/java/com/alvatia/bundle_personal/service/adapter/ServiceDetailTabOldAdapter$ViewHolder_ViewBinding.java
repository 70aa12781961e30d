/*
 * Fills the two fields of the old detail adapter's row holder from a row view and clears them
 * again on unbind. Both lookups are required and typed, so a missing id or a wrong view class in
 * the row layout fails at bind time.
 */
package com.alvatia.bundle_personal.service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_personal.R;

public class ServiceDetailTabOldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceDetailTabOldAdapter.ViewHolder target;

  @UiThread
  public ServiceDetailTabOldAdapter$ViewHolder_ViewBinding(ServiceDetailTabOldAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mServiceDetail = Utils.findRequiredViewAsType(source, R.id.service_detail, "field 'mServiceDetail'", TextView.class);
    target.mServiceDetailLayout = Utils.findRequiredViewAsType(source, R.id.service_detail_layout, "field 'mServiceDetailLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailTabOldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a second unbind throw.
    this.target = null;

    target.mServiceDetail = null;
    target.mServiceDetailLayout = null;
  }
}
