/*
 * ButterKnife binding for CaseRecommendView. It finds the title TextView and the RecyclerView by
 * id, stores them in the view's fields, and sets those fields to null again in unbind().
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.face.R;

public class CaseRecommendView_ViewBinding implements Unbinder {
  private CaseRecommendView target;

  @UiThread
  public CaseRecommendView_ViewBinding(CaseRecommendView target) {
    // The view acts as its own source, so both ids are searched in its inflated children.
    this(target, target);
  }

  @UiThread
  public CaseRecommendView_ViewBinding(CaseRecommendView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRecommendView target = this.target;
    // Works once: a second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
