/* Stand-in for the Kuaishou ad SDK (not served by any registry): no ad service; of the device ids it gathers, only the
   OAID, built from the device's build fingerprint (no network). */
package com.kwad.sdk;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class KsAdSDKImpl {
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    private KsAdSDKImpl() {
    }

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    /** Device info the SDK gathered: the device's OAID. */
    public JSONObject getDeviceInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("oaid", UUID.nameUUIDFromBytes(String.valueOf(Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8)).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }
}
