/*
 * Applies the drama config fetched after the ad SDK started. A non-null payload is cached under
 * DRAMA_CONFIG before drama init, and a failed request falls back to init with false.
 */
package com.alvatia.utils

import android.content.Context
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.DramaConfigReponse
import com.alvatia.config.DataCacheConfig

class SDKInitCsjSuccessCallBack(private val context: Context, private val dj: (() -> Unit)?,
                                private val dsp: (() -> Unit)?,
                                private val store: (() -> Unit)?)
    : TinaSingleCallBack<DramaConfigReponse>() {

    /**
     * The flag is true only when data.item.recordNumberPlayletShowConfig equals 1; a value of 0, a
     * null item or null data all give false.
     */
    override fun onSuccess(response: DramaConfigReponse) {
        if (response.data != null) {
            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DRAMA_CONFIG, response.data, -1)
        }
        //  根据后台配置的 recordNumberPlayletShowConfig 初始化短剧
        SDKInit.initDrama(context, dj, dsp, store, response.data?.item?.recordNumberPlayletShowConfig == 1)
    }

    override fun onFail(exception: TinaException) {
        SDKInit.initDrama(context, dj, dsp, store,false)
    }
}
