/* Stand-in for the Pangle short-drama (DJX) SDK (not served by any registry): no drama service runs. */
package com.bytedance.sdk.djx;

public final class DJXSdk {
    private DJXSdk() {
    }

    /** The drama service, or null: it is never started here. */
    public static Service service() {
        return null;
    }

    public interface Service {
        void logout(Object callback);
    }
}
