/*
 * ButterKnife view binding for BottomHireInCaseView. The constructor looks up five required
 * clickable TextViews by id, stores each one in a target field, and attaches a debouncing click
 * listener that forwards the tap to one target method. It also binds one more TextView that has no
 * listener. unbind() reverses this work once and fails if it is called again.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class BottomHireInCaseView_ViewBinding implements Unbinder {
  private BottomHireInCaseView target;

  /**
   * The raw views are kept here as well as in the target's fields, so unbind() can still remove
   * their listeners after it has set the target's fields to null.
   */
  private View zanView;
  private View hireView;
  private View collectView;
  private View consultView;
  private View telView;

  @UiThread
  public BottomHireInCaseView_ViewBinding(BottomHireInCaseView target) {
    // With one argument, the target view acts as its own source, so each id is searched inside the
    // target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public BottomHireInCaseView_ViewBinding(final BottomHireInCaseView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names both the field
    // and the click method, so the error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'thumpsUpCheckLogin'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    zanView = view;
    // DebouncingOnClickListener drops a second click that arrives before the current click
    // finishes posting. This keeps a quick double tap from calling the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumpsUpCheckLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hire, "field 'tvHire' and method 'hire'");
    target.tvHire = Utils.castView(view, R.id.tv_hire, "field 'tvHire'", TextView.class);
    hireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hire();
      }
    });
    view = Utils.findRequiredView(source, R.id.case_collect_text, "field 'tvCollect' and method 'collectCheckLogin'");
    target.tvCollect = Utils.castView(view, R.id.case_collect_text, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectCheckLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'consult'");
    target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consult();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'tel'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tel();
      }
    });
    // This count view is bound with no click handler, so it has no listener field and unbind()
    // only sets it to null.
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.bottom_hire_zan_num, "field 'tvServiceCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomHireInCaseView target = this.target;
    // Setting target to null right after this check makes unbind() work once: a second call fails
    // here and does not touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZan = null;
    target.tvHire = null;
    target.tvCollect = null;
    target.tvConsult = null;
    target.tvTel = null;
    target.tvServiceCount = null;

    // Each listener holds a reference to the target, so removing it releases the view. Each
    // listener must be removed before its field is set to null.
    zanView.setOnClickListener(null);
    zanView = null;
    hireView.setOnClickListener(null);
    hireView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    telView.setOnClickListener(null);
    telView = null;
  }
}
