/*
 * Toggles playback of a voice clip, sharing the player, the animating flag and playText with
 * ServerPaySureActivity's prepared and completion listeners. A tap while a clip is playing stops
 * it. Any other tap releases the old player, starts the progress animation and prepares a new
 * player asynchronously.
 */
package com.alvatia.client.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatia.client.R;

import java.io.IOException;

/**
 * The voice requirement of the pay confirmation: a tap plays the clip (its path is the item's tag)
 * with the moving indicator, a tap while it plays stops it.
 */
public class VoiceClickListener implements View.OnClickListener {

	private final ServerPaySureActivity activity;

	public VoiceClickListener(ServerPaySureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String path = (String) v.getTag();
		// playText is set before the empty-path check, so a tap on an item with no file still
		// points the activity's label at that item.
		activity.playText = (TextView) v.findViewById(R.id.t_view);
		if (path == null || path.length() == 0) {
			Toast.makeText(activity, "没有可播放的文件", Toast.LENGTH_LONG).show();
			return;
		}
		// Stopping releases the player and sets it to null, so the next tap starts a fresh player.
		if (activity.player != null && activity.player.isPlaying()) {
			activity.player.stop();
			activity.player.release();
			activity.player = null;
			activity.animating = false;
			return;
		}
		// A player that is not playing is also released before a new one is made, so only one
		// player is held at a time.
		if (activity.player != null) {
			activity.player.release();
			activity.player = null;
		}
		activity.animating = true;
		activity.new ProgressAnimTask(v).execute();
		MediaPlayer player = new MediaPlayer();
		player.setOnPreparedListener(activity.preparedListener);
		player.setOnCompletionListener(activity.completionListener);
		try {
			player.setDataSource(path);
			player.prepareAsync();
			// The player is stored only after prepareAsync is accepted; when it fails, the player
			// is released and never kept.
			activity.player = player;
			if (activity.playText != null) {
				activity.playText.setText("加载语音。。。");
			}
		} catch (IOException | IllegalStateException e) {
			player.release();
			activity.animating = false;
			Toast.makeText(activity, "语音无法播放", Toast.LENGTH_SHORT).show();
		}
	}
}
