/*
 * Binds the dynamic fragment's two view fields by id from the given root view, and clears them
 * again on unbind. Each lookup is required, so a missing view makes binding fail with the field
 * name in the message. unbind may run only once; a second call throws IllegalStateException.
 */
package com.alvatia.bundle_personal.service.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_personal.R;

public class PersonalServiceDynamicTabFragment_ViewBinding implements Unbinder {
  private PersonalServiceDynamicTabFragment target;

  @UiThread
  public PersonalServiceDynamicTabFragment_ViewBinding(PersonalServiceDynamicTabFragment target,
      View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_list_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalServiceDynamicTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
  }
}
