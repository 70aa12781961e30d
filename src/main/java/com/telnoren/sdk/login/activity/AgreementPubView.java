package com.telnoren.sdk.login.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.alvatia.bundle_order.view.AgreementView;

/**
 * The agreement line of the publish and reservation dialogs: the same check box and agreement
 * links as AgreementView.
 */
public class AgreementPubView extends AgreementView {

    public AgreementPubView(Context context) {
        super(context);
    }

    public AgreementPubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AgreementPubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
