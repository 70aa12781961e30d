/*
 * Binds the two annotated fields of OrderRecommandServiceView by looking up their ids in a source
 * view, and clears them again on unbind. The one-argument constructor uses the view as both target
 * and source, matching ButterKnife.bind(this) in that view.
 */
package com.alvatia.bundle_order_orient.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class OrderRecommandServiceView_ViewBinding implements Unbinder {
  private OrderRecommandServiceView target;

  @UiThread
  public OrderRecommandServiceView_ViewBinding(OrderRecommandServiceView target) {
    this(target, target);
  }

  @UiThread
  public OrderRecommandServiceView_ViewBinding(OrderRecommandServiceView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommand_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecommandServiceView target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the view's mRecyclerView and title are null, so its methods that use them must
    // not run again.
    target.mRecyclerView = null;
    target.title = null;
  }
}
