/*
 * ButterKnife binding for CaseAttrView. The constructor finds the four TextViews by id in the
 * source view and assigns them to the target's fields, and unbind sets them back to null.
 */
package com.alvatia.bundle_shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class CaseAttrView_ViewBinding implements Unbinder {
  private CaseAttrView target;

  @UiThread
  public CaseAttrView_ViewBinding(CaseAttrView target) {
    // Uses the target itself as the search root, which matches CaseAttrView inflating its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public CaseAttrView_ViewBinding(CaseAttrView target, View source) {
    this.target = target;

    // Each lookup is required. The quoted field description is used in the error raised when the
    // id is missing or the view has another type.
    target.caseAttrKey1 = Utils.findRequiredViewAsType(source, R.id.case_attr_key1, "field 'caseAttrKey1'", TextView.class);
    target.caseAttrValue1 = Utils.findRequiredViewAsType(source, R.id.case_attr_value1, "field 'caseAttrValue1'", TextView.class);
    target.caseAttrKey2 = Utils.findRequiredViewAsType(source, R.id.case_attr_key2, "field 'caseAttrKey2'", TextView.class);
    target.caseAttrValue2 = Utils.findRequiredViewAsType(source, R.id.case_attr_value2, "field 'caseAttrValue2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAttrView target = this.target;
    // Unbind works only once, because the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseAttrKey1 = null;
    target.caseAttrValue1 = null;
    target.caseAttrKey2 = null;
    target.caseAttrValue2 = null;
  }
}
