/*
 * Connects SmsCodeView's annotated fields to views in a source view by id, and routes taps on the
 * get-code button to sendVertifyCode through a debouncing listener. The constructor must run after
 * the layout is inflated, because every lookup is required. unbind later clears the fields and the
 * button's listener, and it may be called only once.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class SmsCodeView_ViewBinding implements Unbinder {
    private SmsCodeView target;

    /**
     * Holds the button's view so unbind can detach its listener after the target's field has been
     * cleared.
     */
    private View view7f09109e;

    @UiThread
    public SmsCodeView_ViewBinding(SmsCodeView target) {
        // Uses the widget itself as the source, which works because SmsCodeView inflates its
        // layout into itself.
        this(target, target);
    }

    @UiThread
    public SmsCodeView_ViewBinding(final SmsCodeView target, View source) {
        this.target = target;

        View view;
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.tvVertifyCodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_vertify_code_label, "field 'tvVertifyCodeLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_vertify_code, "field 'tvGetVertifyCode' and method 'sendVertifyCode'");
        target.tvGetVertifyCode = Utils.castView(view, R.id.tv_get_vertify_code, "field 'tvGetVertifyCode'", TextView.class);
        view7f09109e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendVertifyCode();
            }
        });
        target.etVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_vertify_code, "field 'etVertifyCode'", EditText.class);
        target.llVerityLayout = Utils.findRequiredViewAsType(source, R.id.ll_verity_layout, "field 'llVerityLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmsCodeView target = this.target;
        // A second unbind call throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTel = null;
        target.tvVertifyCodeLabel = null;
        target.tvGetVertifyCode = null;
        target.etVertifyCode = null;
        target.llVerityLayout = null;

        // Removing the listener drops its reference to the target.
        view7f09109e.setOnClickListener(null);
        view7f09109e = null;
    }
}
