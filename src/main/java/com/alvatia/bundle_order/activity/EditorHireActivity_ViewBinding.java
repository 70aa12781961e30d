/*
 * Binds views from an EditorHireActivity's layout into its fields and routes one checkable
 * button's state changes to its onCheckChange method. The constructor looks up each view by
 * resource id in the given view tree. unbind later clears those fields and detaches the listener,
 * and it may run only once per binding object.
 */
package com.alvatia.bundle_order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_server_new.view.OnSizeChangeLayout;
import com.alvatia.client.R;
import com.alvatia.widget.guarantee.SingleLineLayout;

public class EditorHireActivity_ViewBinding implements Unbinder {
    private EditorHireActivity target;

    /**
     * Kept so unbind can remove the listener from the same button it was set on.
     */
    private View view7f090629;

    @UiThread
    public EditorHireActivity_ViewBinding(EditorHireActivity target) {
        // Searches the activity's whole window, so the lookups below only succeed once the
        // activity's layout has been placed in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditorHireActivity_ViewBinding(final EditorHireActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentLayout'", OnSizeChangeLayout.class);
        target.mGuaranteeLayout = Utils.findRequiredViewAsType(source, R.id.hire_guarantee_layout, "field 'mGuaranteeLayout'", SingleLineLayout.class);
        target.mGuaranteeView = Utils.findRequiredView(source, R.id.hire_guarantee_view, "field 'mGuaranteeView'");
        target.mGuaranteeChooseView = Utils.findRequiredView(source, R.id.guarantee_view_choose_layout, "field 'mGuaranteeChooseView'");
        target.mGuaranteeTitle = Utils.findRequiredViewAsType(source, R.id.guarantee_view_choose_title, "field 'mGuaranteeTitle'", TextView.class);
        target.mGuaranteeDesc = Utils.findRequiredViewAsType(source, R.id.guarantee_view_choose_desc, "field 'mGuaranteeDesc'", TextView.class);
        target.depositTipLayout = Utils.findRequiredViewAsType(source, R.id.deposit_tip_layout, "field 'depositTipLayout'", LinearLayout.class);
        target.hireGideImg = Utils.findRequiredViewAsType(source, R.id.hire_guide_img, "field 'hireGideImg'", ImageView.class);
        target.hireGuideTv = Utils.findRequiredViewAsType(source, R.id.hire_guide_tv, "field 'hireGuideTv'", TextView.class);
        target.hireGuideLayout = Utils.findRequiredViewAsType(source, R.id.hire_guide_layout, "field 'hireGuideLayout'", FrameLayout.class);
        // Found as a plain View and then cast, so a view with this id that is not a CompoundButton
        // fails with a ClassCastException.
        view = Utils.findRequiredView(source, R.id.guaranteemark_button, "method 'onCheckChange'");
        view7f090629 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Only the new checked state is passed on, not the button itself.
                target.onCheckChange(checked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditorHireActivity target = this.target;
        // The target is nulled on the first call, so any second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing these drops the activity's references to the bound views.
        target.contentLayout = null;
        target.mGuaranteeLayout = null;
        target.mGuaranteeView = null;
        target.mGuaranteeChooseView = null;
        target.mGuaranteeTitle = null;
        target.mGuaranteeDesc = null;
        target.depositTipLayout = null;
        target.hireGideImg = null;
        target.hireGuideTv = null;
        target.hireGuideLayout = null;

        ((CompoundButton) view7f090629).setOnCheckedChangeListener(null);
        view7f090629 = null;
    }
}
