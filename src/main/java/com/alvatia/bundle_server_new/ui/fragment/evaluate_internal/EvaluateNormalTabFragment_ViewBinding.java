/*
 * Binds EvaluateNormalTabFragment's XRecyclerView and empty-view fields to views in the inflated
 * layout, and sets both back to null on unbind.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dortarel.widget.R;

public class EvaluateNormalTabFragment_ViewBinding implements Unbinder {
  private EvaluateNormalTabFragment target;

  @UiThread
  public EvaluateNormalTabFragment_ViewBinding(EvaluateNormalTabFragment target, View source) {
    this.target = target;

    // Fails with an error naming 'mXRecyclerView' if the id is absent or has the wrong view type.
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticky_xrecycler, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, com.alvatia.client.R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateNormalTabFragment target = this.target;
    // target is cleared on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references keeps the fragment from holding a destroyed view hierarchy.
    target.mXRecyclerView = null;
    target.mEmptyView = null;
  }
}
