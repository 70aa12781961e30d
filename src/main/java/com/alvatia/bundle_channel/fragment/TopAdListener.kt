/*
 * Receives the load result for an OfficialIndexFragment's top banner ad, with the fragment's own
 * top banner, built from the channel data, as the fallback. An error is logged and recorded under
 * the ad id read from the shared Ref, and both the banner container and v_top are hidden before
 * the fallback is shown. A load shows v_top and replaces any previous ad, then shows the first
 * returned ad, or the fallback when the list is empty.
 */
package com.alvatia.bundle_channel.fragment

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.bundle_channel.view.MallTopBannerView
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import kotlin.jvm.internal.Ref

/**
 * 顶部banner广告回调处理
 */
internal class TopAdListener(private val adId: Ref.ObjectRef<String>,
                             private val fragment: OfficialIndexFragment,
                             private val data: GetClassifyChannelResponse.Data) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, msg: String) {
        ZbjLog.d("Find-banner", "onError:$code-$msg")
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-banner-${adId.element}", msg))
        fragment.mBannerContainer!!.removeAllViews()
        fragment.mBannerContainer!!.visibility = View.GONE
        // fragment.view!! throws if the fragment has no view when the callback arrives.
        fragment.view!!.findViewById<MallTopBannerView>(R.id.v_top).apply {
            visibility = View.GONE
        }
        fragment.showTopBanner(data)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        fragment.view!!.findViewById<MallTopBannerView>(R.id.v_top).apply {
            visibility = View.VISIBLE
        }
        fragment.mBannerAd?.destroy()
        // Clearing the field means an empty result leaves no destroyed ad stored.
        fragment.mBannerAd = null
        if (ads.isNotEmpty()) {  //有数据的时候按照平台返回的数据来展示
            fragment.mBannerAd = ads[0]
            fragment.mBannerAd!!.setSlideIntervalTime(5 * 1000)
            fragment.showBannerAd()
        } else {
            fragment.showTopBanner(data)
        }
    }
}
