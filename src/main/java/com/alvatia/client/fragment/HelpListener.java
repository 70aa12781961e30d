/*
 * Tapping the help row opens UserPersonHelpActivity from the user centre fragment, with no extras
 * and no result expected.
 */
package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.activity.UserPersonHelpActivity;

/**
 * The help row: the help page opens.
 */
public class HelpListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public HelpListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The fragment's activity field serves as the intent's context.
		intent.setClass(fragment.activity, UserPersonHelpActivity.class);
		fragment.startActivity(intent);
	}
}
