/*
 * Connects an IndexConditionFilterBarItem to the text, icon and root-layout views found under a
 * source view, and drops those references again on unbind. Each lookup is required, so a missing
 * id or a view of the wrong type fails at bind time rather than leaving a null field behind.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class IndexConditionFilterBarItem_ViewBinding implements Unbinder {
  private IndexConditionFilterBarItem target;

  @UiThread
  public IndexConditionFilterBarItem_ViewBinding(IndexConditionFilterBarItem target) {
    // The item itself serves as the source, because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public IndexConditionFilterBarItem_ViewBinding(IndexConditionFilterBarItem target, View source) {
    this.target = target;

    target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_txt, "field 'filterText'", TextView.class);
    target.filterIco = Utils.findRequiredViewAsType(source, R.id.filter_ico, "field 'filterIco'", ImageView.class);
    target.rootLay = Utils.findRequiredViewAsType(source, R.id.root_lay, "field 'rootLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexConditionFilterBarItem target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterText = null;
    target.filterIco = null;
    target.rootLay = null;
  }
}
