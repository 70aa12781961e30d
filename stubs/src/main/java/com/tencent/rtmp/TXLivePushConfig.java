/* Stand-in for the Tencent live-video (LiteAV) SDK (not served by any registry): no stream is reachable; starting a play or a push answers a disconnect event. */
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public int videoEncodeGop = 3;
    public int videoResolution;
    public Bitmap pauseImg;
    public int pauseImgTime = 300;
    public int pauseImgFps = 5;
    public int pauseFlag;
    public int homeOrientation = 1;
    public boolean touchFocus = true;
    public boolean enableZoom;
    public boolean pureAudioPush;
    public boolean audioEarMonitoring;

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    public void setPauseImg(int time, int fps) {
        pauseImgTime = time;
        pauseImgFps = fps;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setEnableZoom(boolean enableZoom) {
        this.enableZoom = enableZoom;
    }

    public void enablePureAudioPush(boolean enable) {
        pureAudioPush = enable;
    }

    public void enableAudioEarMonitoring(boolean enable) {
        audioEarMonitoring = enable;
    }
}
