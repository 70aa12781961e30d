/*
 * Binds ExpireCouponDialog's annotated fields to their views and routes clicks on the close icon
 * to its close() method. ButterKnife.bind on the dialog builds this class with the one-argument
 * constructor, which searches the window's decor view. unbind() reverses the work: it clears the
 * fields, detaches the click listener and refuses to run twice.
 */
package com.alvatia.bundle_basic.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_server_new.view.timerview.CountdownView;
import com.alvatia.client.R;

public class ExpireCouponDialog_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind(), which marks the bindings as cleared.
     */
    private ExpireCouponDialog target;

    /**
     * Kept so unbind() can remove the click listener it attached.
     */
    private View expireCloseView;

    @UiThread
    public ExpireCouponDialog_ViewBinding(ExpireCouponDialog target) {
        // Uses the decor view as the search root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpireCouponDialog_ViewBinding(final ExpireCouponDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, so a layout
        // change that drops a view fails here.
        target.expireOrnView = Utils.findRequiredViewAsType(source, R.id.expire_img_orn, "field 'expireOrnView'", ImageView.class);
        target.expireBtnView = Utils.findRequiredViewAsType(source, R.id.expire_img_btn, "field 'expireBtnView'", TextView.class);
        target.expireTxtView = Utils.findRequiredViewAsType(source, R.id.expire_flag, "field 'expireTxtView'", TextView.class);
        target.expireTimer = Utils.findRequiredViewAsType(source, R.id.expire_timer, "field 'expireTimer'", CountdownView.class);
        View view;
        // The description text names both the field and the method, and it appears in the error if
        // the view is missing.
        view = Utils.findRequiredView(source, R.id.expire_close, "field 'expireClose' and method 'close'");
        target.expireClose = Utils.castView(view, R.id.expire_close, "field 'expireClose'", ImageView.class);
        expireCloseView = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so close()
        // is not started twice by one tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpireCouponDialog target = this.target;
        // A second unbind() throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expireOrnView = null;
        target.expireBtnView = null;
        target.expireTxtView = null;
        target.expireTimer = null;
        target.expireClose = null;

        // Removes the listener so the close view no longer holds a reference that leads back to
        // the dialog.
        expireCloseView.setOnClickListener(null);
        expireCloseView = null;
    }
}
