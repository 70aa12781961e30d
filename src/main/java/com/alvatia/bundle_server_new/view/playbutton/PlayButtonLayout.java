/*
 * Combines a PlayButtonView, a time label and a MediaPlayerPre into a tap-to-toggle audio player;
 * ButterKnife binds all three from the inflated layout. intall stores the link that play() later
 * hands to the player. A tap calls play() or stop() depending on the button's open flag. The
 * listener set in play() turns player callbacks, which can come off the UI thread, into posted
 * updates of the ring and the time label.
 */
package com.alvatia.bundle_server_new.view.playbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_server_new.view.MediaPlayerPre;
import com.alvatia.client.R;

/**
 * 播放/暂停布局
 */
public class PlayButtonLayout extends FrameLayout {

    @BindView(R.id.view_service_audio_txt)
    TextView time;

    @BindView(R.id.view_service_audio_play)
    PlayButtonView playButtonView;

    @BindView(R.id.service_audio)
    MediaPlayerPre mediaView;

    String audioLink;

    public PlayButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayButtonLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_service_audio_play, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Only stores the link; nothing plays until play().
     */
    public PlayButtonLayout intall(String audioLink) {
        this.audioLink = audioLink;
        return this;
    }

    @OnClick(R.id.view_service_audio_play)
    void onPlay() {
        // The toggle follows the button's open flag, not the player's own state.
        if(this.isOpen()) {
            this.stop();
        } else {
            this.play();
        }
    }

    public boolean isOpen() {
        return playButtonView.isOpen();
    }

    public void stop() {
        mediaView.stop();
        playButtonView.setOpen(false);
        // Progress goes back to 0 so the ring shows empty after a stop.
        playButtonView.setProgress(0);
    }

    /**
     * Keeps the player's position but shows the closed icon, so the next tap calls play(), which
     * resets and loads the link again.
     */
    public void pause() {
        playButtonView.setOpen(false);
        mediaView.pause();
    }

    public void play() {
        playButtonView.setOpen(true);
        mediaView.play(audioLink);
        // A new listener is installed on every play(), replacing the one before.
        mediaView.setOnPlayCompletionListener(new MediaPlayerPre.OnPlayStateListener() {
            @Override
            public void OnPlayCompletion() {
                PlayButtonLayout.this.post(new Runnable() {
                    @Override
                    public void run() {
                        playButtonView.setOpen(false);
                        playButtonView.setProgress(0);
                    }
                });
            }

            @Override
            public void onPlayProgress(final int total, final int current) {
                PlayButtonLayout.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // Fraction of the total, e.g. 30000 of 120000 ms gives 0.25.
                        playButtonView.setProgress(current/(float)total);

                        // The label shows the total length, not the elapsed time: 125000 ms gives
                        // s = 125, m = 2, then s = 5, shown as "2:05".
                        int s = total / 1000;
                        int m = s / 60;
                        s = s % 60;
                        String mm = String.valueOf(s);
                        if (s < 10) {
                            mm = "0" + s;
                        }
                        time.setText(m + ":" + mm);
                    }
                });
            }

            // The context is cast to BaseActivity to show the message as a tip; in any other
            // context the cast throws.
            @Override
            public void onError(String msg) {
                ((BaseActivity) PlayButtonLayout.this.getContext()).showTip(msg);
            }
        });

    }
}
