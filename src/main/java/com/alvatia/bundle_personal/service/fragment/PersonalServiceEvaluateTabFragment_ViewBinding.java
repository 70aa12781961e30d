/*
 * Binds the two ButterKnife fields of PersonalServiceEvaluateTabFragment by view id from the root
 * passed to ButterKnife.bind, and clears them again on unbind.
 */
package com.alvatia.bundle_personal.service.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.FlowLayout;
import com.alvatia.bundle_personal.R;

public class PersonalServiceEvaluateTabFragment_ViewBinding implements Unbinder {
  private PersonalServiceEvaluateTabFragment target;

  @UiThread
  public PersonalServiceEvaluateTabFragment_ViewBinding(PersonalServiceEvaluateTabFragment target,
      View source) {
    this.target = target;

    // The required lookups throw, naming the field, if the id is missing from the source view.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_list_view, "field 'mEmptyView'");
    target.mImpressionLayout = Utils.findRequiredViewAsType(source, R.id.service_evaluate_impression_layout, "field 'mImpressionLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalServiceEvaluateTabFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mImpressionLayout = null;
  }
}
