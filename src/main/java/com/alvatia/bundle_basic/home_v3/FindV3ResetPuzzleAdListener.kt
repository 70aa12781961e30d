/*
 * Receives the result of a native express ad request for the home fragment's banner slot. On error
 * it logs the code and message, records a click entry keyed by the ad id held in the shared Ref,
 * and clears and hides the fragment's banner container. On load it releases the fragment's
 * previous banner ad, keeps the first new one, sets its slide interval and asks the fragment to
 * show it at the item's size.
 */
package com.alvatia.bundle_basic.home_v3

import androidx.core.view.isVisible

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.home_2025.HomeFragment
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog

import kotlin.jvm.internal.Ref

/**
 * 拼图广告监听器
 */
class FindV3ResetPuzzleAdListener(
    private val adId: Ref.ObjectRef<String>,
    private val fragment: HomeFragment,
    private val item: FindConfigResponse.IndexCmsItemV2VO
) :
    TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Find-banner", "onError:$code-$message")
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("csj-banner-${adId.element}", message)
        )

        // mBannerContainer must be non-null here; views are removed before hiding so no old ad
        // stays in the container.
        fragment.mBannerContainer!!.removeAllViews()
        fragment.mBannerContainer!!.isVisible = false
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        ZbjLog.d("Find-banner", "onNativeExpressAdLoad")
        // The previous ad is destroyed before the empty check, so it is released on every load
        // callback.
        if (fragment.mBannerAd != null) {
            fragment.mBannerAd!!.destroy()
        }
        if (ads.isEmpty()) {
            return
        }
        fragment.mBannerAd = ads[0]
        // 5 * 1000 gives 5000 milliseconds between slides.
        fragment.mBannerAd!!.setSlideIntervalTime((5 * 1000)) // 轮播间隔时间
        fragment.showBannerAd(item.androidAdWidth, item.androidAdHeight)
    }
}
