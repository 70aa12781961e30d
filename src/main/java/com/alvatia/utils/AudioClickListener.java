/*
 * Handles taps on thumbnails made by createAttachmentTypeView, reading the view's tag map to
 * decide what to do. Images open the owner's picture preview. Type "2" toggles one MediaPlayer
 * held in mPlayer: a tap while playing stops it, a tap with no player starts a new one prepared in
 * a ZbjCoroutine block, and a tap while a player exists but is not playing shows a "preparing"
 * tip. AudioCompletionListener shares mPlayer and clears it when playback ends. Other types go to
 * downloadOtherFile with the stored original name.
 */
package com.alvatia.utils;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.telnoren.coroutine.ZbjCoroutine;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.util.Map;

class AudioClickListener implements View.OnClickListener {
    final AttachmentsDeal owner;
    final ImageView imageView;

    /**
     * Null means idle. It is set as soon as a player is created, and cleared on stop, on a failed
     * load and on completion.
     */
    MediaPlayer mPlayer;

    AudioClickListener(AttachmentsDeal owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
        this.mPlayer = null;
    }

    @Override
    public void onClick(View view) {
        @SuppressWarnings("unchecked")
        Map<String, String> dataMap = (Map<String, String>) view.getTag(R.id.tag_first);
        String tempType = dataMap.get("tempType");
        final String src = dataMap.get("src");
        String fileName = dataMap.get("fileName");

        if ("1".equals(tempType)) {
            owner.previewPicture(owner.pictures, src);
        } else if ("2".equals(tempType)) {
            if (ZbjStringUtils.isEmpty(src)) {
                ((BaseActivity) owner.mContext).showTip(Settings.resources.getString(R.string.no_files_can_be_played));
                return;
            }
            // Stops, resets and releases the player, then nulls the field so the next tap starts
            // fresh.
            if (mPlayer != null && mPlayer.isPlaying()) {
                imageView.setBackgroundResource(R.drawable.docmusic1);
                mPlayer.stop();
                mPlayer.reset();
                mPlayer.release();
                mPlayer = null;
            } else if (mPlayer == null) {
                imageView.setBackgroundResource(R.drawable.release_voice_stop);

                // The player is created in onClick, and prepared and started inside the launched
                // block.
                final MediaPlayer player = new MediaPlayer();
                // Stored before loading, so taps during the blocking prepare reach the "preparing"
                // branch instead of creating a second player.
                mPlayer = player;
                player.setOnCompletionListener(new AudioCompletionListener(AudioClickListener.this, imageView));
                ZbjCoroutine.Companion.launchFunction(() -> {
                    try {
                        player.setDataSource(src);
                        player.prepare();
                        player.start();
                    } catch (Exception e) {
                        player.release();
                        // The field is cleared only while it still refers to this player, so a
                        // reference to any other player is left as it is.
                        if (mPlayer == player) {
                            mPlayer = null;
                        }
                        ((BaseActivity) owner.mContext).showTip(Settings.resources.getString(R.string.fail_to_read_file));
                    }
                });
            } else {
                ((BaseActivity) owner.mContext).showTip(Settings.resources.getString(R.string.is_preparing_to_play));
            }
        } else {
            // Uses the original name stored under "fileName" rather than one taken from the url.
            owner.downloadOtherFile(fileName, src, tempType);
        }
    }
}
