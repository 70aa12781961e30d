/*
 * Connects a ScreenShotDialog's fields to the views in its window and routes taps on btn_share and
 * feedback_lay to share() and feedBack(). unbind detaches everything, and it may be called only
 * once.
 */
package com.alvatia.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ScreenShotDialog_ViewBinding implements Unbinder {
  private ScreenShotDialog target;

  private View shareView;
  private View feedbackLayView;

  @UiThread
  public ScreenShotDialog_ViewBinding(ScreenShotDialog target) {
    // The decor view is the search root, so every view from the layout that init set on the window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenShotDialog_ViewBinding(ScreenShotDialog target, View source) {
    this.target = target;

    // The required lookups fail at bind time if an id is missing or the view has an unexpected
    // type, instead of leaving a null field.
    target.imageScreen = Utils.findRequiredViewAsType(source, R.id.image_screen, "field 'imageScreen'", ImageView.class);
    target.progressLoad = Utils.findRequiredViewAsType(source, R.id.progress_load, "field 'progressLoad'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'share'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    shareView = view;
    // A debouncing listener drops a click that comes right after another one, so a double tap
    // cannot call share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.btnFeedback = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btnFeedback'", TextView.class);
    // feedback_lay gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.feedback_lay, "method 'feedBack'");
    feedbackLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotDialog target = this.target;
    // A second call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageScreen = null;
    target.progressLoad = null;
    target.btnShare = null;
    target.btnFeedback = null;

    // Listeners are removed before the view references are dropped, so no click can reach a dialog
    // that has been unbound.
    shareView.setOnClickListener(null);
    shareView = null;
    feedbackLayView.setOnClickListener(null);
    feedbackLayView = null;
  }
}
