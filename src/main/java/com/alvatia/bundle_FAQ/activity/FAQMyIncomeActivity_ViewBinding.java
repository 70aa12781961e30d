/*
 * Looks up the activity's title text, income list and toolbar by id in the content view, assigns
 * them to its fields, and clears them again. The constructor fails, naming the field, if an id is
 * missing or its view has the wrong type. unbind nulls the three fields and forgets the activity,
 * so a second call throws.
 */
package com.alvatia.bundle_FAQ.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alvatia.bundle_FAQ.R;

public class FAQMyIncomeActivity_ViewBinding<T extends FAQMyIncomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FAQMyIncomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolBarCustomTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_custom_title, "field 'toolBarCustomTitle'", TextView.class);
    target.faqIncomeRv = Utils.findRequiredViewAsType(source, R.id.faq_income_rv, "field 'faqIncomeRv'", XRecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks this binding as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBarCustomTitle = null;
    target.faqIncomeRv = null;
    target.toolBar = null;

    this.target = null;
  }
}
