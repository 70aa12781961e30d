/*
 * A clickable row with an icon and a status text that toggles playback of the audio path given to
 * setFile. A click while playing stops playback and restores the idle icon and empty text.
 * Otherwise it releases any earlier MediaPlayer, builds a new one, prepares it synchronously and
 * starts it, then shows the stop icon and the playing text. Playback completion restores the idle
 * look. When no file is set, a click shows a tip through the hosting activity.
 */
package com.alvatia.bundle_search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.cache.ZbjImageUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.Settings;

import java.io.IOException;

public class VoicePlayView extends LinearLayout {
	private MediaPlayer mPlayer;

	private ImageView iv_voice;
	private TextView tv_state;

	private String mFileName;

	public VoicePlayView(Context context) {
		super(context);
		initView();
	}

	public VoicePlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		View v = View.inflate(getContext(), R.layout.view_voice, null);
		v.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		iv_voice = (ImageView) v.findViewById(R.id.voice_icon);
		tv_state = (TextView) v.findViewById(R.id.voice_state);

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A null or empty path falls to the tip branch, which casts the context to
				// BaseActivity, so the view must live in one.
				if (!ZbjStringUtils.isEmpty(mFileName)) {
					if (mPlayer != null && mPlayer.isPlaying()) {
						mPlayer.stop();

						iv_voice.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.docmusic1));
						tv_state.setText("");
					} else {
						// A stopped player needs preparing again before it can restart, so a fresh
						// player is built and the old one released to free its resources.
						if (mPlayer != null) {
							mPlayer.release();
						}
						mPlayer = new MediaPlayer();
						mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								iv_voice.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.docmusic1));
								tv_state.setText("");
							}
						});
						try {
							mPlayer.setDataSource(mFileName);
							// prepare blocks the calling UI thread until the source is ready.
							mPlayer.prepare();
							mPlayer.start();

							iv_voice.setImageBitmap(ZbjImageUtils.readBitmap(getContext(), R.drawable.release_voice_stop));
							tv_state.setText(Settings.resources.getString(R.string.play_medium));
						} catch (IOException e) {
							e.printStackTrace();
							// On an IO failure the player is dropped, so the next click starts
							// from a new one. The icon and text stay idle.
							mPlayer.release();
							mPlayer = null;
						}
					}
				} else {
					((BaseActivity) getContext()).showTip(Settings.resources
							.getString(R.string.no_files_can_be_played));
				}
			}
		});
		addView(v);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	/**
	 * Only stores the path. Playback already running continues until the next click or completion.
	 */
	public void setFile(String fileName) {
		mFileName = fileName;
	}

}
