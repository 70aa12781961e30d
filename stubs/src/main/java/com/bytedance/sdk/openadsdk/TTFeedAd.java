/* Stand-in for the Pangle (CSJ) ad SDK (not served by any registry): no ad service; every load answers "no ad". */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public interface TTFeedAd extends TTNativeAd {
    MediationInfo getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    MediationExpressRenderListener getExpressRenderListener();

    interface MediationInfo {
        boolean isExpress();
    }
}
