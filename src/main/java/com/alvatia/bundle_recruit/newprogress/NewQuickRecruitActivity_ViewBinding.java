/*
 * Wires the quick recruit activity's views as ButterKnife does. The constructor finds the next
 * button, stores it in target.btnNext, and routes its clicks to onNextClicked. It also routes
 * clicks on ll_last to onLastClicked. unbind undoes all of this, and may run once only.
 */
package com.alvatia.bundle_recruit.newprogress;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

/**
 * Binds the quick recruit wizard: 下一步 (btn_next) and the bar's 上一步 (ll_last).
 */
public class NewQuickRecruitActivity_ViewBinding implements Unbinder {
  private NewQuickRecruitActivity target;

  private View viewNext;

  private View viewLast;

  public NewQuickRecruitActivity_ViewBinding(NewQuickRecruitActivity target) {
    // With no source view given, views are searched from the window's decor view, so this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public NewQuickRecruitActivity_ViewBinding(final NewQuickRecruitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout lacks btn_next. ll_last's id
    // comes from a different R class than btn_next's.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    // A debouncing listener drops repeated taps that arrive before the first is handled, so one
    // tap calls onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, com.telnoren.lite.R.id.ll_last, "method 'onLastClicked'");
    viewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewQuickRecruitActivity target = this.target;
    // A second unbind throws instead of clearing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;

    // Removing the listeners drops their references to the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewLast.setOnClickListener(null);
    viewLast = null;
  }
}
