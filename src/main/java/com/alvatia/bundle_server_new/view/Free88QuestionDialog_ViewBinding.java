/*
 * Connects Free88QuestionDialog's fields and click handlers to the views in its layout, and can
 * later undo that link. The one-argument constructor searches the dialog's window decor view, so
 * the dialog's content must already be set, and each lookup throws if its view is absent. Close
 * and submit both route to onViewClicked(View), which switches on the view id. Next routes to the
 * no-argument onViewClicked. unbind clears the dialog's fields and the button listeners, and may
 * run only once.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class Free88QuestionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Free88QuestionDialog target;

  /**
   * These button references are kept so unbind can remove their click listeners.
   */
  private View view2131821664;

  private View view2131821668;

  private View view2131821670;

  @UiThread
  public Free88QuestionDialog_ViewBinding(Free88QuestionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Free88QuestionDialog_ViewBinding(final Free88QuestionDialog target, View source) {
    this.target = target;

    View view;
    target.free88DialogQuestion = Utils.findRequiredViewAsType(source, R.id.free_88_dialog_question, "field 'free88DialogQuestion'", TextView.class);
    target.free88DialogAnswer = Utils.findRequiredViewAsType(source, R.id.free_88_dialog_answer, "field 'free88DialogAnswer'", EditText.class);
    target.free88DialogHeadImage = Utils.findRequiredViewAsType(source, R.id.free_88_dialog_head_image, "field 'free88DialogHeadImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.free_88_dialog_close, "method 'onViewClicked'");
    view2131821664 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_88_dialog_sure_btn, "method 'onViewClicked'");
    view2131821668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_88_dialog_next, "method 'onViewClicked'");
    view2131821670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Free88QuestionDialog target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.free88DialogQuestion = null;
    target.free88DialogAnswer = null;
    target.free88DialogHeadImage = null;

    view2131821664.setOnClickListener(null);
    view2131821664 = null;
    view2131821668.setOnClickListener(null);
    view2131821668 = null;
    view2131821670.setOnClickListener(null);
    view2131821670 = null;
  }
}
