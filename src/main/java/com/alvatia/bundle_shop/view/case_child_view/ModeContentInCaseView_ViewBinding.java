/*
 * ButterKnife binding for ModeContentInCaseView. The constructor fills fourteen target fields by
 * id: eleven TextViews (section labels and values) and three LinearLayouts (the audio, case detail
 * and result containers). None of them gets a click listener. unbind() can run once, and it sets
 * the same fourteen fields back to null.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

/**
 * Holds the view only between binding and unbind(). A null value means the bindings have already
 * been cleared.
 */
public class ModeContentInCaseView_ViewBinding implements Unbinder {
  private ModeContentInCaseView target;

  @UiThread
  public ModeContentInCaseView_ViewBinding(ModeContentInCaseView target) {
    // The target is also the source, so every id is searched in the layout the view inflated into
    // itself before binding.
    this(target, target);
  }

  @UiThread
  public ModeContentInCaseView_ViewBinding(ModeContentInCaseView target, View source) {
    // The target is stored before any lookup. If a lookup throws partway, the fields bound so far
    // stay set, and the caller never gets an Unbinder it could use to clear them.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The description string names the field in that error.
    target.tvAudioLabel = Utils.findRequiredViewAsType(source, R.id.tv_audio_label, "field 'tvAudioLabel'", TextView.class);
    target.llAudioLay = Utils.findRequiredViewAsType(source, R.id.ll_audio_lay, "field 'llAudioLay'", LinearLayout.class);
    target.tvCustomerIntroLabel = Utils.findRequiredViewAsType(source, R.id.tv_customer_intro_label, "field 'tvCustomerIntroLabel'", TextView.class);
    target.tvCustomerIntroValue = Utils.findRequiredViewAsType(source, R.id.tv_customer_intro_value, "field 'tvCustomerIntroValue'", TextView.class);
    target.tvCaseBackgroundLabel = Utils.findRequiredViewAsType(source, R.id.tv_case_background_label, "field 'tvCaseBackgroundLabel'", TextView.class);
    target.tvCaseBackgroundValue = Utils.findRequiredViewAsType(source, R.id.tv_case_background_value, "field 'tvCaseBackgroundValue'", TextView.class);
    target.tvCaseDetailLabel = Utils.findRequiredViewAsType(source, R.id.tv_case_detail_label, "field 'tvCaseDetailLabel'", TextView.class);
    target.tvCaseDetailValue = Utils.findRequiredViewAsType(source, R.id.tv_case_detail_value, "field 'tvCaseDetailValue'", TextView.class);
    // The three LinearLayouts are containers that the view fills with image, video and audio
    // widgets when it binds case data. They are bound here like the text fields.
    target.llCaseDetailLay = Utils.findRequiredViewAsType(source, R.id.ll_case_detail_lay, "field 'llCaseDetailLay'", LinearLayout.class);
    target.tvResultShowLabel = Utils.findRequiredViewAsType(source, R.id.tv_result_show_label, "field 'tvResultShowLabel'", TextView.class);
    target.tvResultShowValue = Utils.findRequiredViewAsType(source, R.id.tv_result_show_value, "field 'tvResultShowValue'", TextView.class);
    target.llResultShowLay = Utils.findRequiredViewAsType(source, R.id.ll_result_show_lay, "field 'llResultShowLay'", LinearLayout.class);
    target.tvCustomerCommentLabel = Utils.findRequiredViewAsType(source, R.id.tv_customer_comment_label, "field 'tvCustomerCommentLabel'", TextView.class);
    target.tvCustomerCommentValue = Utils.findRequiredViewAsType(source, R.id.tv_customer_comment_value, "field 'tvCustomerCommentValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeContentInCaseView target = this.target;
    // A second unbind() fails here instead of silently setting fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails the check above even if the
    // field clearing below were to throw.
    this.target = null;

    // Setting the fields to null stops the view holding references to its children after
    // unbinding. Any code in the view that uses these fields after this point will get a
    // NullPointerException.
    target.tvAudioLabel = null;
    target.llAudioLay = null;
    target.tvCustomerIntroLabel = null;
    target.tvCustomerIntroValue = null;
    target.tvCaseBackgroundLabel = null;
    target.tvCaseBackgroundValue = null;
    target.tvCaseDetailLabel = null;
    target.tvCaseDetailValue = null;
    target.llCaseDetailLay = null;
    target.tvResultShowLabel = null;
    target.tvResultShowValue = null;
    target.llResultShowLay = null;
    target.tvCustomerCommentLabel = null;
    target.tvCustomerCommentValue = null;
  }
}
