/*
 * Binds ConfirmPhoneNumDialog's view fields by id and sends clicks on four views to its
 * onViewClicked through debouncing listeners. unbind undoes all of this exactly once: it clears
 * the fields and removes the listeners, and a second call throws.
 */
package com.alvatia.bundle_shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ConfirmPhoneNumDialog_ViewBinding implements Unbinder {

    private ConfirmPhoneNumDialog target;
    private View closeView;
    private View cancelView;
    private View confirmView;
    private View getVerifyCodeView;

    @UiThread
    public ConfirmPhoneNumDialog_ViewBinding(ConfirmPhoneNumDialog dialog) {
        // The decor view is the lookup root, so the dialog's content view must already be set when
        // this runs.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmPhoneNumDialog_ViewBinding(final ConfirmPhoneNumDialog target, View source) {
        this.target = target;

        // Required lookups fail with an exception if the id is missing or the view has the wrong
        // type.
        target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);

        // get_verify_code is both a field and a click target, so one lookup serves both.
        View view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'getVerifyCode' and method 'onViewClicked'");
        target.getVerifyCode = Utils.castView(view, R.id.get_verify_code, "field 'getVerifyCode'", TextView.class);
        getVerifyCodeView = view;
        // ButterKnife's debouncing listener collapses rapid repeated clicks into one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The close, cancel and confirm views are only click targets and are not stored on the
        // dialog.
        closeView = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        cancelView = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        confirmView = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmPhoneNumDialog target = this.target;
        // The target is cleared first, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After unbind, dialog code that reads these fields gets null.
        target.phoneNumEt = null;
        target.verifyCodeEt = null;
        target.getVerifyCode = null;

        // Removing the listeners stops the views from keeping the dialog reachable through click
        // handlers.
        getVerifyCodeView.setOnClickListener(null);
        getVerifyCodeView = null;


        closeView.setOnClickListener(null);
        closeView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
