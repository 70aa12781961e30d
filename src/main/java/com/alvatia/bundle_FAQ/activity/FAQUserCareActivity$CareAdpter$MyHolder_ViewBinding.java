/*
 * Fills the five view fields of one list-row holder of FAQUserCareActivity from its item view, and
 * unbind sets them back to null. Every id is required, so an item layout missing any of them makes
 * construction throw an IllegalStateException. No click listeners are attached, so there are none
 * to detach.
 */
package com.alvatia.bundle_FAQ.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_FAQ.R;

public class FAQUserCareActivity$CareAdpter$MyHolder_ViewBinding<T extends FAQUserCareActivity.CareAdpter.MyHolder> implements Unbinder {
  protected T target;

  /**
   * Reached through ButterKnife.bind(this, itemView) in MyHolder's constructor, once per created
   * row holder.
   */
  @UiThread
  public FAQUserCareActivity$CareAdpter$MyHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.faqCareContain = Utils.findRequiredViewAsType(source, R.id.faq_care_contain, "field 'faqCareContain'", LinearLayout.class);
    target.faqCareFace = Utils.findRequiredViewAsType(source, R.id.faq_care_face, "field 'faqCareFace'", CircleImageView.class);
    target.faqCareName = Utils.findRequiredViewAsType(source, R.id.faq_care_name, "field 'faqCareName'", TextView.class);
    target.faqCareLevel = Utils.findRequiredViewAsType(source, R.id.faq_care_level, "field 'faqCareLevel'", TextView.class);
    target.faqCareIntro = Utils.findRequiredViewAsType(source, R.id.faq_care_intro, "field 'faqCareIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.faqCareContain = null;
    target.faqCareFace = null;
    target.faqCareName = null;
    target.faqCareLevel = null;
    target.faqCareIntro = null;

    this.target = null;
  }
}
