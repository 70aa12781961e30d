/*
 * Connects a CustomServiceView's fields to widgets found under a source view and sends taps on the
 * submit widget to the target's onViewClicked. The constructor fills the fields and installs the
 * listener. unbind clears the fields, detaches the listener and marks the binding as used, so it
 * can succeed only once.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_order.view.PubDemandLogView;
import com.alvatia.client.R;

public class CustomServiceView_ViewBinding implements Unbinder {
  private CustomServiceView target;

  /**
   * Keeps the submit widget so that unbind can remove its click listener.
   */
  private View view2131297163;

  @UiThread
  public CustomServiceView_ViewBinding(CustomServiceView target) {
    // The target is its own search root, so every bound id must be found within the
    // CustomServiceView.
    this(target, target);
  }

  @UiThread
  public CustomServiceView_ViewBinding(final CustomServiceView target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.custom_service_title, "field 'titleView'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.sub_loading, "field 'mLoadingView'", ImageView.class);
    target.pubDemandLogView = Utils.findRequiredViewAsType(source, R.id.fast_pub_not_login, "field 'pubDemandLogView'", PubDemandLogView.class);
    // One lookup serves both the submitButton field and the click handler. If the id is missing,
    // findRequiredView throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.custom_service_submit, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.custom_service_submit, "field 'submitButton'", TextView.class);
    view2131297163 = view;
    // A DebouncingOnClickListener ignores taps that arrive before the previous tap has been
    // processed, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLay = Utils.findRequiredViewAsType(source, 2131299441, "field 'rootLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomServiceView target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of running
    // the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mLoadingView = null;
    target.pubDemandLogView = null;
    target.submitButton = null;
    target.rootLay = null;

    // The listener is detached through the stored reference because target.submitButton was set to
    // null just above.
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
  }
}
