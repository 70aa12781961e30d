package com.alvatia.bundle_server_new.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older shop guarantee row of the provider record page: the same row as SecureShopView.
 */
public class SecureShopOldView extends SecureShopView {

    public SecureShopOldView(Context context) {
        super(context);
    }

    public SecureShopOldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
