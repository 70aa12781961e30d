/*
 * Attaches the dialog's view fields and click handlers to views found in its window. The
 * constructor looks up every required id, casts it to the field's type and sets debounced click
 * listeners on the close and retry views that forward to the dialog's onClick. unbind undoes all
 * of this and may run only once.
 */
package com.alvatia.bundle_server.buy_service.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.alvatia.client.R;

public class FreePayLoadingDialog_ViewBinding implements Unbinder {
  private FreePayLoadingDialog target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View closeButtonView;
  private View resubmitButtonView;

  @UiThread
  public FreePayLoadingDialog_ViewBinding(FreePayLoadingDialog target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreePayLoadingDialog_ViewBinding(final FreePayLoadingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.free_code_dialog_close, "field 'freeCodeDialogClose' and method 'onClick'");
    target.freeCodeDialogClose = Utils.castView(view, R.id.free_code_dialog_close, "field 'freeCodeDialogClose'", ImageView.class);
    closeButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
    // thread, so a quick double tap does not dismiss or retry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freeCodeDialogLoading = Utils.findRequiredViewAsType(source, R.id.free_code_dialog_loading, "field 'freeCodeDialogLoading'", AVLoadingIndicatorView.class);
    target.freeCodeDialogTip = Utils.findRequiredViewAsType(source, R.id.free_code_dialog_tip, "field 'freeCodeDialogTip'", TextView.class);
    target.freeCodeDialogJumpTime = Utils.findRequiredViewAsType(source, R.id.free_code_dialog_jump_time, "field 'freeCodeDialogJumpTime'", TextView.class);
    // The divider is held as a plain View, so no cast is needed.
    target.freeCodeDialogLine = Utils.findRequiredView(source, R.id.free_code_dialog_line, "field 'freeCodeDialogLine'");
    view = Utils.findRequiredView(source, R.id.free_code_dialog_resubmit, "field 'freeCodeDialogResubmit' and method 'onClick'");
    target.freeCodeDialogResubmit = Utils.castView(view, R.id.free_code_dialog_resubmit, "field 'freeCodeDialogResubmit'", TextView.class);
    resubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freeCodeDialogImage = Utils.findRequiredViewAsType(source, R.id.free_code_dialog_success, "field 'freeCodeDialogImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FreePayLoadingDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeCodeDialogClose = null;
    target.freeCodeDialogLoading = null;
    target.freeCodeDialogTip = null;
    target.freeCodeDialogJumpTime = null;
    target.freeCodeDialogLine = null;
    target.freeCodeDialogResubmit = null;
    target.freeCodeDialogImage = null;

    // Clearing the listeners drops their reference to the dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    resubmitButtonView.setOnClickListener(null);
    resubmitButtonView = null;
  }
}
