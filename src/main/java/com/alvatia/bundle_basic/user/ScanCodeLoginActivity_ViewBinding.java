/*
 * Connects ScanCodeLoginActivity's confirm, cancel and back views to its click handlers and
 * removes those listeners on unbind. The activity has no bound fields, so the binding keeps each
 * view only in its own Source field. Each listener is debounced, which drops rapid repeat clicks,
 * for example a double tap on confirm.
 */
package com.alvatia.bundle_basic.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ScanCodeLoginActivity_ViewBinding implements Unbinder {
    private ScanCodeLoginActivity target;

    private View sureLoginSource;
    private View cancelLoginSource;
    private View backSource;

    @UiThread
    public ScanCodeLoginActivity_ViewBinding(ScanCodeLoginActivity target) {
        // Looks up the ids under the decor view, so it is valid only after setContentView.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public ScanCodeLoginActivity_ViewBinding(final ScanCodeLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView( source, R.id.scancode_login_sure, "method 'onSureLogin'" );
        sureLoginSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through because onSureLogin and onCancelLogin declare
                // a View parameter.
                target.onSureLogin( v );
            }
        } );
        view = Utils.findRequiredView( source, R.id.scancode_login_cancel, "method 'onCancelLogin'" );
        cancelLoginSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelLogin( v );
            }
        } );
        view = Utils.findRequiredView( source, R.id.back, "method 'onBack'" );
        backSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws instead of detaching listeners twice.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        target = null;

        // Only listeners are removed here, because there are no activity fields to clear.
        sureLoginSource.setOnClickListener( null );
        sureLoginSource = null;
        cancelLoginSource.setOnClickListener( null );
        cancelLoginSource = null;
        backSource.setOnClickListener( null );
        backSource = null;
    }
}
