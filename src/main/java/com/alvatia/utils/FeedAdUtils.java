package com.alvatia.utils;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Builds the view of a self-rendered CSJ feed ad (one that is not an express ad).
 */
public class FeedAdUtils {

    /**
     * Returns the ad's view, or null when there is no ad, no activity or no view. A tap on the view
     * reports onAdClicked, and onAdShow is reported once the view is handed out.
     *
     * @param dislikeCallback the "not interested" callback, or null for none
     */
    public static View getFeedAdFromFeedInfo(final TTFeedAd ad, Activity activity,
                                             TTAdDislike.DislikeInteractionCallback dislikeCallback,
                                             final TTNativeAd.AdInteractionListener listener) {
        if (ad == null || activity == null) {
            return null;
        }
        if (dislikeCallback != null) {
            ad.setDislikeCallback(activity, dislikeCallback);
        }
        View view = ad.getAdView();
        if (view != null && listener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, ad);
                }
            });
            listener.onAdShow(ad);
        }
        return view;
    }
}
