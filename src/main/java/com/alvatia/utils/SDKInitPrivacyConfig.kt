package com.alvatia.utils

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

/**
 * The mediation layer's privacy settings: like the ad SDK's own controller
 * (SDKInitTtCustomController), it asks for nothing beyond the defaults.
 */
class SDKInitPrivacyConfig : MediationPrivacyConfig()
