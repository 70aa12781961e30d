/*
 * Fills the five @BindView fields of CaseItemView by looking up each id in a source view and
 * casting it to the field's type, and clears them again in unbind.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.ZBJFlowLayout;

public class CaseItemView_ViewBinding implements Unbinder {
  private CaseItemView target;

  @UiThread
  public CaseItemView_ViewBinding(CaseItemView target) {
    // The view is its own source, since the fields refer to children inflated into it.
    this(target, target);
  }

  @UiThread
  public CaseItemView_ViewBinding(CaseItemView target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field, taken from the description string,
    // when the id is absent or the view has another type.
    target.caseItemImg = Utils.findRequiredViewAsType(source, R.id.case_item_img, "field 'caseItemImg'", ImageView.class);
    target.caseItemName = Utils.findRequiredViewAsType(source, R.id.case_item_name, "field 'caseItemName'", TextView.class);
    target.caseItemViews = Utils.findRequiredViewAsType(source, R.id.case_item_views, "field 'caseItemViews'", TextView.class);
    target.caseItemZan = Utils.findRequiredViewAsType(source, R.id.case_item_zan, "field 'caseItemZan'", TextView.class);
    target.labelsLayout = Utils.findRequiredViewAsType(source, R.id.case_item_labels, "field 'labelsLayout'", ZBJFlowLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CaseItemView target = this.target;
    // unbind works only once: the target reference is cleared first, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseItemImg = null;
    target.caseItemName = null;
    target.caseItemViews = null;
    target.caseItemZan = null;
    target.labelsLayout = null;
  }
}
