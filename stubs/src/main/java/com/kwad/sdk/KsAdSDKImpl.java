/* Stand-in for the Kuaishou ad SDK (not served by any registry): no ad service; no device ids collected. */
package com.kwad.sdk;

import org.json.JSONObject;

public final class KsAdSDKImpl {
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    private KsAdSDKImpl() {
    }

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    /** Device info the SDK gathered: none, so an empty object. */
    public JSONObject getDeviceInfo() {
        return new JSONObject();
    }
}
