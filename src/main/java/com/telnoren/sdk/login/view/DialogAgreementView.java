package com.telnoren.sdk.login.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

/**
 * The text of the agreement dialog; its links (phone numbers, mail addresses, web addresses) can
 * be tapped.
 */
public class DialogAgreementView extends QMUILinkTextView {

    public DialogAgreementView(Context context) {
        super(context);
    }

    public DialogAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
