/*
 * Binds the dialog's two list views by id from a root view, by default the window's decor view,
 * and clears them again on unbind.
 */
package com.alvatia.bundle_basic.category.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class PubShowCheckInCategoryDialog_ViewBinding implements Unbinder {
  private PubShowCheckInCategoryDialog target;

  @UiThread
  public PubShowCheckInCategoryDialog_ViewBinding(PubShowCheckInCategoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubShowCheckInCategoryDialog_ViewBinding(PubShowCheckInCategoryDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the view is missing or has
    // another type.
    target.mLeftList = Utils.findRequiredViewAsType(source, R.id.bid_demand_category_l_list, "field 'mLeftList'", ListView.class);
    target.mRightList = Utils.findRequiredViewAsType(source, R.id.bid_demand_category_r_list, "field 'mRightList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PubShowCheckInCategoryDialog target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftList = null;
    target.mRightList = null;
  }
}
