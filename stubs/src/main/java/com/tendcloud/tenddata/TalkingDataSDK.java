/* Stand-in for the TalkingData analytics SDK (not served by any registry): events are kept in memory, nothing is sent. */
package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TalkingDataSDK {
    private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<>());

    private TalkingDataSDK() {
    }

    public static void onPageBegin(Context context, String page) {
        RECORDS.add("pageBegin|" + page);
    }

    public static void onPageEnd(Context context, String page) {
        RECORDS.add("pageEnd|" + page);
    }

    public static void onRegister(String userId, TalkingDataProfile profile, String invitationCode) {
        RECORDS.add("register|" + userId + "|" + profile + "|" + invitationCode);
    }

    /** The device id: the device's ANDROID_ID. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static List<String> recorded() {
        return new ArrayList<>(RECORDS);
    }
}
