/*
 * Fills the four WorkCommentButton fields of ManuscriptDetailWorkButtonsView from the inflated
 * layout by id when that view calls ButterKnife.bind(this), and nulls them on unbind.
 */
package com.alvatia.bundle_basic.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ManuscriptDetailWorkButtonsView_ViewBinding<T extends ManuscriptDetailWorkButtonsView> implements Unbinder {
  protected T target;

  @UiThread
  public ManuscriptDetailWorkButtonsView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a WorkCommentButton, so a layout
    // missing any button fails at bind time.
    target.workActionOne = Utils.findRequiredViewAsType(source, R.id.work_action_one, "field 'workActionOne'", WorkCommentButton.class);
    target.workActionTwo = Utils.findRequiredViewAsType(source, R.id.work_action_two, "field 'workActionTwo'", WorkCommentButton.class);
    target.workActionThree = Utils.findRequiredViewAsType(source, R.id.work_action_three, "field 'workActionThree'", WorkCommentButton.class);
    target.workActionFour = Utils.findRequiredViewAsType(source, R.id.work_action_four, "field 'workActionFour'", WorkCommentButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workActionOne = null;
    target.workActionTwo = null;
    target.workActionThree = null;
    target.workActionFour = null;

    // Clearing target last makes any second unbind throw instead of repeating silently.
    this.target = null;
  }
}
