/*
 * Handles the drama config fetched after the ad SDK failed to start. A non-null payload is cached
 * under DRAMA_CONFIG, and drama init then runs with false in both callbacks, so the fetched
 * record-number setting is stored but not applied.
 */
package com.alvatia.utils

import android.content.Context
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.DramaConfigReponse
import com.alvatia.config.DataCacheConfig

class SDKInitCsjFailCallBack(private val context: Context, private val dj: (() -> Unit)?,
                             private val dsp: (() -> Unit)?,
                             private val store: (() -> Unit)?)
    : TinaSingleCallBack<DramaConfigReponse>() {
    /**
     * On success the config is cached, then drama init runs with the flag false.
     */
    override fun onSuccess(response: DramaConfigReponse) {
        if (response.data != null) {
            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.DRAMA_CONFIG, response.data, -1)
        }
        SDKInit.initDrama(context, dj, dsp, store,false)
    }

    /**
     * A failed request still continues to SDKInit.initDrama, so the chain reaches drama init on
     * this path too.
     */
    override fun onFail(exception: TinaException) {
        SDKInit.initDrama(context, dj, dsp, store,false)
    }

}
