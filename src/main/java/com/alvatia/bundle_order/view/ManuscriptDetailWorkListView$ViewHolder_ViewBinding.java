/*
 * Connects the seven header view fields of ManuscriptDetailWorkListView.ViewHolder to views in a
 * source layout, and later releases them. The constructor looks up each field by its resource id
 * with findRequiredViewAsType, which fails with an error naming the field when the view is absent
 * or of another type. unbind nulls every field and the stored target, so it may run once per
 * binding; a second call finds the target already null and throws.
 */
package com.alvatia.bundle_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ManuscriptDetailWorkListView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards is what marks the binding as
     * cleared.
     */
    private ManuscriptDetailWorkListView.ViewHolder target;

    @UiThread
    public ManuscriptDetailWorkListView$ViewHolder_ViewBinding(ManuscriptDetailWorkListView.ViewHolder target, View source) {
        this.target = target;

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
        ManuscriptDetailWorkListView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so any later unbind call hits the check above.
        this.target = null;

        target.workFaceImg = null;
        target.workUsernameText = null;
        target.memberLevel = null;
        target.workTypeText = null;
        target.workScanStatusText = null;
        target.workTypeImg = null;
        target.workContentText = null;
    }
}
