package com.alvatia.client.fragment;

import android.view.View;

/**
 * The logout button: the user is asked to confirm first.
 */
public class LogoutListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public LogoutListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showLogoutDialog();
	}
}
