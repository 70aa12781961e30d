package com.alvatia.adv;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The CSJ (Pangle) video ads a web page asks for: a reward video (the page learns whether the
 * reward was earned) and a full-screen video. T is the kind of page that asked.
 */
public class CsjAdverUtils {

    /** Told whether the user watched long enough (and clicked, unless noNeedClicked) for the reward. */
    public interface RewardListener {
        void onRewardVerify(boolean verified);
    }

    /** Told that no ad could be shown. */
    public interface ErrorListener {
        void onError(int code, String message);
    }

    private CsjAdverUtils() {
    }

    /**
     * Shows the reward video codeId for userId in orientation (1 portrait, 2 landscape).
     * noNeedClicked 1: watching is enough for the reward. The ad SDK of this build has no
     * reward-video player, so the request ends in errorListener.
     */
    public static <T> void showRewardVideoAd(Activity activity, String userId, int orientation, String codeId,
                                             RewardListener rewardListener, int noNeedClicked,
                                             ErrorListener errorListener) {
        if (errorListener != null) {
            errorListener.onError(TTAdManager.NO_AD, TTAdSdk.isSdkReady() ? "no reward video" : "ad sdk not ready");
        }
    }

    /** Shows the full-screen video codeId for userId; nothing to show in this build. */
    public static <T> void showFullScreenVideoAd(Activity activity, String userId, String codeId) {
    }
}
