/*
 * Ad SDK custom controller that turns off Wi-Fi state, Android ID and location access, returns
 * null for OAID and Android ID, and supplies mediation privacy settings.
 */
package com.alvatia.utils

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

class SDKInitTtCustomController : TTCustomController() {

    override fun alist() = false

    override fun isCanUseWifiState() = false

    override fun getDevOaid(): String? = null

    override fun isCanUseAndroidId() = false

    override fun getAndroidId(): String? = null

    /**
     * A new SDKInitPrivacyConfig is created on each call.
     */
    override fun getMediationPrivacyConfig(): MediationPrivacyConfig = SDKInitPrivacyConfig()

    override fun isCanUseLocation() = false
}
