/*
 * Binds the activity's views from a layout into its fields and sends clicks on the back and share
 * buttons to the activity's onClick, and unbind later undoes this. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the target. It also keeps the
 * two clickable views itself, so that unbind can detach their listeners after the target's fields
 * are cleared. unbind may run only once, because a second call throws.
 */
package com.alvatia.bundle_order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_order.view.ManuscriptDetailSwitchWorkView;
import com.alvatia.bundle_order.view.ManuscriptDetailWorkButtonsView;
import com.alvatia.bundle_order.view.ManuscriptDetailWorkListView;
import com.alvatia.client.R;

public class ManuscriptDetailReconstructionActivity_ViewBinding implements Unbinder {

  /**
   * Holds the bound activity until unbind, which sets it to null; that null marks the bindings as
   * cleared.
   */
  private ManuscriptDetailReconstructionActivity target;

  /**
   * Kept apart from target.back so that unbind can still reach the view and remove its listener
   * after the field is nulled.
   */
  private View backView;

  private View shareWorkView;

  @UiThread
  public ManuscriptDetailReconstructionActivity_ViewBinding(
      ManuscriptDetailReconstructionActivity target) {
    // Searches the whole window content from the decor view, so the activity's layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManuscriptDetailReconstructionActivity_ViewBinding(
      final ManuscriptDetailReconstructionActivity target, View source) {
    this.target = target;

    View view;
    // The description string only ends up in the error that Butterknife raises when no view with
    // this id exists in source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Both clickable views forward to the same target.onClick, which must tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_work, "field 'shareWork' and method 'onClick'");
    target.shareWork = Utils.castView(view, R.id.share_work, "field 'shareWork'", ImageButton.class);
    shareWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so each needs only a single lookup-and-cast, and the binder
    // keeps no reference of its own to them.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.layoutWorkMiddle = Utils.findRequiredViewAsType(source, R.id.layout_work_middle, "field 'layoutWorkMiddle'", RelativeLayout.class);
    target.switchImageView = Utils.findRequiredViewAsType(source, R.id.switch_image_view, "field 'switchImageView'", ManuscriptDetailSwitchWorkView.class);
    target.workButtonView = Utils.findRequiredViewAsType(source, R.id.work_button_view, "field 'workButtonView'", ManuscriptDetailWorkButtonsView.class);
    target.manuscriptDetailWorkListView = Utils.findRequiredViewAsType(source, R.id.manuscript_detail_work_list_view, "field 'manuscriptDetailWorkListView'", ManuscriptDetailWorkListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing, so a repeated call fails
    // on the check instead of clearing twice.
    ManuscriptDetailReconstructionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.shareWork = null;
    target.top = null;
    target.layoutWorkMiddle = null;
    target.switchImageView = null;
    target.workButtonView = null;
    target.manuscriptDetailWorkListView = null;

    // Removing the listeners drops the anonymous listeners, which hold the old target.
    backView.setOnClickListener(null);
    backView = null;
    shareWorkView.setOnClickListener(null);
    shareWorkView = null;
  }
}
