/*
 * Connects the work-experience step's views to a QuickResumeWorkExperienceFragment, forwards taps
 * to its handlers, and reverses both links in unbind. Three views are both stored in fragment
 * fields and given click listeners: the start-time text, the end-time text and the skip row. Each
 * of these is found once and then type-checked with castView. The other views are either plain
 * fields or click-only rows held in this class. Construction expects the inflated root as source;
 * unbind clears the fragment's fields and every listener, and a second call throws.
 */
package com.alvatia.bundle_recruit.fragment.resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.domob.sdk.ads.R;
import com.suke.widget.SwitchButton;

public class QuickResumeWorkExperienceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private QuickResumeWorkExperienceFragment target;

  private View view2131296423;

  private View view2131296720;

  private View view2131296722;

  private View view2131296429;

  private View view2131296430;

  private View view2131296431;

  private View view2131296433;

  private View view2131296345;

  public QuickResumeWorkExperienceFragment_ViewBinding(
      final QuickResumeWorkExperienceFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses. castView then checks that the found view is a TextView and throws
    // IllegalStateException otherwise.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.tv_time_start, "field 'tvTimeStart' and method 'onTimeStartClicked'");
    target.tvTimeStart = Utils.castView(view, com.telnoren.lite.R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    // The same view object is also kept here, because unbind clears the fragment field separately
    // from the listener.
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeStartClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.tv_time_end, "field 'tvTimeEnd' and method 'onTimeEndClicked'");
    target.tvTimeEnd = Utils.castView(view, com.telnoren.lite.R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeEndClicked();
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.tv_content, "field 'tvContent'", TextView.class);
    // The internship row and its switch are bound as fields only. No listener is set on them here,
    // so any reaction to them belongs to the fragment.
    target.llInternship = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.ll_internship, "field 'llInternship'", LinearLayout.class);
    // SwitchButton comes from a widget library, so the layout must declare that exact class or the
    // type check throws.
    target.sbInternship = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.sb_internship, "field 'sbInternship'", SwitchButton.class);
    // Like the time fields, the skip row is both a fragment field and a click target, so it
    // follows the find-then-cast path.
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_skip, "field 'llSkip' and method 'onSkipClicked'");
    target.llSkip = Utils.castView(view, com.telnoren.lite.R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    target.tvSkill = Utils.findRequiredViewAsType(source, com.telnoren.lite.R.id.tv_skill, "field 'tvSkill'", TextView.class);
    // The rows from here on are click-only. The labels inside them were bound above; these
    // containers just forward taps to the fragment.
    view = Utils.findRequiredView(source, com.alvatia.client.R.id.ll_company, "method 'onCompanyClicked'");
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClicked();
      }
    });
    view = Utils.findRequiredView(source, com.alvatia.client.R.id.ll_position, "method 'onPositionClicked'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClicked();
      }
    });
    view = Utils.findRequiredView(source, com.alvatia.client.R.id.ll_content, "method 'onContentClicked'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_skill, "method 'onSkillClicked'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkillClicked();
      }
    });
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
    QuickResumeWorkExperienceFragment target = this.target;
    // A second unbind throws here instead of failing later on listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are set to null before the listeners are removed. The listener fields
    // belong to this class and are still set at this point.
    target.progressBar = null;
    target.tvCompany = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvPosition = null;
    target.tvContent = null;
    target.llInternship = null;
    target.sbInternship = null;
    target.llSkip = null;
    target.tvSkill = null;

    // Listeners are removed in the order they were attached in the constructor, and each field is
    // set to null right after its own removal.
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
