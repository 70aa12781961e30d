package com.alvatia.client.activity;

import android.media.MediaPlayer;

/**
 * The voice clip of the pay confirmation is ready: playback starts.
 */
public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

	private final ServerPaySureActivity activity;

	public PlayerPreparedListener(ServerPaySureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
		activity.playing = true;
		activity.voicePlayed = true;
		if (activity.playText != null) {
			activity.playText.setText("播放中");
		}
	}
}
