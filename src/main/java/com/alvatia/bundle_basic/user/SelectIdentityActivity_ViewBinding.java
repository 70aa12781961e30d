/*
 * Connects SelectIdentityActivity's skip, employer and waiter views to its public fields and
 * routes all three clicks to its single onClick handler. The constructor looks up each view under
 * the given root, casts it to its declared widget type, stores it in the activity and in a Source
 * field, and attaches a debouncing listener. Unbind clears the three activity fields and detaches
 * each listener through the Source fields. Calling unbind a second time throws, because the target
 * has already been cleared.
 */
package com.alvatia.bundle_basic.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
    private SelectIdentityActivity target;

    private View skipSource;
    private View employerSource;
    private View waiterSource;

    @UiThread
    public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
        // Needs setContentView to have run, since the lookups start from the decor view.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so an error for a missing id
        // identifies them.
        view = Utils.findRequiredView( source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'" );
        target.tvSkip = Utils.castView( view, R.id.tv_skip, "field 'tvSkip'", TextView.class );
        skipSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener forwards the clicked view itself, which onClick needs to tell the
                // three ids apart.
                target.onClick( v );
            }
        } );
        view = Utils.findRequiredView( source, R.id.img_employer, "field 'imgEmployer' and method 'onClick'" );
        // Fails with the field name if the view under this id is not a TextView-compatible type as
        // declared.
        target.imgEmployer = Utils.castView( view, R.id.img_employer, "field 'imgEmployer'", ImageView.class );
        employerSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick( v );
            }
        } );
        view = Utils.findRequiredView( source, R.id.img_waiter, "field 'imgWaiter' and method 'onClick'" );
        target.imgWaiter = Utils.castView( view, R.id.img_waiter, "field 'imgWaiter'", ImageView.class );
        waiterSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick( v );
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so its views can still be
        // nulled below.
        SelectIdentityActivity target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.tvSkip = null;
        target.imgEmployer = null;
        target.imgWaiter = null;

        // Detaching each listener drops the anonymous classes that hold the activity through the
        // captured target.
        skipSource.setOnClickListener( null );
        skipSource = null;
        employerSource.setOnClickListener( null );
        employerSource = null;
        waiterSource.setOnClickListener( null );
        waiterSource = null;
    }
}
