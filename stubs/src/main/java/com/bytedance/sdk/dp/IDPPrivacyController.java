/* Stand-in for the Pangle content (DP) SDK (not served by any registry): privacy switches only. */
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }

    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public String getImsi() {
        return null;
    }

    public boolean isCanUseGAID() {
        return true;
    }
}
