/*
 * Toggles playback of the form's recorded voice through the activity's shared mPlayer field: a tap
 * during playback stops it, and any other tap builds a fresh player, prepares it synchronously and
 * starts it.
 */
package com.alvatia.client.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

/**
 * The recording of the demand form: a tap plays it, a tap while it plays stops it.
 */
public class PlayerVoiceListener implements View.OnClickListener {

	private final BaseNewActivity activity;

	public PlayerVoiceListener(BaseNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A stopped player is not released here; the next play releases it first.
		if (activity.mPlayer != null && activity.mPlayer.isPlaying()) {
			activity.mPlayer.stop();
			return;
		}
		// With no recording path there is nothing to play, so the tap is ignored.
		if (activity.mFileName == null || activity.mFileName.length() == 0) {
			return;
		}
		try {
			if (activity.mPlayer != null) {
				activity.mPlayer.release();
			}
			activity.mPlayer = new MediaPlayer();
			activity.mPlayer.setDataSource(activity.mFileName);
			activity.mPlayer.prepare();
			activity.mPlayer.start();
		} catch (Exception e) {
			Toast.makeText(activity, "语音播放失败", Toast.LENGTH_SHORT).show();
		}
	}
}
