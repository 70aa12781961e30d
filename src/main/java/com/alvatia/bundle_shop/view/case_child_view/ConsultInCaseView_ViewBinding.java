/*
 * Connects ConsultInCaseView to its layout. The constructor looks up the price, phone and consult
 * text views in the source view and assigns them to the target's fields. It also attaches click
 * listeners that forward to target.tel() and target.consult(). unbind reverses all of this and may
 * run only once.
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

public class ConsultInCaseView_ViewBinding implements Unbinder {
  private ConsultInCaseView target;

  private View tvTelView;
  private View tvConsultView;

  @UiThread
  public ConsultInCaseView_ViewBinding(ConsultInCaseView target) {
    // With one argument, the target view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ConsultInCaseView_ViewBinding(final ConsultInCaseView target, View source) {
    this.target = target;

    target.tvProjectFee = Utils.findRequiredViewAsType(source, R.id.tv_project_fee, "field 'tvProjectFee'", TextView.class);
    View view;
    // A missing id throws, and the quoted description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'tel'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    // The library's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'consult'");
    target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    tvConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.consult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultInCaseView target = this.target;
    // A second unbind throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectFee = null;
    target.tvTel = null;
    target.tvConsult = null;

    // Clearing the listeners stops the views from keeping the target reachable after unbind.
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
  }
}
