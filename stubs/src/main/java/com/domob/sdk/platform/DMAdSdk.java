/* Stand-in for the Domob ad SDK (not served by any registry): no ad service; init only keeps the config. */
package com.domob.sdk.platform;

import android.content.Context;

import com.domob.sdk.common.config.DMConfig;

public final class DMAdSdk {
    private static final DMAdSdk INSTANCE = new DMAdSdk();
    private DMConfig config;

    private DMAdSdk() {
    }

    public static DMAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DMConfig config) {
        this.config = config;
    }

    public boolean isInitialised() {
        return config != null;
    }
}
