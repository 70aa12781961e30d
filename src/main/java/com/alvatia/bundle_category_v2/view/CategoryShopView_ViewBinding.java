/*
 * Wires CategoryShopView's three view fields and its go_head click to the inflated layout, and
 * unbind detaches them again.
 */
package com.alvatia.bundle_category_v2.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class CategoryShopView_ViewBinding implements Unbinder {
  private CategoryShopView target;

  private View view2131297736;

  @UiThread
  public CategoryShopView_ViewBinding(CategoryShopView target) {
    // The view itself serves as the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public CategoryShopView_ViewBinding(final CategoryShopView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // go_head is looked up once and serves both the field and the click handler. The debouncing
    // listener collapses rapid repeat taps before calling gohead.
    view = Utils.findRequiredView(source, R.id.go_head, "field 'goHeadImg' and method 'gohead'");
    target.goHeadImg = Utils.castView(view, R.id.go_head, "field 'goHeadImg'", ImageView.class);
    // The go_head view is kept so unbind can remove its click listener.
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gohead();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryShopView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.goHeadImg = null;

    view2131297736.setOnClickListener(null);
    view2131297736 = null;
  }
}
