/*
 * Binds ServiceDetailNewCaseView's card container and all-cases link to widgets under a source
 * view and forwards link taps to onIntoShop. unbind clears both fields and detaches the listener.
 * It works once and throws on a second call.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ServiceDetailNewCaseView_ViewBinding implements Unbinder {
  private ServiceDetailNewCaseView target;

  /**
   * Kept so that unbind can remove the link's listener after the fields are set to null.
   */
  private View view2131300389;

  @UiThread
  public ServiceDetailNewCaseView_ViewBinding(ServiceDetailNewCaseView target) {
    // The view is its own search root. Because init inflates into this view first, the bound ids
    // are found among its children.
    this(target, target);
  }

  @UiThread
  public ServiceDetailNewCaseView_ViewBinding(final ServiceDetailNewCaseView target, View source) {
    this.target = target;

    View view;
    target.serviceNewCaseView = Utils.findRequiredViewAsType(source, R.id.service_new_case, "field 'serviceNewCaseView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_case, "field 'tvAllCase' and method 'onIntoShop'");
    target.tvAllCase = Utils.castView(view, R.id.tv_all_case, "field 'tvAllCase'", TextView.class);
    view2131300389 = view;
    // Debounced, so a quick double tap does not open the shop bundle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntoShop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailNewCaseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceNewCaseView = null;
    target.tvAllCase = null;

    view2131300389.setOnClickListener(null);
    view2131300389 = null;
  }
}
