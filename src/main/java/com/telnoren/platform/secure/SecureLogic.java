/*
 * Stores the request callback given at construction in a private field.
 */
package com.telnoren.platform.secure;

import com.alvatia.net.ZbjRequestCallBack;

public class SecureLogic {

    private ZbjRequestCallBack ui;

    public  SecureLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }
}
