/*
 * Plain LinearLayout subclass with no behaviour of its own. Its three constructors only forward to
 * the matching LinearLayout constructor, so the view works both from code and from XML inflation.
 */
package com.alvatia.bundle_business.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * What the dispatched-orders page shows when nobody is signed in.
 */
public class NotLoginDispatchOrdersView extends LinearLayout {

    public NotLoginDispatchOrdersView(Context context) {
        super(context);
    }

    public NotLoginDispatchOrdersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotLoginDispatchOrdersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
