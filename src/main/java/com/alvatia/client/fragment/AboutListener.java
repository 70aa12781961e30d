/*
 * Tapping the about row opens SettingAboutActivity from the user centre fragment, with no extras
 * and no result expected.
 */
package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.activity.SettingAboutActivity;

/**
 * The about row: the about page opens.
 */
public class AboutListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public AboutListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The fragment's activity field serves as the intent's context.
		intent.setClass(fragment.activity, SettingAboutActivity.class);
		fragment.startActivity(intent);
	}
}
