/* Stand-in for the Aliyun video player SDK (not served by any registry): keeps the player state; nothing is fetched or decoded. */
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.source.UrlSource;

public interface IPlayer {
    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }

    void setScaleMode(ScaleMode mode);

    ScaleMode getScaleMode();

    void setLoop(boolean loop);

    void setMute(boolean mute);

    void setAutoPlay(boolean autoPlay);

    void setSurface(Surface surface);

    void setDataSource(UrlSource source);

    void prepare();

    void start();

    void pause();

    void redraw();

    void release();
}
