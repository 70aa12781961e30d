/* Stand-in for the UnionPay payment plugin (not served by any registry): the plugin is never present, so no payment starts (unpaid). */
package com.unionpay;

import android.app.Activity;

public final class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    /** Starts nothing: there is no payment plugin. */
    public static int startPay(Activity activity, String spId, String sysProvider, String tradeNo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
