/* Stand-in for the Megvii (Face++) licence SDK (not served by any registry): no licence service is reached, so no licence is granted and no face check can pass. */
package com.megvii.livenessdetection;

import android.content.Context;

public class LivenessLicenseManager {
    private long expiry;

    public LivenessLicenseManager(Context context) {
    }

    /** The cached licence's expiry time, or 0 when there is none. */
    public long checkCachedLicense() {
        return expiry;
    }
}
