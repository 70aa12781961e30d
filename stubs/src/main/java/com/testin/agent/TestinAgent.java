/* Stand-in for the Testin crash-report SDK (com.testin.agent, not served by any registry): reported exceptions are kept in memory, nothing is sent. */
package com.testin.agent;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TestinAgent {
    private static final List<String> REPORTS = Collections.synchronizedList(new ArrayList<String>());

    private TestinAgent() {
    }

    /** Reports a handled exception with a message. */
    public static void uploadException(Context context, String message, Throwable throwable) {
        REPORTS.add(message + (throwable == null ? "" : "|" + throwable));
    }

    public static List<String> reported() {
        return new ArrayList<String>(REPORTS);
    }
}
