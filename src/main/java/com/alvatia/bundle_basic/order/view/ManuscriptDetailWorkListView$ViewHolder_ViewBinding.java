/*
 * Holds the seven header views of ManuscriptDetailWorkListView.ViewHolder. The constructor looks
 * each view up by id in the source view and stores it in the target's fields, and unbind later
 * clears those same fields. Construction must come before unbind, and unbind works once per
 * instance.
 */
package com.alvatia.bundle_basic.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ManuscriptDetailWorkListView$ViewHolder_ViewBinding<T extends ManuscriptDetailWorkListView.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ManuscriptDetailWorkListView$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source layout or the view has another type,
    // so the layout must contain all seven ids.
    target.workFaceImg = Utils.findRequiredViewAsType(source, R.id.work_face_img, "field 'workFaceImg'", ImageView.class);
    target.workUsernameText = Utils.findRequiredViewAsType(source, R.id.work_username_text, "field 'workUsernameText'", TextView.class);
    target.memberLevel = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'memberLevel'", ImageView.class);
    target.workTypeText = Utils.findRequiredViewAsType(source, R.id.work_type_text, "field 'workTypeText'", TextView.class);
    target.workScanStatusText = Utils.findRequiredViewAsType(source, R.id.work_scan_status_text, "field 'workScanStatusText'", TextView.class);
    target.workTypeImg = Utils.findRequiredViewAsType(source, R.id.work_type_img, "field 'workTypeImg'", ImageView.class);
    target.workContentText = Utils.findRequiredViewAsType(source, R.id.work_content_text, "field 'workContentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workFaceImg = null;
    target.workUsernameText = null;
    target.memberLevel = null;
    target.workTypeText = null;
    target.workScanStatusText = null;
    target.workTypeImg = null;
    target.workContentText = null;

    // Clearing the target last also marks this binding as used for the check above.
    this.target = null;
  }
}
