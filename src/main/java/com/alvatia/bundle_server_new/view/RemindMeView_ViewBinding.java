/*
 * Connects RemindMeView to its layout: the constructor finds the label and the clickable layout by
 * id, assigns the label to the view's field and forwards clicks on the layout to onViewClicked.
 * unbind drops these references and the click listener, and works only once per binding.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class RemindMeView_ViewBinding implements Unbinder {
    private RemindMeView target;

    private View remindMeLayoutView;

    @UiThread
    public RemindMeView_ViewBinding(RemindMeView target) {
        // Uses the view itself as the root to search for the child views.
        this(target, target);
    }

    @UiThread
    public RemindMeView_ViewBinding(final RemindMeView target, View source) {
        this.target = target;

        target.remindMeText = Utils.findRequiredViewAsType(source, R.id.remind_me_text, "field 'remindMeText'", TextView.class);
        remindMeLayoutView = Utils.findRequiredView(source, R.id.remind_me_layout, "method 'onViewClicked'");
        // The debouncing listener filters rapid repeated taps, so one burst of taps does not send
        // several add or cancel requests.
        remindMeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindMeView target = this.target;
        // A second unbind fails, because the cleared target marks the binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remindMeText = null;

        remindMeLayoutView.setOnClickListener(null);
        remindMeLayoutView = null;
    }
}
