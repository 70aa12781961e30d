package com.alvatia.bundle_enterprise.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The agreement box of the enterprise binding pages: checked when the user agrees.
 */
public class BindAgreementView extends AppCompatCheckBox {

    public BindAgreementView(Context context) {
        super(context);
    }

    public BindAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
