/* Stand-in for the Meizu push SDK (not served by any registry): no network; the push id is built from the device ANDROID_ID. */
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.provider.Settings;

public final class PushManager {
    private PushManager() {
    }

    public static String getPushId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? null : "mz-" + androidId;
    }
}
