/* Stand-in for the Megvii (Face++) licence SDK (not served by any registry): no licence service is reached, so no licence is granted and no face check can pass. */
package com.megvii.licensemanager;

import android.content.Context;

import com.megvii.livenessdetection.LivenessLicenseManager;

import java.util.ArrayList;
import java.util.List;

public class Manager {
    private final List<LivenessLicenseManager> licenseManagers = new ArrayList<>();

    public Manager(Context context) {
    }

    public void registerLicenseManager(LivenessLicenseManager licenseManager) {
        licenseManagers.add(licenseManager);
    }

    /** There is no licence server here: nothing is fetched, the managers keep no licence. */
    public String takeLicenseFromNetwork(String uuid) {
        return null;
    }
}
