/*
 * Receives click, creative-click and show callbacks from a native ad and writes only a debug log
 * line under the FindServiceCard-draw tag for each; nothing else reacts to them.
 */
package com.alvatia.bundle_basic.recommend

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.alvatia.log.ZbjLog

class FindServiceCardAdapterV2AdInteractionListener :
    TTNativeAd.AdInteractionListener {
    override fun onAdClicked(view: View, ttNativeAd: TTNativeAd) {
        ZbjLog.d("FindServiceCard-draw", "feed click")
    }

    override fun onAdCreativeClick(view: View, ttNativeAd: TTNativeAd) {
        ZbjLog.d("FindServiceCard-draw", "feed creative click")
    }

    override fun onAdShow(ttNativeAd: TTNativeAd) {
        ZbjLog.d("FindServiceCard-draw", "feed show")
    }
}
