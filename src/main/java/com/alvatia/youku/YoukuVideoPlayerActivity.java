package com.alvatia.youku;

import android.os.Bundle;

import com.alvatia.af.BaseActivity;
import com.alvatia.client.R;

/**
 * The Youku player screen: plays the video whose code ZbjVideo.playVideo4YK passes under
 * "action_youku_id", or the video id that the "video_youku" page key's callers pass under "videoId"
 * (the Youku player SDK has a stand-in here, so nothing plays).
 */
public class YoukuVideoPlayerActivity extends BaseActivity {

	private String vid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youku_video_player);
		vid = getIntent().getStringExtra("action_youku_id");
		if (vid == null) {
			vid = getIntent().getStringExtra("videoId");
		}
	}
}
