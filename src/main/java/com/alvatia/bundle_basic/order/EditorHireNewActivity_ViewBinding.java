/*
 * Binds the guarantee section views of EditorHireNewActivity to its fields and forwards the
 * guarantee mark button's checked changes to onCheckChange. unbind clears these fields and removes
 * the listener.
 */
package com.alvatia.bundle_basic.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.guarantee.SingleLineLayout;

public class EditorHireNewActivity_ViewBinding<T extends EditorHireNewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener it added.
   */
  private View guaranteeMarkView;

  @UiThread
  public EditorHireNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGuaranteeLayout = Utils.findRequiredViewAsType(source, R.id.hire_guarantee_layout, "field 'mGuaranteeLayout'", SingleLineLayout.class);
    // findRequiredView throws if the id is missing from source, and the message names the field.
    target.mGuaranteeView = Utils.findRequiredView(source, R.id.hire_guarantee_view, "field 'mGuaranteeView'");
    target.mGuaranteeChooseView = Utils.findRequiredView(source, R.id.guarantee_view_choose_layout, "field 'mGuaranteeChooseView'");
    target.mGuaranteeTitle = Utils.findRequiredViewAsType(source, R.id.guarantee_view_choose_title, "field 'mGuaranteeTitle'", TextView.class);
    target.mGuaranteeDesc = Utils.findRequiredViewAsType(source, R.id.guarantee_view_choose_desc, "field 'mGuaranteeDesc'", TextView.class);
    // The view is cast to CompoundButton, so the layout must use a checkable button for this id.
    guaranteeMarkView = Utils.findRequiredView(source, R.id.guaranteemark_button, "method 'onCheckChange'");
    ((CompoundButton) guaranteeMarkView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuaranteeLayout = null;
    target.mGuaranteeView = null;
    target.mGuaranteeChooseView = null;
    target.mGuaranteeTitle = null;
    target.mGuaranteeDesc = null;

    ((CompoundButton) guaranteeMarkView).setOnCheckedChangeListener(null);
    guaranteeMarkView = null;

    this.target = null;
  }
}
