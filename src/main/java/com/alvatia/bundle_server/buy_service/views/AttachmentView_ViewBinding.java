/*
 * Fills the two annotated fields of AttachmentView with views found by id under a source view, and
 * clears them again. The one-argument constructor uses the target itself as the source, so its
 * layout must already be inflated. The findRequired calls fail when an id is missing. unbind can
 * run only once; a second call throws IllegalStateException.
 */
package com.alvatia.bundle_server.buy_service.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class AttachmentView_ViewBinding implements Unbinder {
    private AttachmentView target;

    @UiThread
    public AttachmentView_ViewBinding(AttachmentView target) {
        this(target, target);
    }

    @UiThread
    public AttachmentView_ViewBinding(AttachmentView target, View source) {
        this.target = target;

        target.annexContainLinearLayout = Utils.findRequiredViewAsType(source, R.id.annex_contain, "field 'annexContainLinearLayout'", LinearLayout.class);
        target.picImageView = Utils.findRequiredView(source, R.id.pic_image_view, "field 'picImageView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachmentView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.annexContainLinearLayout = null;
        target.picImageView = null;
    }
}
