/*
 * Connects ContactOfflineDialog's close and call views to its onViewClicked through debouncing
 * listeners and detaches them again in unbind. The one-argument constructor searches the dialog
 * window's decor view. findRequiredView throws if either id is absent, with the bound method named
 * in its message.
 */
package com.alvatia.bundle_basic.private_contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ContactOfflineDialog_ViewBinding implements Unbinder {
    private ContactOfflineDialog target;
    /**
     * Kept only so unbind can remove the listeners it set.
     */
    private View view2131296506;
    private View view2131299250;

    @UiThread
    public ContactOfflineDialog_ViewBinding(ContactOfflineDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactOfflineDialog_ViewBinding(final ContactOfflineDialog target, View source) {
        this.target = target;


        View view;
        view = Utils.findRequiredView(source, R.id.closeDialog, "method 'onViewClicked'");
        view2131296506 = view;
        // The debouncing listener filters rapid repeated clicks, so one tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qrrbPhone, "method 'onViewClicked'");
        view2131299250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners and references drops the views' hold on the dialog.
        view2131296506.setOnClickListener(null);
        view2131296506 = null;
        view2131299250.setOnClickListener(null);
        view2131299250 = null;
    }
}
