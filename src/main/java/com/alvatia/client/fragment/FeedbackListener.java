/*
 * Tapping the feedback row opens SettingFeedBackActivity from the user centre fragment, with no
 * extras and no result expected.
 */
package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.activity.SettingFeedBackActivity;

/**
 * The feedback row: the feedback page opens.
 */
public class FeedbackListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public FeedbackListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The fragment's activity field serves as the intent's context.
		intent.setClass(fragment.activity, SettingFeedBackActivity.class);
		fragment.startActivity(intent);
	}
}
