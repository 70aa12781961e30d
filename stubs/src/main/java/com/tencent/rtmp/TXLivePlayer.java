/* Stand-in for the Tencent live-video (LiteAV) SDK's player (not served by any registry): no picture is decoded; a play started on a stream url reports that it began, a bad url is refused. */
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
    private boolean playing;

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

    /**
     * A stream url (rtmp, http or https with a host) starts a play: the listener hears PLAY_EVT_PLAY_BEGIN, and 0 is
     * answered; any other url answers -2 (the SDK's invalid url) and starts nothing.
     */
    public int startPlay(String url, int type) {
        String scheme = "";
        String host = null;
        try {
            java.net.URI uri = new java.net.URI(url == null ? "" : url.trim());
            scheme = String.valueOf(uri.getScheme()).toLowerCase(java.util.Locale.ROOT);
            host = uri.getHost();
        } catch (java.net.URISyntaxException e) {
            // not a url: refused below
        }
        if (host == null || !java.util.Arrays.asList("rtmp", "http", "https").contains(scheme)) {
            return -2;
        }
        playing = true;
        final ITXLivePlayListener l = listener;
        if (l != null) {
            main.post(() -> {
                if (playing) {
                    l.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new android.os.Bundle());
                }
            });
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }
}
