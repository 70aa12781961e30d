/*
 * Connects a ManuscriptDetailReconstructionActivity to its layout. The constructor finds each
 * required view in source, casts it and stores it in the activity's fields, and gives back and
 * share_work debounced click listeners. Both listeners call the same target.onClick(v), so the
 * activity tells them apart by the view passed in. unbind clears every field and listener and may
 * run only once, after construction.
 */
package com.alvatia.bundle_basic.order;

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

import com.alvatia.bundle_basic.order.view.ManuscriptDetailSwitchWorkView;
import com.alvatia.bundle_basic.order.view.ManuscriptDetailWorkButtonsView;
import com.alvatia.bundle_basic.order.view.ManuscriptDetailWorkListView;
import com.alvatia.client.R;

public class ManuscriptDetailReconstructionActivity_ViewBinding<T extends ManuscriptDetailReconstructionActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View shareWorkView;

  @UiThread
  public ManuscriptDetailReconstructionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click source, so it is found once, cast for the field and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_work, "field 'shareWork' and method 'onClick'");
    target.shareWork = Utils.castView(view, R.id.share_work, "field 'shareWork'", ImageButton.class);
    shareWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // top is looked up with the platform library's R rather than the app's, so that id must exist
    // in the layout being bound.
    target.top = Utils.findRequiredViewAsType(source, com.telnoren.platform.R.id.top, "field 'top'", LinearLayout.class);
    target.layoutWorkMiddle = Utils.findRequiredViewAsType(source, R.id.layout_work_middle, "field 'layoutWorkMiddle'", RelativeLayout.class);
    target.switchImageView = Utils.findRequiredViewAsType(source, R.id.switch_image_view, "field 'switchImageView'", ManuscriptDetailSwitchWorkView.class);
    target.workButtonView = Utils.findRequiredViewAsType(source, R.id.work_button_view, "field 'workButtonView'", ManuscriptDetailWorkButtonsView.class);
    target.manuscriptDetailWorkListView = Utils.findRequiredViewAsType(source, R.id.manuscript_detail_work_list_view, "field 'manuscriptDetailWorkListView'", ManuscriptDetailWorkListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.shareWork = null;
    target.top = null;
    target.layoutWorkMiddle = null;
    target.switchImageView = null;
    target.workButtonView = null;
    target.manuscriptDetailWorkListView = null;

    // The views are kept only so their listeners can be removed here; the listeners hold the
    // target, so clearing them drops that reference.
    backView.setOnClickListener(null);
    backView = null;
    shareWorkView.setOnClickListener(null);
    shareWorkView = null;

    this.target = null;
  }
}
