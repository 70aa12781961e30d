/*
 * Gives the IDPPrivacyController answers: each capability check returns false and each identifier
 * getter (Android ID, IMEI, IMSI) returns null, so every query reports the data as unavailable.
 */
package com.alvatia.utils

import com.bytedance.sdk.dp.IDPPrivacyController

class SDKInitDpPrivacyController : IDPPrivacyController() {
    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun getAndroidId(): String? {
        return null
    }

    override fun isCanUseICCID(): Boolean {
        return false
    }

    override fun isCanUseMac(): Boolean {
        return false
    }

    /**
     * Returns null alongside isCanUsePhoneState being false, so no IMEI is offered.
     */
    override fun getImei(): String? {
        return null
    }

    override fun isCanUseOAID(): Boolean {
        return false
    }

    override fun isCanUsePhoneState(): Boolean {
        return false
    }

    override fun isCanUseSerialNumber(): Boolean {
        return false
    }

    override fun isCanUseOperatorInfo(): Boolean {
        return false
    }

    override fun getImsi(): String? {
        return null
    }

    override fun isCanUseGAID(): Boolean {
        return false
    }
}
