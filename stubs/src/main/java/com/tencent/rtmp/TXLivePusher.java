/* Stand-in for the Tencent live-video (LiteAV) SDK (not served by any registry): no stream is reachable; starting a play or a push answers a disconnect event. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private TXCloudVideoView preview;
    private int videoQuality;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    /**
     * Only keeps the view; no camera opens and nothing is drawn into it, unlike the SDK.
     */
    public void startCameraPreview(TXCloudVideoView view) {
        this.preview = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        this.preview = null;
    }

    /** Never pushes: answers PUSH_ERR_NET_DISCONNECT to the listener; 0 means the request was taken. */
    public int startPusher(String url) {
        final ITXLivePushListener l = listener;
        if (l != null) {
            main.post(() -> l.onPushEvent(TXLiveConstants.PUSH_ERR_NET_DISCONNECT, TXLiveConstants.disconnected("推流")));
        }
        return 0;
    }

    public void stopPusher() {
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    /**
     * Always false, even after startPusher; the SDK answers true while a push runs.
     */
    public boolean isPushing() {
        return false;
    }

    public void switchCamera() {
    }

    public boolean turnOnFlashLight(boolean on) {
        return false;
    }

    public void setMute(boolean mute) {
    }

    public void setMirror(boolean mirror) {
    }

    public void setRenderRotation(int rotation) {
    }

    /**
     * Ignores all four levels and answers true; nothing is filtered.
     */
    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return true;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        videoQuality = quality;
    }

    public int getVideoQuality() {
        return videoQuality;
    }
}
