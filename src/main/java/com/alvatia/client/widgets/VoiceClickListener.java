package com.alvatia.client.widgets;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Tap on a voice view: plays its clip (from a file or URL), or stops it when it is playing. The
 * state text follows: "播放中" while it plays, "点击播放" when stopped or done.
 */
public class VoiceClickListener implements View.OnClickListener {

	private final VoicePlayView view;

	public VoiceClickListener(VoicePlayView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.player != null) {
			stop();
			return;
		}
		if (view.voicePath == null || view.voicePath.length() == 0) {
			Toast.makeText(view.getContext(), "没有可播放的语音", Toast.LENGTH_SHORT).show();
			return;
		}
		MediaPlayer player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
				setState("播放中");
			}
		});
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				stop();
			}
		});
		try {
			player.setDataSource(view.voicePath);
			player.prepareAsync();
			view.player = player;
			setState("加载中");
		} catch (IOException | IllegalStateException e) {
			player.release();
			setState("点击播放");
			Toast.makeText(view.getContext(), "语音无法播放", Toast.LENGTH_SHORT).show();
		}
	}

	private void stop() {
		if (view.player != null) {
			try {
				view.player.stop();
			} catch (IllegalStateException ignored) {
				// not started yet
			}
			view.player.release();
			view.player = null;
		}
		setState("点击播放");
	}

	private void setState(String text) {
		if (view.stateView != null) {
			view.stateView.setText(text);
		}
	}
}
