/* Stand-in for the Huawei HMS push SDK (not served by any registry): no network; the token is built from the device ANDROID_ID. */
package com.huawei.hms.aaid;

import android.content.Context;
import android.provider.Settings;

public final class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? null : "hms-" + appId + "-" + androidId;
    }
}
