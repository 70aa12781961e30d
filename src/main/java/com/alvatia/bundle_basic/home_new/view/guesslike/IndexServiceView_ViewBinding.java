/*
 * Connects an IndexServiceView to its list, empty view and back-to-top image under a source view,
 * and routes clicks on that image to gohead. unbind clears the three fields, detaches the click
 * listener and may run only once.
 */
package com.alvatia.bundle_basic.home_new.view.guesslike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class IndexServiceView_ViewBinding implements Unbinder {
  private IndexServiceView target;

  private View goHeadImgView;

  @UiThread
  public IndexServiceView_ViewBinding(IndexServiceView target) {
    // The view acts as its own source, since it inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public IndexServiceView_ViewBinding(final IndexServiceView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_layout_index_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.service_layout_index_empty, "field 'emptyView'");

    // A single lookup serves both the field and the click handler, which is why the error text
    // names both.
    View goHeadImgView = Utils.findRequiredView(source, R.id.go_head, "field 'goHeadImg' and method 'gohead'");
    target.goHeadImg = Utils.castView(goHeadImgView, R.id.go_head, "field 'goHeadImg'", ImageView.class);
    this.goHeadImgView = goHeadImgView;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach gohead.
    goHeadImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohead();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    IndexServiceView target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.goHeadImg = null;

    // The stored view reference lets unbind remove the click listener after the target's fields
    // are cleared.
    goHeadImgView.setOnClickListener(null);
    this.goHeadImgView = null;

  }
}
