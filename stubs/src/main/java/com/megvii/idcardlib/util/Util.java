/* Stand-in for the Megvii (Face++) licence SDK (not served by any registry): no licence service is reached, so no licence is granted and no face check can pass. */
package com.megvii.idcardlib.util;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class Util {
    private Util() {
    }

    /** A UUID derived from the device ANDROID_ID. */
    public static String getUUIDString(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
