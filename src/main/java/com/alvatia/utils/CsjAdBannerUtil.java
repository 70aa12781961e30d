/*
 * Loads a single banner express ad through TTAdSdk and shows it in a FrameLayout that the caller
 * supplies. load() requests the ad asynchronously, logs and reports failures, and passes the first
 * returned ad to bindAd() before calling render(). bindAd() sets the slide interval and clears the
 * banner when a dislike reason is chosen. It inserts the ad view only while the container's
 * Activity is still running.
 */
package com.alvatia.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.djx.utils.UIUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseApplication;
import com.alvatia.config.ClickElement;

import java.util.List;

// banner 广告
public final class CsjAdBannerUtil {
    private static final String TAG = "CsjAdBannerUtil";

    private CsjAdBannerUtil() {

    }

    /**
     * setAdCount(1) requests one ad, which matches the use of ads.get(0) below.
     */
    public static void load(final FrameLayout container, String adId) {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(UIUtil.getScreenWidth(BaseApplication.getInstance()), 0)
                .build();

        TTAdSdk.getAdManager().createAdNative(BaseApplication.getInstance())
                .loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "load banner error: " + code + ", " + message);
                // Failures are reported as a ClickElement tagged csj-banner- plus adId, together
                // with the SDK message; the container is left unchanged.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("csj-banner-" + adId, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends the load silently and leaves the container as it was.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                Log.e(TAG, "load banner success: " + ads.size());
                TTNativeExpressAd ad = ads.get(0);
                bindAd(container, ad);
                ad.render();
            }
        });
    }

    private static void bindAd(final FrameLayout container, TTNativeExpressAd ad) {
        if (ad == null) {
            return;
        }
        // 5 * 1000 gives 5000 ms between slides.
        ad.setSlideIntervalTime(5 * 1000);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

            }
        });
        // The dislike dialog is bound to the activity held by BaseApplication.weakTopActivity at
        // bind time, which may not be the container's own activity.
        ad.setDislikeCallback(BaseApplication.weakTopActivity.get(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        View expressAdView = ad.getExpressAdView();
        if (expressAdView != null) {
            // The view is added only when the container's context is an Activity that is not
            // finishing; otherwise the ad is dropped and the container is left unchanged. Calling
            // removeAllViews first makes a new load replace the old banner instead of stacking on
            // top of it.
            if (container != null && container.getContext() instanceof Activity) {
                if (!((Activity) container.getContext()).isFinishing()) {
                    container.removeAllViews();
                    container.addView(expressAdView);
                    container.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
