/*
 * Binds IndexRecyclerView's filter bar, list and empty placeholder by id from a source view, and
 * unbinds them again. Each lookup uses ButterKnife's required-view helpers, which throw if the id
 * is absent or has the wrong type. unbind nulls the three fields and may be called only once.
 */
package com.alvatia.bundle_basic.home_new.view.guesslike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_basic.home_new.view.filter.IndexServiceFilterBar;
import com.alvatia.client.R;

public class IndexRecyclerView_ViewBinding implements Unbinder {
  private IndexRecyclerView target;

  @UiThread
  public IndexRecyclerView_ViewBinding(IndexRecyclerView target) {
    // With a single argument, the target view is also the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public IndexRecyclerView_ViewBinding(IndexRecyclerView target, View source) {
    this.target = target;

    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", IndexServiceFilterBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexRecyclerView target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterBar = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
