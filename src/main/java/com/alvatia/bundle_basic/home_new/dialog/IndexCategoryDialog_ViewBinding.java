/*
 * Looks up the dialog's cancel icon and category grid by id and stores them in its fields. unbind
 * clears those fields again.
 */
package com.alvatia.bundle_basic.home_new.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class IndexCategoryDialog_ViewBinding implements Unbinder {
  private IndexCategoryDialog target;

  @UiThread
  public IndexCategoryDialog_ViewBinding(IndexCategoryDialog target) {
    // Without an explicit source view, the lookups run against the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexCategoryDialog_ViewBinding(IndexCategoryDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name goes into that error.
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelView'", ImageView.class);
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexCategoryDialog target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelView = null;
    target.categoryList = null;
  }
}
