/*
 * A text view for an enterprise's state with no behaviour of its own: each constructor only passes
 * on to AppCompatTextView, so text and style come from layout attributes and callers.
 */
package com.alvatia.bundle_enterprise.company_main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The state text of an enterprise (bound, under review, ...).
 */
public class EnterStateView extends AppCompatTextView {

    public EnterStateView(Context context) {
        super(context);
    }

    public EnterStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
