/*
 * Receives the load result for an OfficialIndexFragment's middle banner ad. An error is logged and
 * recorded as a click element keyed by the ad id, and the middle container is then cleared and
 * hidden. A load destroys the fragment's previous ad, then stores and shows the first returned ad.
 */
package com.alvatia.bundle_channel.fragment

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog

/**
 * banner广告1 的回调处理
 */
internal class FloorBannerAdListener(private val adId: String, private val fragment: OfficialIndexFragment) : TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, msg: String) {
        ZbjLog.d("Find-banner", "onError:$code-$msg")
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-banner-$adId", msg))
        // The !! means the container must already be set when an error arrives, otherwise this
        // throws NullPointerException.
        fragment.mMiddleBannerContainer!!.removeAllViews()
        fragment.mMiddleBannerContainer!!.visibility = View.GONE
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        fragment.mMiddleBannerAd?.destroy()
        if (ads.isNotEmpty()) {  //有数据的时候按照平台返回的数据来展示
            fragment.mMiddleBannerAd = ads[0]
            // The interval is given as 5 * 1000.
            fragment.mMiddleBannerAd?.setSlideIntervalTime(5 * 1000)
            fragment.showMiddleBannerAd()
        }
    }

}
