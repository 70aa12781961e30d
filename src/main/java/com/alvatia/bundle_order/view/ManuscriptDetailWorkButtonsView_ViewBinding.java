/*
 * Binds the four action buttons of ManuscriptDetailWorkButtonsView to their layout children and
 * sets those fields back to null on unbind.
 */
package com.alvatia.bundle_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ManuscriptDetailWorkButtonsView_ViewBinding implements Unbinder {
  private ManuscriptDetailWorkButtonsView target;

  @UiThread
  public ManuscriptDetailWorkButtonsView_ViewBinding(ManuscriptDetailWorkButtonsView target) {
    // Uses the view itself as the search root, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public ManuscriptDetailWorkButtonsView_ViewBinding(ManuscriptDetailWorkButtonsView target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the child is missing or is not a
    // WorkCommentButton.
    target.workActionOne = Utils.findRequiredViewAsType(source, R.id.work_action_one, "field 'workActionOne'", WorkCommentButton.class);
    target.workActionTwo = Utils.findRequiredViewAsType(source, R.id.work_action_two, "field 'workActionTwo'", WorkCommentButton.class);
    target.workActionThree = Utils.findRequiredViewAsType(source, R.id.work_action_three, "field 'workActionThree'", WorkCommentButton.class);
    target.workActionFour = Utils.findRequiredViewAsType(source, R.id.work_action_four, "field 'workActionFour'", WorkCommentButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManuscriptDetailWorkButtonsView target = this.target;
    // Clearing target makes a second unbind throw; afterwards the view's button fields are null,
    // so its stage methods must not be called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workActionOne = null;
    target.workActionTwo = null;
    target.workActionThree = null;
    target.workActionFour = null;
  }
}
