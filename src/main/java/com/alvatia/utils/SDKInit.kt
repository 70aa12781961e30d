package com.alvatia.utils

import android.content.Context
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.cache.ZbjDataCache
import com.alvatia.config.DataCacheConfig
import com.bytedance.sdk.openadsdk.TTCustomController
import com.tianpeng.client.tina.Tina

/**
 * The third-party SDKs started once the home screen is up: the CSJ ad SDK (started per channel
 * from the channel config, see SDKInitCsjConfigCallBack), then the drama config and the drama and
 * novel parts (dj, dsp, store run when each is done).
 */
object SDKInit {

    /** The CMS key of the channel config that decides whether the ad SDK starts. */
    private const val CMS_KEY_CHANNEL_CONFIG = "channelConfig"

    /** Reads the cached configs the start needs, so the first screens have them at once. */
    @JvmStatic
    fun initData(context: Context) {
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.CHANNEL_CONFIG)
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.DRAMA_CONFIG)
    }

    @JvmStatic
    fun initThridSdk(context: Context) {
        initThridSdk(context, SDKInitThirdSdkAction, SDKInitThirdSdkAction, SDKInitThirdSdkAction)
    }

    /** Fetches the channel config; its answer starts the ad SDK and then the drama chain. */
    @JvmStatic
    fun initThridSdk(context: Context, dj: (() -> Unit)?, dsp: (() -> Unit)?, store: (() -> Unit)?) {
        val request = WalletConfigRequest()
        request.cmsKey = CMS_KEY_CHANNEL_CONFIG
        Tina.build().call(request)
                .callBack(SDKInitCsjConfigCallBack(context.applicationContext ?: context, null, dj, dsp, store))
                .request()
    }

    /** What the ad SDK may read of the device. */
    @JvmStatic
    fun getTTCustomController(): TTCustomController = SDKInitTtCustomController()

    /**
     * Starts the short-drama parts; showPlaylet: whether the record-numbered playlets are shown.
     * The drama and novel SDKs of this build run no service, so their parts are done at once:
     * dj and dsp run, and store runs as the novel start's listener would run it.
     */
    @JvmStatic
    fun initDrama(context: Context, dj: (() -> Unit)?, dsp: (() -> Unit)?, store: (() -> Unit)?, showPlaylet: Boolean) {
        dj?.invoke()
        dsp?.invoke()
        SDKInitNovStartListener(store).onStartComplete(false, "no novel service", null)
    }
}
