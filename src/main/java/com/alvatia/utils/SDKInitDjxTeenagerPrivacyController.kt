/*
 * Drama SDK privacy controller that only reports teenager mode as off.
 */
package com.alvatia.utils

import com.bytedance.sdk.djx.IDJXPrivacyController

class SDKInitDjxTeenagerPrivacyController : IDJXPrivacyController() {
    override fun isTeenagerMode(): Boolean {
        return false
    }

}
