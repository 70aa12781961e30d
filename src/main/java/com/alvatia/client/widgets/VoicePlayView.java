/*
 * Voice message row: it inflates view_voice, keeps its icon and state views, and attaches a
 * VoiceClickListener built with this view to the whole row. setVoicePath stores the path of the
 * recording.
 */
package com.alvatia.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.client.R;

public class VoicePlayView extends LinearLayout {

	ImageView iconView;
	TextView stateView;
	String voicePath;
	MediaPlayer player;

	public VoicePlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		// Inflating with a null root drops the layout's own root params, so full-width,
		// wrap-height params are set by hand.
		View v = View.inflate(getContext(), R.layout.view_voice, null);
		int h = LinearLayout.LayoutParams.WRAP_CONTENT;
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
		v.setLayoutParams(p);
		iconView = (ImageView)v.findViewById(R.id.voice_icon);
		stateView = (TextView)v.findViewById(R.id.voice_state);
		setOnClickListener(new VoiceClickListener(this));
		addView(v);
	}

	public void setVoicePath(String voicePath) {
		this.voicePath = voicePath;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}


}
