/*
 * Connects FlowRateInfoActivity's header views and list to the views in its layout and routes
 * their clicks to the activity's onClick. The constructor fills the activity's fields and installs
 * click listeners; unbind, which may run only once, clears those fields and listeners so the views
 * no longer refer to the activity.
 */
package com.alvatia.bundle_basic.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class FlowRateInfoActivity_ViewBinding implements Unbinder {
  private FlowRateInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from each of these views.
   */
  private View tvSearchClick;
  private View backClick;
  private View headPubClick;

  @UiThread
  public FlowRateInfoActivity_ViewBinding(FlowRateInfoActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowRateInfoActivity_ViewBinding(final FlowRateInfoActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is missing, and the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", RelativeLayout.class);
    tvSearchClick = view;
    // A debouncing listener ignores repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_head_pub, "field 'viewHeadPub' and method 'onClick'");
    target.viewHeadPub = Utils.castView(view, R.id.view_head_pub, "field 'viewHeadPub'", TextView.class);
    headPubClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list has no click handler, so it is only looked up and cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowRateInfoActivity target = this.target;
    // A second unbind call fails here because target was set to null on the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvSearch = null;
    target.back = null;
    target.viewHeadPub = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity held by the views.
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    headPubClick.setOnClickListener(null);
    headPubClick = null;
  }
}
