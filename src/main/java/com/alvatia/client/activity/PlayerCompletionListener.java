package com.alvatia.client.activity;

import android.media.MediaPlayer;

/**
 * The voice clip of the pay confirmation has ended: the player is released and the indicator stops
 * (its task then resets the label to "tap to play").
 */
public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

	private final ServerPaySureActivity activity;

	public PlayerCompletionListener(ServerPaySureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.animating = false;
		activity.playing = false;
		mp.release();
		if (activity.player == mp) {
			activity.player = null;
		}
	}
}
