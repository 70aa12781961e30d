/*
 * Looks up the toolbar, the custom title, the list and the empty-state stub of the user-care
 * screen and assigns them to the activity's fields. unbind clears them and throws if called twice.
 * Every id is required, so the constructor throws an IllegalStateException if the content view
 * lacks one; this is why the activity sets its content view before binding.
 */
package com.alvatia.bundle_FAQ.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alvatia.bundle_FAQ.R;

public class FAQUserCareActivity_ViewBinding<T extends FAQUserCareActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FAQUserCareActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolBarCustomTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_custom_title, "field 'mToolBarCustomTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.mFaqUsercareRv = Utils.findRequiredViewAsType(source, R.id.faq_usercare_rv, "field 'mFaqUsercareRv'", XRecyclerView.class);
    // The field keeps the ViewStub itself even after it inflates, and ViewStub.setVisibility
    // forwards to the inflated view.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBarCustomTitle = null;
    target.toolBar = null;
    target.mFaqUsercareRv = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
