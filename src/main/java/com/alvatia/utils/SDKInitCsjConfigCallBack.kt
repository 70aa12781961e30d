/*
 * Handles the channel-config response that decides whether the ad SDK starts. For each list entry
 * whose channleName matches the app's channel, it builds a segment profile, calls TTAdSdk.init and
 * then TTAdSdk.start, and hands the three nullable callbacks to SDKInitCsjSdkCallback, which
 * carries the chain on. The response data is cached afterwards whether or not any entry matched. A
 * failed request ends the chain here.
 */
package com.alvatia.utils

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjPackageUtils
import com.alvatia.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.ChannelConfigReponse
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils
import org.json.JSONObject

/**
 * configJsonObj is passed unchanged as the mediation local config, and dj, dsp and store are only
 * forwarded, never called in this class.
 */
class SDKInitCsjConfigCallBack(private val context: Context, private val configJsonObj: JSONObject?,
                               private val dj: (() -> Unit)?,
                               private val dsp: (() -> Unit)?,
                               private val store: (() -> Unit)?) : TinaSingleCallBack<ChannelConfigReponse>() {

    override fun onSuccess(response: ChannelConfigReponse) {
        if (response.data != null) {
            val channel = ZbjCommonUtils.getChannel(context)
            response.data?.list?.forEach {
                if (it.channleName == channel){
                    // Initialization is skipped only when the installed version name equals
                    // sendVersion and the entry has verifyStatus 1 and switchStatus2 0; any other
                    // combination, such as switchStatus2 1, reaches the else branch. Duplicate
                    // matching entries each run init and start again.
                    if (ZbjPackageUtils.getVersionName(context) == response.data?.sendVersion
                            &&(it.verifyStatus==1&&it.switchStatus2==0)){
                    }else{
                        val segmentInfo = MediationConfigUserInfoForSegment()
                        segmentInfo.userId = ZbjClickManager.getInstance().getUUID(context)
                        // Every dot in the channel becomes an underscore, so "a.b.c" is sent as
                        // "a_b_c", while a null channel stays null.
                        segmentInfo.channel = channel?.replace(".","_")

                        TTAdSdk.init(context, TTAdConfig.Builder()
                                .appId("YOUR_CSJ_APP_ID")
                                .customController(SDKInit.getTTCustomController())
                                .useMediation(true)
                                .supportMultiProcess(true)
                                .debug(false)
                                .setMediationConfig(MediationConfig.Builder()
                                        .setCustomLocalConfig(configJsonObj)
                                        .setMediationConfigUserInfoForSegment(segmentInfo)
                                        .build())
                                .supportMultiProcess(true)
                                .build())
                        TTAdSdk.start(SDKInitCsjSdkCallback(context,dj,dsp,store))
                    }
                }
            }
            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.CHANNEL_CONFIG, response.data, -1)
        }
    }

    override fun onFail(exception: TinaException) {
        // 渠道配置请求失败时不初始化广告 SDK
    }
}
