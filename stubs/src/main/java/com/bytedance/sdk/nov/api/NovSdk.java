/* Stand-in for the Pangle novel (Nov) SDK (not served by any registry): no novel service runs. */
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.model.DJXError;

public final class NovSdk {
    private NovSdk() {
    }

    /** The novel service, or null: it is never started here. */
    public static DJXSdk.Service service() {
        return null;
    }

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message, DJXError error);
    }
}
