/*
 * Loads a feed ad into a FrameLayout slot for one ad id, reacting to the SDK's error or load
 * callback. On error the failure is logged and sent to ZbjClickManager, and the slot is emptied
 * and hidden. On success only the first ad is used. Template (express) ads render asynchronously
 * and are inserted on render success, while self-rendered ads are built at once through
 * FeedAdUtils and inserted directly.
 */
package com.alvatia.bundle_basic.recommend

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

class FindServiceCardAdapterV2LoadCsjAd(
    private val adId: String,
    private val fl_adver: FrameLayout
) : TTAdNative.FeedAdListener {

    /**
     * The SDK message is recorded under a click element keyed csj-feed- plus the ad id.
     */
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "csj-feed-$adId",
                message
            )
        )
        // Clearing and then hiding the slot keeps an empty or stale ad from taking up space.
        fl_adver.removeAllViews()
        fl_adver.visibility = View.GONE
    }
    override fun onFeedAdLoad(ads: List<TTFeedAd>) {
        // An empty list only logs, so the slot keeps its current content and visibility.
        if (ads.isEmpty()) {
            ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
        } else {
            // Any ads beyond the first are ignored.
            onAdLoaded(ads[0], fl_adver)
        }
    }

    private fun onAdLoaded(feedAd: TTFeedAd, layout: FrameLayout) {

        // isExpress chooses the path: express ads need render() and arrive through the listener,
        // and the others are inflated synchronously below.
        if (feedAd.mediationManager.isExpress) {
            // 模板广告渲染监听回调
            feedAd.expressRenderListener = object : MediationExpressRenderListener {
                override fun onRenderSuccess(view: View?, v: Float, v1: Float, b: Boolean) {
                    Log.i("Feed-banner", "onRenderSuccess;$v,$v1")
                    // The inserted view is read from feedAd.adView rather than the callback's view
                    // argument, and a null adView leaves the slot untouched.
                    val adView: View? = feedAd.adView
                    if (adView != null) {
                        // Detaching first matters because addView throws if the child still has a
                        // parent.
                        UIUtils.removeFromParent(adView)
                        layout.removeAllViews()
                        layout.addView(adView)
                    }

                    //请务必调用此方法，进行dislike的设置
                    feedAd.setDislikeCallback(
                        ZbjContainer.getInstance()
                            .topActivity,
                        object : TTAdDislike.DislikeInteractionCallback {
                            // Choosing a dislike reason removes and hides the slot, as the error
                            // path does.
                            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                                ZbjLog.d("Find-banner", "banner closed")
                                layout.removeAllViews()
                                layout.visibility = View.GONE
                            }

                            override fun onCancel() {
                            }

                            override fun onShow() {
                            }

                        })
                }

                // A render failure only logs, so the slot stays as it was.
                override fun onRenderFail(view: View?, s: String?, code: Int) {
                    Log.i("Feed-banner", "onRenderFail")
                }

                override fun onAdClick() {
                    Log.i("Feed-banner", "onAdClick")
                }

                override fun onAdShow() {
                    Log.i("Feed-banner", "onAdShow")
                }
            }
            // The listener is assigned before render() so that the success callback can place the
            // view.
            feedAd.render()
        } else {
            // The self-rendered ad is built against the top activity with a null third argument,
            // and its listener only logs.
            val feedView =
                FeedAdUtils.getFeedAdFromFeedInfo(
                    feedAd,
                    ZbjContainer.getInstance().topActivity,
                    null,
                    object : TTNativeAd.AdInteractionListener {
                        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                            Log.i("Feed-banner", "onAdClicked")
                        }

                        override fun onAdCreativeClick(
                            view: View?,
                            ad: TTNativeAd?
                        ) {
                            Log.i("Feed-banner", "onAdCreativeClick")
                        }

                        override fun onAdShow(ad: TTNativeAd?) {
                            Log.i("Feed-banner", "onAdShow")
                        }
                    })
            // A null view from FeedAdUtils leaves the slot unchanged.
            if (feedView != null) {
                // The view is made to fill the slot in both directions before it replaces any
                // earlier content.
                feedView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                UIUtils.removeFromParent(feedView)
                layout.removeAllViews()
                layout.addView(feedView)
            }
        }
    }
}
