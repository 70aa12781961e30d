/*
 * Plays a voice clip from a url on a tap and stops it on the next tap, showing a play or stop
 * glyph. buildView must run first, because playText stays null until then and the glyph cannot
 * change. The player field is the whole playing state. onClick creates it and prepares it
 * asynchronously. stop releases and clears it, and runs on a second tap, on completion, on a setup
 * exception or when the view detaches.
 */
package com.alvatia.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.config.ClickElement;
import com.telnoren.statistics.click.ZbjClickManager;

/**
 * A small voice player: a button that plays the audio at the given url and stops it on the next
 * click. buildView lays it out (small for lists, full width otherwise); onClickValue sets the click
 * log written on each play.
 */
public class AudioPlayView extends LinearLayout implements View.OnClickListener {

    private TextView playText;
    private MediaPlayer player;
    private String audioUrl;
    private String clickValue;
    private String clickName;
    private String clickExtra;

    public AudioPlayView(Context context) {
        super(context);
    }

    public AudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears earlier children, so a second call rebuilds one glyph rather than adding another;
     * small keeps the glyph at content width and 12sp, otherwise it spans the row at 15sp.
     */
    public void buildView(Context context, boolean small) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playText = new TextView(context);
        playText.setText("▶");
        playText.setTextSize(small ? 12 : 15);
        addView(playText, new LayoutParams(small ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void onClickValue(String value, String name, String extra) {
        this.clickValue = value;
        this.clickName = name;
        this.clickExtra = extra;
    }

    /**
     * True from the tap that creates the player until stop, including while it is still preparing.
     */
    public boolean isPlaying() {
        return player != null;
    }

    @Override
    public void onClick(View v) {
        if (player != null) {
            stop();
            return;
        }
        // Logged on each tap that starts playback and before the url check, so a tap with no url
        // set is still recorded.
        if (clickName != null) {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement(clickName, clickValue));
        }
        if (audioUrl == null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(audioUrl);
            // Sound starts only when the async prepare finishes; completion releases the player so
            // the next tap plays from the start.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            player.prepareAsync();
            if (playText != null) {
                playText.setText("■");
            }
        } catch (Exception e) {
            // A failing setup call releases the half-built player and resets the glyph.
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playText != null) {
            playText.setText("▶");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
