/* Stand-in for the Tencent live-video (LiteAV) SDK (not served by any registry): no stream is reachable; starting a play or a push answers a disconnect event. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config;
    private TXCloudVideoView view;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    /** Never plays: answers PLAY_ERR_NET_DISCONNECT to the listener; 0 means the request was taken. */
    public int startPlay(String url, int type) {
        final ITXLivePlayListener l = listener;
        if (l != null) {
            main.post(() -> l.onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, TXLiveConstants.disconnected("stream")));
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }
}
