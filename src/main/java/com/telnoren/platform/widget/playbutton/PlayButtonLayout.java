/*
 * Compound view that plays one audio link with a toggle button that shows progress, and a duration
 * label. init inflates the layout into itself and binds the button, label and player through the
 * generated binding. Callers set the link with intall before play. A click stops playback if the
 * button reports open and starts it otherwise. Player callbacks are posted to the view's thread,
 * where they reset or advance the button and show the clip's total length as minutes:seconds.
 */
package com.telnoren.platform.widget.playbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.framework.R;
import com.telnoren.framework.R2;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.bundle_server_new.view.MediaPlayerPre;
import com.alvatia.bundle_server_new.view.playbutton.PlayButtonView;

public class PlayButtonLayout extends FrameLayout {

    String audioLink;
    @BindView(R2.id.view_service_audio_play)
    PlayButtonView playButtonView;
    @BindView(R2.id.view_service_audio_txt)
    TextView time;
    @BindView(R2.id.service_audio)
    MediaPlayerPre mediaView;

    public PlayButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayButtonLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Must run before any field is used: the binding looks up these inflated children, and a
        // missing id makes the bind throw.
        LayoutInflater.from(getContext()).inflate(R.layout.lib_framework_view_service_audio_play, this, true);
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.view_service_audio_play)
    void onPlay() {
        // Open state is read from the button itself, which play sets and which stop, pause and
        // completion clear.
        if (isOpen()) {
            stop();
        } else {
            play();
        }
    }

    /**
     * Returns this for chaining; play passes whatever link was stored last, or null if none was
     * set.
     */
    public PlayButtonLayout intall(String audioLink) {
        this.audioLink = audioLink;
        return this;
    }

    public boolean isOpen() {
        return playButtonView.isOpen();
    }

    public void stop() {
        mediaView.stop();
        playButtonView.setOpen(false);
        playButtonView.setProgress(0);
    }

    /**
     * Unlike stop, this leaves the progress where it is.
     */
    public void pause() {
        playButtonView.setOpen(false);
        mediaView.pause();
    }

    public void play() {
        playButtonView.setOpen(true);
        mediaView.play(audioLink);
        mediaView.setOnPlayCompletionListener(new MediaPlayerPre.OnPlayStateListener() {
            @Override
            public void OnPlayCompletion() {
                // post queues the button reset on this view's UI thread, whatever thread the
                // player reports from.
                post(new Runnable() {
                    @Override
                    public void run() {
                        playButtonView.setOpen(false);
                        playButtonView.setProgress(0);
                    }
                });

            }

            @Override
            public void onPlayProgress(int total, int current) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Fraction played; for example, 30000 of 120000 ms gives 0.25.
                        playButtonView.setProgress((float) current / total);
                        // The label shows the total length, not the position: 125000 ms gives s =
                        // 125, seconds 5 padded to "05" and minutes 2, so the text is "2:05".
                        int s = total / 1000;
                        String min = String.valueOf(s % 60);
                        if (s % 60 < 10) {
                            min = "0" + min;
                        }
                        String txt = s / 60 + ":" + min;
                        time.setText(txt);
                    }
                });
            }

            // Assumes the layout is hosted in a ZbjBaseActivity; any other context makes this cast
            // throw.
            @Override
            public void onError(String msg) {
                ((ZbjBaseActivity) getContext()).showTip(msg);
            }
        });
    }
}
