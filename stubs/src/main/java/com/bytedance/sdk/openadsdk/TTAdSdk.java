/* Stand-in for the Pangle (CSJ) ad SDK (not served by any registry): no ad service; every load answers "no ad". */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;

import java.util.List;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starting never succeeds: there is no ad service to reach. */
    public static void start(Callback callback) {
        if (callback != null) {
            callback.fail(TTAdManager.NO_AD, config == null ? "not initialised" : "no ad service");
        }
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static MediationManager getMediationManager() {
        return (context, requests, parallelCount, requestInterval) -> {
        };
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public interface MediationManager {
        void preload(Context context, List<IMediationPreloadRequestInfo> requests, int parallelCount, int requestInterval);
    }
}
