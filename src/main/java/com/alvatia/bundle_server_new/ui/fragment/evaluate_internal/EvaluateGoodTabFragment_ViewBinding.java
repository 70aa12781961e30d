/*
 * Binds EvaluateGoodTabFragment's list and empty views and passes the checkbox's checked changes
 * on to its OnCheckedChanged method; unbind clears the fields and removes that listener.
 */
package com.alvatia.bundle_server_new.ui.fragment.evaluate_internal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dortarel.widget.R;

public class EvaluateGoodTabFragment_ViewBinding implements Unbinder {
  private EvaluateGoodTabFragment target;

  /**
   * Kept so that unbind can remove the listener placed on this view.
   */
  private View checkboxView;

  @UiThread
  public EvaluateGoodTabFragment_ViewBinding(final EvaluateGoodTabFragment target, View source) {
    this.target = target;

    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticky_xrecycler, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, com.alvatia.client.R.id.empty_view, "field 'mEmptyView'");
    // The cast below needs this view to be a CompoundButton; the quoted string names the bound
    // method in the missing-view error.
    checkboxView = Utils.findRequiredView(source, com.telnoren.hover.R.id.checkbox, "method 'OnCheckedChanged'");
    ((CompoundButton) checkboxView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The anonymous listener captures the final target, so it keeps a reference to the
        // fragment until unbind removes the listener.
        target.OnCheckedChanged(checked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateGoodTabFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
    target.mEmptyView = null;

    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    // The listener was removed just before, so checkbox changes after unbind no longer reach the
    // fragment; only then is the view reference dropped.
    checkboxView = null;
  }
}
