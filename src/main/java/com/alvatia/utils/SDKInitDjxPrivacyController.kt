/*
 * Supplies the drama SDK's privacy answers: every capability check returns false, every identifier
 * getter returns null and teenager mode is off. Only the ICP-number flag varies, and it is taken
 * from the constructor.
 */
package com.alvatia.utils

import com.bytedance.sdk.djx.IDJXPrivacyController

class SDKInitDjxPrivacyController(private val onlyICPNumber: Boolean) : IDJXPrivacyController() {
    //根据功能配置是否采集AndroidID
    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    /**
     * Returns null, consistent with isCanUseAndroidId answering false.
     */
    override fun getAndroidId(): String? {
        return null
    }

    override fun isCanUseICCID(): Boolean {
        return false
    }
    //根据功能配置是否采集Mac地址
    override fun isCanUseMac(): Boolean {
        return false
    }
    //根据功能配置是否采集OAID
    override fun isCanUseOAID(): Boolean {
        return false
    }
    //根据功能配置是否采集手机运营商
    override fun isCanUseOperatorInfo(): Boolean {
        return false
    }
    //根据功能配置是否采集手机状态
    override fun isCanUsePhoneState(): Boolean {
        return false
    }

    override fun isCanUseSerialNumber(): Boolean {
        return false
    }

    override fun isTeenagerMode(): Boolean {
        return false
    }

    override fun getImei(): String? {
        return null
    }

    override fun getImsi(): String? {
        return null
    }

    override fun isCanUseGAID(): Boolean {
        return false
    }

    /**
     * Returns the constructor value unchanged, the one answer in this class that callers control.
     */
    override fun isOnlyICPNumber(): Boolean {
        return onlyICPNumber
    }
}
