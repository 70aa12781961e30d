/*
 * Connects CategoryServiceView's three view fields to the views found by id in a source view, and
 * routes taps on goto_head through a debouncing listener to gohead. The single-argument
 * constructor uses the target itself as the source. unbind clears the fields and the listener and
 * can run only once.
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

public class CategoryServiceView_ViewBinding implements Unbinder {
  private CategoryServiceView target;

  private View view2131297736;

  @UiThread
  public CategoryServiceView_ViewBinding(CategoryServiceView target) {
    this(target, target);
  }

  @UiThread
  public CategoryServiceView_ViewBinding(final CategoryServiceView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // One lookup serves both the goHeadImg field and the click handler, which is why the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.goto_head, "field 'goHeadImg' and method 'gohead'");
    target.goHeadImg = Utils.castView(view, R.id.goto_head, "field 'goHeadImg'", ImageView.class);
    // Kept so unbind can detach the click listener.
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gohead();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryServiceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind hits the check above and throws.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.goHeadImg = null;

    view2131297736.setOnClickListener(null);
    view2131297736 = null;
  }
}
