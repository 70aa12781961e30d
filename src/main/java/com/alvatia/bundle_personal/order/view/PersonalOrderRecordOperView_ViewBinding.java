package com.alvatia.bundle_personal.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_personal.R;

/**
 * Fills the operation bar of the order's record tab. The lookup fails if the id is missing or the
 * view has a different type.
 */
public class PersonalOrderRecordOperView_ViewBinding implements Unbinder {
  private PersonalOrderRecordOperView target;

  @UiThread
  public PersonalOrderRecordOperView_ViewBinding(PersonalOrderRecordOperView target) {
    // The view is its own layout root, so it is also the source searched for the bar.
    this(target, target);
  }

  @UiThread
  public PersonalOrderRecordOperView_ViewBinding(PersonalOrderRecordOperView target, View source) {
    this.target = target;

    target.llRecordBar = Utils.findRequiredViewAsType(source, R.id.ll_record_bar, "field 'llRecordBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalOrderRecordOperView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecordBar = null;
  }
}
