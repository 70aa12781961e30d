/*
 * Binds the fragment's two view fields from an inflated layout and clears them again. The
 * constructor finds the recycler by the sticky library's id and the empty layout by the app's id,
 * casts each one and fails if a view is absent. unbind sets both fields and the stored target to
 * null, so a second unbind throws IllegalStateException.
 */
package com.alvatia.bundle_basic.home.fragment.nearby_internal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sticky.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NearbyServiceFragment_ViewBinding<T extends NearbyServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NearbyServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.stickyXrecycler = Utils.findRequiredViewAsType(source, R.id.sticky_xrecycler, "field 'stickyXrecycler'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stickyXrecycler = null;
    target.layoutEmpty = null;

    this.target = null;
  }
}
