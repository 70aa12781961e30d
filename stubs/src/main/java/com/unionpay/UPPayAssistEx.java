/* Stand-in for the UnionPay payment plugin (not served by any registry): its pay screen (com.unionpay.uppay.PayActivity) makes no payment and answers unpaid ("fail") to the starting activity's onActivityResult. */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public final class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    /** The request code the plugin's answer comes back with. */
    public static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    /** Opens the plugin's pay screen for the trade number; its answer reaches activity's onActivityResult. */
    public static int startPay(Activity activity, String spId, String sysProvider, String tradeNo, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("tn", tradeNo).putExtra("mode", mode), REQUEST_CODE);
        return PLUGIN_VALID;
    }
}
