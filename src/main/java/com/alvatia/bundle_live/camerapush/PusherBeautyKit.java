package com.alvatia.bundle_live.camerapush;

import com.tencent.rtmp.TXLivePusher;

/**
 * Applies the beauty settings of the push screen's panel to the pusher: smoothing, whitening and
 * ruddiness levels from 0 to 9, with the smooth style.
 */
public class PusherBeautyKit {

    private static final int STYLE_SMOOTH = 0;

    private final TXLivePusher pusher;
    private int beautyLevel = 5;
    private int whitenessLevel = 3;
    private int ruddyLevel = 2;

    public PusherBeautyKit(TXLivePusher pusher) {
        this.pusher = pusher;
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
        apply();
    }

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
        apply();
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
        apply();
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public int getWhitenessLevel() {
        return whitenessLevel;
    }

    public int getRuddyLevel() {
        return ruddyLevel;
    }

    private void apply() {
        if (pusher != null) {
            pusher.setBeautyFilter(STYLE_SMOOTH, beautyLevel, whitenessLevel, ruddyLevel);
        }
    }
}
