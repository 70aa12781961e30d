/* Stand-in for the OPPO (HeyTap) push SDK (not served by any registry): no network; the register id is built from the device build fingerprint. */
package com.heytap.msp.push;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static String getRegisterID() {
        return "heytap-" + UUID.nameUUIDFromBytes(String.valueOf(Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8));
    }
}
