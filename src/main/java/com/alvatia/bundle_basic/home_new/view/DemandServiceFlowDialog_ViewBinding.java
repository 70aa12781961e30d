/*
 * Wires the dialog's fields to the views in its window and routes taps on the two tab texts and
 * the close image to selectFlow, selectGuarantee and closeDialog. unbind reverses all of it once,
 * clearing the fields and the listeners.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class DemandServiceFlowDialog_ViewBinding implements Unbinder {
  private DemandServiceFlowDialog target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131300501;

  private View view2131300515;

  private View view2131298017;

  @UiThread
  public DemandServiceFlowDialog_ViewBinding(DemandServiceFlowDialog target) {
    // Lookups start at the window's decor view, so the dialog's content view must already be set,
    // as init does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandServiceFlowDialog_ViewBinding(final DemandServiceFlowDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all six ids.
    target.imgFlowContent = Utils.findRequiredViewAsType(source, R.id.img_flow_content, "field 'imgFlowContent'", ImageView.class);
    target.llUpLeft = Utils.findRequiredViewAsType(source, R.id.ll_up_left, "field 'llUpLeft'", LinearLayout.class);
    target.llUpRight = Utils.findRequiredViewAsType(source, R.id.ll_up_right, "field 'llUpRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_flow, "field 'tvFlow' and method 'selectFlow'");
    target.tvFlow = Utils.castView(view, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    view2131300501 = view;
    // The debouncing listener ignores taps that arrive before the previous tap's re-enable has run
    // on the main thread, so a fast double tap calls selectFlow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFlow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guarantee, "field 'tvGuarantee' and method 'selectGuarantee'");
    target.tvGuarantee = Utils.castView(view, R.id.tv_guarantee, "field 'tvGuarantee'", TextView.class);
    view2131300515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGuarantee();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'closeDialog'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131298017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandServiceFlowDialog target = this.target;
    // A second unbind throws instead of failing later on the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlowContent = null;
    target.llUpLeft = null;
    target.llUpRight = null;
    target.tvFlow = null;
    target.tvGuarantee = null;
    target.imgClose = null;

    // Detaching the listeners releases the click closures that hold the dialog.
    view2131300501.setOnClickListener(null);
    view2131300501 = null;
    view2131300515.setOnClickListener(null);
    view2131300515 = null;
    view2131298017.setOnClickListener(null);
    view2131298017 = null;
  }
}
