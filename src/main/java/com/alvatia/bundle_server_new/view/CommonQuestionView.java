/*
 * A LinearLayout with no behaviour of its own; both constructors only call the parent's, so its
 * children come from layout or code.
 */
package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The common questions block of a service's detail.
 */
public class CommonQuestionView extends LinearLayout {

    public CommonQuestionView(Context context) {
        super(context);
    }

    public CommonQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
