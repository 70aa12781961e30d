/*
 * Binds a ClassificationActivity's main container and title view to its fields and routes clicks
 * on pub_view to pubViewClick. It uses ButterKnife lookups that throw if a required view is absent
 * or of the wrong type. The clicked view is kept here only so unbind can remove its listener.
 * Create the binding on the UI thread once the layout is set. unbind clears the fields and the
 * listener and throws if called twice.
 */
package com.alvatia.bundle_basic.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.GerenalTitleView;

public class ClassificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ClassificationActivity target;

  private View view7f1101f1;

  @UiThread
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationActivity_ViewBinding(final ClassificationActivity target, View source) {
    this.target = target;

    View view;
    target.mMainViewContainer = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainViewContainer'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_gerenal_view, "field 'titleView'", GerenalTitleView.class);
    view = Utils.findRequiredView(source, R.id.pub_view, "method 'pubViewClick'");
    view7f1101f1 = view;
    // pubViewClick takes no arguments, so the clicked view p0 is ignored. The debouncing listener
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pubViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainViewContainer = null;
    target.titleView = null;

    // Removing the listener stops the view from holding the anonymous class that captures the
    // activity.
    view7f1101f1.setOnClickListener(null);
    view7f1101f1 = null;
  }
}
