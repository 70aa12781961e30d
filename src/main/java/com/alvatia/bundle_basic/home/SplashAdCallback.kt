package com.alvatia.bundle_basic.home

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.model.AdScreenResponse

/**
 * 开屏广告配置的回调: the main screen keeps the splash ad for the next start and loads its
 * picture.
 */
internal class SplashAdCallback(private val activity: MainFragmentActivity) : TinaSingleCallBack<AdScreenResponse>() {
    override fun onSuccess(response: AdScreenResponse?) {
        if (activity.isFinishing) {
            return
        }
        activity.updateAdverDisplayUI(response?.data)
    }

    override fun onFail(exception: TinaException?) {
    }
}
