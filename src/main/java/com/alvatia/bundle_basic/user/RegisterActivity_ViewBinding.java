/*
 * Connects RegisterActivity's view fields and click handlers to the views of its layout, and
 * undoes both on unbind. The constructor looks up each view by id, writes it into the activity's
 * package-visible field, and attaches a debouncing listener that forwards to the matching handler.
 * Views that carry a handler are also kept in Source fields, so unbind can still detach their
 * listeners after it has nulled the activity's fields. Unbind can run only once; a second call
 * throws.
 */
package com.alvatia.bundle_basic.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

/**
 * Butterknife配置处理,绑定到业务界面,方便直接使用id的变量名访问到UI组件
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so it doubles as the already-unbound marker.
     */
    private RegisterActivity target;

    private View registerBackSource;
    private View verifyTextSource;
    private View passwordShowSource;
    private View agreementSource;
    private View sureButtonSource;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root for the id lookups, so the activity must have
        // called setContentView first.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and handler, so an error for a missing view
        // identifies them.
        view = Utils.findRequiredView( source, R.id.register_back, "field 'registerBackView' and method 'registerBack'" );
        target.registerBackView = view;
        registerBackSource = view;
        // DebouncingOnClickListener drops a second click that arrives in quick succession, so a
        // double tap on back or register fires the handler only once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerBack();
            }
        } );
        // The three input fields have no click handler, so they are assigned directly and have no
        // Source field to clean up.
        target.phoneNumEdit = Utils.findRequiredViewAsType( source, R.id.register_phone_num, "field 'phoneNumEdit'", EditText.class );
        view = Utils.findRequiredView( source, R.id.register_verify_text, "field 'verifyCodeText' and method 'verifyPhone'" );
        // castView checks the found view against the declared widget type and fails with the field
        // name if they do not match.
        target.verifyCodeText = Utils.castView( view, R.id.register_verify_text, "field 'verifyCodeText'", TextView.class );
        verifyTextSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.verifyPhone();
            }
        } );
        target.verifyCodeEdit = Utils.findRequiredViewAsType( source, R.id.register_verify_code, "field 'verifyCodeEdit'", EditText.class );
        target.passwordEdit = Utils.findRequiredViewAsType( source, R.id.register_password, "field 'passwordEdit'", EditText.class );
        view = Utils.findRequiredView( source, R.id.register_password_show, "field 'passwordShowBtn' and method 'showPassword'" );
        target.passwordShowBtn = Utils.castView( view, R.id.register_password_show, "field 'passwordShowBtn'", Button.class );
        passwordShowSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPassword();
            }
        } );
        view = Utils.findRequiredView( source, R.id.register_agreement_btn, "field 'mAgreementTextView' and method 'showAgreement'" );
        target.mAgreementTextView = Utils.castView( view, R.id.register_agreement_btn, "field 'mAgreementTextView'", TextView.class );
        agreementSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAgreement();
            }
        } );
        view = Utils.findRequiredView( source, R.id.register_sure_button, "field 'registerSureBtn' and method 'registerPhone'" );
        target.registerSureBtn = Utils.castView( view, R.id.register_sure_button, "field 'registerSureBtn'", TextView.class );
        sureButtonSource = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerPhone();
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so that the field can be cleared before the
        // activity's views are released.
        RegisterActivity target = this.target;
        // A second unbind call finds the field already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.registerBackView = null;
        target.phoneNumEdit = null;
        target.verifyCodeText = null;
        target.verifyCodeEdit = null;
        target.passwordEdit = null;
        target.passwordShowBtn = null;
        target.mAgreementTextView = null;
        target.registerSureBtn = null;

        // Removing the listeners drops the anonymous classes, which hold the activity through the
        // captured target.
        registerBackSource.setOnClickListener( null );
        registerBackSource = null;
        verifyTextSource.setOnClickListener( null );
        verifyTextSource = null;
        passwordShowSource.setOnClickListener( null );
        passwordShowSource = null;
        agreementSource.setOnClickListener( null );
        agreementSource = null;
        sureButtonSource.setOnClickListener( null );
        sureButtonSource = null;
    }
}
