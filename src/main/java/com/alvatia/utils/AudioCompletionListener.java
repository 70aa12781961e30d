/*
 * Resets the shared player state of an AudioClickListener when its audio finishes: restores the
 * music icon, then stops, resets and releases the player held in mPlayer and sets it to null, so
 * the next tap starts a new one.
 */
package com.alvatia.utils;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.alvatia.client.R;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioClickListener clickListener;
    final ImageView imageView;

    AudioCompletionListener(AudioClickListener clickListener, ImageView imageView) {
        this.clickListener = clickListener;
        this.imageView = imageView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Skipped when the click listener has already cleared the field.
        if (clickListener.mPlayer != null) {
            imageView.setBackgroundResource(R.drawable.docmusic1);
            clickListener.mPlayer.stop();
            clickListener.mPlayer.reset();
            clickListener.mPlayer.release();
            clickListener.mPlayer = null;
        }
    }

}
