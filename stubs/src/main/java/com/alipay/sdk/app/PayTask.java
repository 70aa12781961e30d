/* Stand-in for the Alipay SDK (not served by any registry): no cashier opens; every payment answers unpaid (4000, the order was not paid) unless a test sets the answer. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String CANCELLED = "6001";
    public static final String UNPAID = "4000";
    private static volatile String testStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payments answer (e.g. "9000" for paid, "6001" cancelled); null restores unpaid. */
    public static void setTestResultStatus(String status) {
        testStatus = status;
    }

    static String status() {
        String s = testStatus;
        return s == null ? UNPAID : s;
    }

    /** Answers in the SDK's string form: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showLoading) {
        String status = status();
        return "resultStatus={" + status + "};memo={" + memo(status) + "};result={}";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = status();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memo(status));
        result.put("result", "");
        return result;
    }

    static String memo(String status) {
        return CANCELLED.equals(status) ? "cancelled" : UNPAID.equals(status) ? "unpaid" : "";
    }
}
