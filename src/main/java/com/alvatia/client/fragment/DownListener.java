/*
 * Tapping the more-downloads row opens SettingMoreDownActivity from the user centre fragment, with
 * no extras and no result expected.
 */
package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.bundle_basic.setting.SettingMoreDownActivity;

/**
 * The more-downloads row: the app recommendation page opens.
 */
public class DownListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public DownListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The fragment's activity field serves as the intent's context.
		intent.setClass(fragment.activity, SettingMoreDownActivity.class);
		fragment.startActivity(intent);
	}
}
