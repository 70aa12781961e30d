/*
 * Binds the resume-expectation screen's views to a QuickResumeExpectationFragment, sends taps on
 * six views to its handler methods, and undoes both in unbind. The constructor looks up each
 * required view in the inflated root. It stores the progress bar and text views straight into the
 * fragment's fields. It keeps each clicked view in a field of this class so unbind can later
 * detach that view's listener. unbind may run once; after it, the fragment's view fields are null.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.domob.sdk.ads.R;

public class QuickResumeExpectationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call; that null is how a second call is detected.
   */
  private QuickResumeExpectationFragment target;

  /**
   * Each of these view fields holds one click target from construction until unbind, so its
   * listener can be removed later. That listener captures the fragment.
   */
  private View view2131296417;

  private View view2131296418;

  private View view2131296419;

  private View view2131296420;

  private View view2131296421;

  private View view2131296345;

  public QuickResumeExpectationFragment_ViewBinding(final QuickResumeExpectationFragment target,
      View source) {
    this.target = target;

    View view;
    // Ids come from several resource classes. findRequiredViewAsType throws IllegalStateException
    // naming the quoted field if the id is absent from source or the view is not of the given
    // class, so a layout mismatch fails at bind time rather than on first use.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvWorkCity = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_work_city, "field 'tvWorkCity'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvPreferences = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_preferences, "field 'tvPreferences'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_payment, "field 'tvPayment'", TextView.class);
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_work_city, "method 'onCityClicked'");
    view2131296417 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // released, so a fast double tap calls onCityClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked();
      }
    });
    view = Utils.findRequiredView(source, com.alvatia.client.R.id.ll_position, "method 'onPositionClicked'");
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_industry, "method 'onIndustryClicked'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndustryClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_preferences, "method 'onPreferencesClicked'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreferencesClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_payment, "method 'onPaymentClicked'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClicked();
      }
    });
    // The back arrow's id comes from yet another resource class, but it is bound the same way as
    // the rows.
    view = Utils.findRequiredView(source, com.telnoren.base.R.id.iv_back, "method 'onBackClicked'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickResumeExpectationFragment target = this.target;
    // Rejecting a second call keeps the listener removal below from running on fields already set
    // to null, which would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvWorkCity = null;
    target.tvPosition = null;
    target.tvIndustry = null;
    target.tvPreferences = null;
    target.tvPayment = null;

    // Removing each listener drops the anonymous classes that reference the fragment, so the views
    // no longer keep it reachable.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
