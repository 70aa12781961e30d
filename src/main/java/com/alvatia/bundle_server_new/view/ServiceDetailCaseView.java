package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The case banner of the older service detail page: the same case list as ServiceDetailNewCaseView,
 * which it takes over whole.
 */
public class ServiceDetailCaseView extends ServiceDetailNewCaseView {

    public ServiceDetailCaseView(Context context) {
        super(context);
    }

    public ServiceDetailCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
