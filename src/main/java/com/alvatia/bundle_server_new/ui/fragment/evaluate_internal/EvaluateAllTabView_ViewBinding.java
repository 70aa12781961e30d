/*
 * Connects EvaluateAllTabView's two view fields to the views in its inflated layout. The
 * constructor finds the recycler and the empty view by id in source and assigns them to the
 * target. ButterKnife's findRequired calls throw when a view is missing. unbind clears both fields
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarel.widget.R;
import com.alvatia.bundle_server_new.view.StickyXRecyclerView;

public class EvaluateAllTabView_ViewBinding implements Unbinder {
  private EvaluateAllTabView target;

  @UiThread
  public EvaluateAllTabView_ViewBinding(EvaluateAllTabView target) {
    // With one argument the target itself is used as the source, so it must contain both views.
    this(target, target);
  }

  @UiThread
  public EvaluateAllTabView_ViewBinding(EvaluateAllTabView target, View source) {
    this.target = target;

    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticky_xrecycler, "field 'mXRecyclerView'", StickyXRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, com.alvatia.client.R.id.fragment_service_list_empty, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateAllTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.mEmptyView = null;
  }
}
