/* Stand-in for the Xiaomi push SDK (not served by any registry): no network; the reg id is built from the device ANDROID_ID. */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.provider.Settings;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static String getRegId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? null : "mi-" + androidId;
    }
}
