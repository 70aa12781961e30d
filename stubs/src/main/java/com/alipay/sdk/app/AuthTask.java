/* Stand-in for the Alipay SDK (not served by any registry): no cashier opens; every payment answers unpaid (6001, cancelled) unless a test sets the answer. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Sign-in with Alipay answers cancelled. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PayTask.CANCELLED);
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }
}
