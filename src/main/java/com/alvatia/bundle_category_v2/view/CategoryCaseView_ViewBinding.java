/*
 * Connects CategoryCaseView's annotated fields and click handler to its inflated views. The
 * constructor looks up recyclerview, emptyView and go_head_img under the source view, throwing if
 * one is missing or of the wrong type. Clicks on the image are routed to gohead through a
 * debouncing listener. unbind clears those fields and the listener, and may run only once.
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

public class CategoryCaseView_ViewBinding implements Unbinder {
  private CategoryCaseView target;

  private View view2131297736;

  @UiThread
  public CategoryCaseView_ViewBinding(CategoryCaseView target) {
    // The target itself is the search root, since the layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public CategoryCaseView_ViewBinding(final CategoryCaseView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.go_head_img, "field 'goHeadImg' and method 'gohead'");
    target.goHeadImg = Utils.castView(view, R.id.go_head_img, "field 'goHeadImg'", ImageView.class);
    view2131297736 = view;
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
    CategoryCaseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.goHeadImg = null;

    // The view reference is kept so that its click listener can be removed here.
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
  }
}
