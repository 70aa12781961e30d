/* Stand-in for the Honor push SDK (not served by any registry): no network; the token is built from the device build fingerprint. */
package com.hihonor.push.sdk;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onSuccess("honor-" + UUID.nameUUIDFromBytes(String.valueOf(Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8)));
    }
}
