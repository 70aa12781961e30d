/*
 * Connects the fragment's mListView field to the list_view view found in the given source view,
 * and clears it again on unbind.
 */
package com.alvatia.bundle_personal.service.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_personal.R;

/**
 * Binds list_view into the fragment; the lookup throws if the view is missing.
 */
public class PersonalServiceDetailTabFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PersonalServiceDetailTabFragment target;

  @UiThread
  public PersonalServiceDetailTabFragment_ViewBinding(PersonalServiceDetailTabFragment target,
      View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalServiceDetailTabFragment target = this.target;
    // Calling unbind twice fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
