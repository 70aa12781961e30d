/*
 * Wires the four text views of one income row into a MyHolder and later clears them. The
 * constructor looks each view up by id in the row's root view and assigns it to the holder's
 * field. unbind nulls those fields and drops the holder, so only the first call succeeds.
 */
package com.alvatia.bundle_FAQ.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_FAQ.R;

public class FAQMyIncomeActivity$IncomeAdpter$MyHolder_ViewBinding<T extends FAQMyIncomeActivity.IncomeAdpter.MyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FAQMyIncomeActivity$IncomeAdpter$MyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view
    // found is not a TextView.
    target.faqIncomeType = Utils.findRequiredViewAsType(source, R.id.faq_income_type, "field 'faqIncomeType'", TextView.class);
    target.faqIncomeSource = Utils.findRequiredViewAsType(source, R.id.faq_income_source, "field 'faqIncomeSource'", TextView.class);
    target.faqIncomeCount = Utils.findRequiredViewAsType(source, R.id.faq_income_count, "field 'faqIncomeCount'", TextView.class);
    target.faqIncomeTime = Utils.findRequiredViewAsType(source, R.id.faq_income_time, "field 'faqIncomeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.faqIncomeType = null;
    target.faqIncomeSource = null;
    target.faqIncomeCount = null;
    target.faqIncomeTime = null;

    this.target = null;
  }
}
