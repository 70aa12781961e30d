package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The row of the shop's guarantees on a service or case page; its layout holds the guarantee
 * marks in a horizontal line, centred vertically.
 */
public class SecureShopView extends LinearLayout {

    public SecureShopView(Context context) {
        super(context);
        init();
    }

    public SecureShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
