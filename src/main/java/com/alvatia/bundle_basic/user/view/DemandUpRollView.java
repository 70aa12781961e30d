package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rolling one-line ticker of the demand pages (the floating and the inner one); it rolls its
 * views as UpRollView does.
 */
public class DemandUpRollView extends UpRollView {

    public DemandUpRollView(Context context) {
        super(context);
    }

    public DemandUpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
