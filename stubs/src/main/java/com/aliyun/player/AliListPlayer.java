/* Stand-in for the Aliyun video player SDK (not served by any registry): keeps the player state; nothing is fetched or decoded. */
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.source.UrlSource;

/**
 * Keeps playback state as flags only: prepare() takes effect at once, with no prepared callback,
 * unlike the SDK's asynchronous prepare. start() plays only once a source is prepared, and
 * setDataSource or release clear both flags.
 */
public class AliListPlayer implements IPlayer {
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private boolean loop;
    private boolean mute;
    private boolean autoPlay;
    private Surface surface;
    private UrlSource source;
    private boolean prepared;
    private boolean playing;

    @Override
    public void setScaleMode(ScaleMode mode) {
        scaleMode = mode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
        prepared = false;
        playing = false;
    }

    @Override
    public void prepare() {
        prepared = source != null;
        if (prepared && autoPlay) {
            playing = true;
        }
    }

    @Override
    public void start() {
        playing = prepared;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void redraw() {
    }

    @Override
    public void release() {
        source = null;
        surface = null;
        prepared = false;
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public UrlSource getDataSource() {
        return source;
    }
}
