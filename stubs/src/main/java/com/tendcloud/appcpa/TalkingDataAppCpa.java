/* Stand-in for the TalkingData AppCpa SDK (not served by any registry): records are kept in memory, nothing is sent. */
package com.tendcloud.appcpa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TalkingDataAppCpa {
    private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<>());

    private TalkingDataAppCpa() {
    }

    public static void onLogin(String account) {
        RECORDS.add("login|" + account);
    }

    public static void onRegister(String account) {
        RECORDS.add("register|" + account);
    }

    public static void onPlaceOrder(String account, Order order) {
        RECORDS.add("order|" + account + "|" + order);
    }

    public static List<String> recorded() {
        return new ArrayList<>(RECORDS);
    }
}
