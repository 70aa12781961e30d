/* Stand-in for the Tencent live-video (LiteAV) SDK's video-on-demand player (not served by any registry): no picture is decoded; a play of a file (app id and file id) asks the VOD service for the file's play address and duration, as the SDK does, at the address that the system property stubs.vod.root names (the stand-in server sets it to its root); a stream address answered starts the play (the listener hears PLAY_EVT_PLAY_BEGIN and the progress at 0 with the file's duration), anything else answers a disconnect event. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private float rate = 1f;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    /** Asks the VOD service for the file in the background, then tells the listener on the main thread; 0 means the request was taken. */
    public int startPlay(TXPlayerAuthBuilder auth) {
        final ITXVodPlayListener l = listener;
        final String root = System.getProperty("stubs.vod.root");
        new Thread(() -> {
            com.alibaba.fastjson.JSONObject file = null;
            try {
                java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(root + "vod/getPlayInfo?appId="
                        + auth.getAppId() + "&fileId=" + java.net.URLEncoder.encode(String.valueOf(auth.getFileId()), "UTF-8")).openConnection();
                try (java.io.InputStream in = http.getInputStream()) {
                    file = com.alibaba.fastjson.JSON.parseObject(new String(readAll(in), "UTF-8")).getJSONObject("data");
                }
            } catch (Exception e) {
                // no VOD service, or no such file: a disconnect below
            }
            final com.alibaba.fastjson.JSONObject found = file;
            main.post(() -> {
                if (l == null) {
                    return;
                }
                String url = found == null ? null : found.getString("playUrl");
                if (url == null || !url.matches("(?i)https?://[^/]+/.*")) {
                    l.onPlayEvent(this, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, TXLiveConstants.disconnected("视频"));
                    return;
                }
                playing = true;
                l.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new android.os.Bundle());
                android.os.Bundle progress = new android.os.Bundle();
                progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, 0);
                progress.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, found.getIntValue("duration") * 1000);
                l.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
            });
        }, "vod-stand-in").start();
        return 0;
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(float seconds) {
    }
}
