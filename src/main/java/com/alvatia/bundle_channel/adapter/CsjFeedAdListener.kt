/*
 * Receives the result of a ByteDance open ad SDK feed ad request and shows the first returned ad
 * inside the given FrameLayout. Express ads render asynchronously: a render listener is attached,
 * render() is called, and the ad view is inserted only in onRenderSuccess. Other ads are turned
 * into a view by FeedAdUtils and inserted right away. Errors are logged, recorded as a normal
 * click-log entry keyed by adId, and hide the container.
 */
package com.alvatia.bundle_channel.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.FeedAdUtils
import com.alvatia.utils.UIUtils

/**
 * adId only tags the error log entry; fl_adver is the one container that every success path clears
 * and refills.
 */
class CsjFeedAdListener(private val adId: String, private val fl_adver: FrameLayout) : TTAdNative.FeedAdListener {


    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-$adId", message))
        // Clearing and hiding means a failed request does not leave an earlier ad visible.
        fl_adver.removeAllViews()
        fl_adver.visibility = View.GONE
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>) {
        // An empty list only logs; the container keeps its current content and visibility.
        if (ads.isEmpty()) {
            ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
            return
        }
        // Only the first ad is shown, and any others in the list are dropped.
        val ad = ads[0]
        if (ad.mediationManager.isExpress) {
            // The listener must be set before render() below, since the rendered view arrives only
            // through onRenderSuccess.
            ad.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    Log.i("Feed-banner", "onRenderSuccess:$width,$height")
                    val mAdView: View? = ad.adView
                    if (mAdView != null) {
                        // A View can have only one parent, so it is detached first; addView throws
                        // IllegalStateException for a view still attached elsewhere.
                        UIUtils.removeFromParent(mAdView)
                        fl_adver.removeAllViews()
                        fl_adver.addView(mAdView)
                    }
                    // Choosing a dislike reason hides the container but leaves the ad view inside
                    // it.
                    ad.setDislikeCallback(ZbjContainer.getInstance().topActivity, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onSelected(position: Int, value: String, enforce: Boolean) {
                            ZbjLog.d("Find-banner", "banner closed")
                            fl_adver.visibility = View.GONE
                        }

                        override fun onCancel() {
                        }

                        override fun onShow() {
                        }

                    })
                }

                // A render failure only logs, so the container keeps whatever it showed before.
                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    Log.i("Feed-banner", "onRenderFail")
                }

                override fun onAdClick() {
                    Log.i("Feed-banner", "onAdClick")

                }

                override fun onAdShow() {
                    Log.i("Feed-banner", "onAdShow")

                }

            })
            ad.render()
        } else {
            // A null view leaves the container unchanged.
            val view: View? = FeedAdUtils.getFeedAdFromFeedInfo(ad, ZbjContainer.getInstance().topActivity, null, object : TTNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                    Log.i("Feed-banner", "onAdClicked")
                }

                override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                    Log.i("Feed-banner", "onAdCreativeClick")
                }

                override fun onAdShow(ad: TTNativeAd?) {
                    Log.i("Feed-banner", "onAdShow")
                }

            })

            if (view != null) {
                // The ad view is sized to fill the container.
                val lp: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.layoutParams = lp
                UIUtils.removeFromParent(view)
                fl_adver.removeAllViews()
                fl_adver.addView(view)
            }
        }
    }

}
