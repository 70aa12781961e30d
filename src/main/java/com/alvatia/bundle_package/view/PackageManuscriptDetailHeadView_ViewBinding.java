/*
 * Binds ten view fields of a PackageManuscriptDetailHeadView to child views found by resource id
 * under a source view, and releases them again. The one-argument constructor uses the target as
 * its own source. The two-argument constructor assigns every field from that source. unbind()
 * clears the stored target before nulling the same ten fields, so each binding can be released
 * once.
 */
package com.alvatia.bundle_package.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.FixGridLayout;

public class PackageManuscriptDetailHeadView_ViewBinding implements Unbinder {
  /**
   * Holds the view whose fields were filled in; it is null after unbind(), which is how a second
   * unbind() is detected.
   */
  private PackageManuscriptDetailHeadView target;

  @UiThread
  public PackageManuscriptDetailHeadView_ViewBinding(PackageManuscriptDetailHeadView target) {
    // Used when the bound children live inside the target view itself, so the target is also the
    // search root.
    this(target, target);
  }

  @UiThread
  public PackageManuscriptDetailHeadView_ViewBinding(PackageManuscriptDetailHeadView target,
                                                     View source) {
    this.target = target;

    // Each lookup is "required": ButterKnife throws if the id is absent under source or the view
    // is not of the given class, so the layout must contain all ten ids.
    target.workFaceImg = Utils.findRequiredViewAsType(source, R.id.work_face_img, "field 'workFaceImg'", ImageView.class);
    target.workUsernameText = Utils.findRequiredViewAsType(source, R.id.work_username_text, "field 'workUsernameText'", TextView.class);
    target.memberLevel = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'memberLevel'", ImageView.class);
    target.workTypeImg = Utils.findRequiredViewAsType(source, R.id.work_type_img, "field 'workTypeImg'", ImageView.class);
    target.workContentText = Utils.findRequiredViewAsType(source, R.id.work_content_text, "field 'workContentText'", TextView.class);
    target.attachmentItem = Utils.findRequiredViewAsType(source, R.id.attachment_item, "field 'attachmentItem'", FixGridLayout.class);
    target.layoutPackageEvaluate = Utils.findRequiredViewAsType(source, R.id.layout_package_evaluate, "field 'layoutPackageEvaluate'", RelativeLayout.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachmentLayout'", RelativeLayout.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.scanStatusText = Utils.findRequiredViewAsType(source, R.id.scan_status_text, "field 'scanStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageManuscriptDetailHeadView target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so a second call is rejected even if it comes
    // after the fields have been nulled.
    this.target = null;

    target.workFaceImg = null;
    target.workUsernameText = null;
    target.memberLevel = null;
    target.workTypeImg = null;
    target.workContentText = null;
    target.attachmentItem = null;
    target.layoutPackageEvaluate = null;
    target.attachmentLayout = null;
    target.createTime = null;
    target.scanStatusText = null;
  }
}
