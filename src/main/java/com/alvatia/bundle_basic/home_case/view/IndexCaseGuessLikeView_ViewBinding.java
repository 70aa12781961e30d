/*
 * Binds the list, empty view and back-to-top image of IndexCaseGuessLikeView from source, and
 * sends clicks on the image to gohead. Only the image gets a listener, so only its raw view is
 * kept. unbind clears the three fields, detaches that listener, and throws if called a second
 * time.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.alvatia.client.R;

public class IndexCaseGuessLikeView_ViewBinding implements Unbinder {
  private IndexCaseGuessLikeView target;

  private View view2131297736;

  @UiThread
  public IndexCaseGuessLikeView_ViewBinding(IndexCaseGuessLikeView target) {
    this(target, target);
  }

  @UiThread
  public IndexCaseGuessLikeView_ViewBinding(final IndexCaseGuessLikeView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.index_case_item_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", StickyNestScrollChildLayout.class);
    // The description names both the field and the method, so a missing go_head_img is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.go_head_img, "field 'goHeadImg' and method 'gohead'");
    target.goHeadImg = Utils.castView(view, R.id.go_head_img, "field 'goHeadImg'", ImageView.class);
    view2131297736 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap scrolls to the top only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohead();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexCaseGuessLikeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.goHeadImg = null;

    view2131297736.setOnClickListener(null);
    view2131297736 = null;
  }
}
