/*
 * Wires views from an inflated layout into fields of a BuyServiceActivity and forwards check-state
 * changes of the guarantee check box to the activity's onCheckChange. The constructor looks up
 * each required view by id and throws, naming the field, if one is absent. unbind reverses the
 * work by nulling the fields, detaching the listener and clearing the target.
 */
package com.alvatia.bundle_server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.guarantee.SingleLineLayout;

public class BuyServiceActivity_ViewBinding<T extends BuyServiceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener registered on it.
   */
  private View guaranteeCheckBox;

  @UiThread
  public BuyServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGuaranteeView = Utils.findRequiredView(source, R.id.buy_service_guarantee, "field 'mGuaranteeView'");
    target.mGuaranteeLayout = Utils.findRequiredViewAsType(source, R.id.buy_service_guarantee_layout, "field 'mGuaranteeLayout'", SingleLineLayout.class);
    target.mGuaranteeChooseView = Utils.findRequiredView(source, R.id.guarantee_choose_layout, "field 'mGuaranteeChooseView'");
    target.mGuaranteeTitle = Utils.findRequiredViewAsType(source, R.id.guarantee_title, "field 'mGuaranteeTitle'", TextView.class);
    target.mGuaranteeDesc = Utils.findRequiredViewAsType(source, R.id.guarantee_desc, "field 'mGuaranteeDesc'", TextView.class);
    // The view is later cast to CompoundButton, so the element with this id must be a check box or
    // another compound button, or a ClassCastException follows.
    guaranteeCheckBox = Utils.findRequiredView(source, R.id.guarantee_check_box, "method 'onCheckChange'");
    ((CompoundButton) guaranteeCheckBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
    // A second unbind finds the target already null and throws rather than touching views that
    // were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuaranteeView = null;
    target.mGuaranteeLayout = null;
    target.mGuaranteeChooseView = null;
    target.mGuaranteeTitle = null;
    target.mGuaranteeDesc = null;

    ((CompoundButton) guaranteeCheckBox).setOnCheckedChangeListener(null);
    guaranteeCheckBox = null;

    // Cleared last, so this binding can be unbound only once.
    this.target = null;
  }
}
