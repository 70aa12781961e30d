/*
 * Binds the title tabs, underline views and tag containers of
 * ManuscriptDetailCommentEvaluateProtocolMiddleView to its fields through ButterKnife, and undoes
 * that in unbind. The constructor looks up each id in the source view and stores the result on the
 * target. For the three title TextViews it also keeps the raw view, so unbind can detach their
 * click listeners later. Every title tap goes to the target's onClick(View) with the tapped view,
 * so the target tells the tabs apart by id.
 */
package com.alvatia.bundle_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ManuscriptDetailCommentEvaluateProtocolMiddleView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null the bindings count as cleared.
   */
  private ManuscriptDetailCommentEvaluateProtocolMiddleView target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View titleLeftView;
  private View titleMiddleView;
  private View titleRightView;

  @UiThread
  public ManuscriptDetailCommentEvaluateProtocolMiddleView_ViewBinding(ManuscriptDetailCommentEvaluateProtocolMiddleView target) {
    // Uses the target itself as the view tree to search, so the target must contain every id
    // looked up below.
    this(target, target);
  }

  @UiThread
  public ManuscriptDetailCommentEvaluateProtocolMiddleView_ViewBinding(final ManuscriptDetailCommentEvaluateProtocolMiddleView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is missing, and castView
    // fails when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    // The debouncing listener drops rapid repeat taps; all three tabs share target.onClick, which
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLeftLine = Utils.findRequiredView(source, R.id.title_left_line, "field 'titleLeftLine'");
    view = Utils.findRequiredView(source, R.id.title_middle, "field 'titleMiddle' and method 'onClick'");
    target.titleMiddle = Utils.castView(view, R.id.title_middle, "field 'titleMiddle'", TextView.class);
    titleMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleMiddleLine = Utils.findRequiredView(source, R.id.title_middle_line, "field 'titleMiddleLine'");
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag_2, "field 'tag2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRightLine = Utils.findRequiredView(source, R.id.title_right_line, "field 'titleRightLine'");
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag_3, "field 'tag3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManuscriptDetailCommentEvaluateProtocolMiddleView target = this.target;
    // A second unbind call is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleLeftLine = null;
    target.titleMiddle = null;
    target.titleMiddleLine = null;
    target.tag2 = null;
    target.titleRight = null;
    target.titleRightLine = null;
    target.tag3 = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleMiddleView.setOnClickListener(null);
    titleMiddleView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
