package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.activity.LoginActivity;

/**
 * The "log in" text shown while signed out: the login screen opens.
 */
public class LoginTextListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public LoginTextListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(fragment.activity, LoginActivity.class);
		fragment.startActivity(intent);
	}
}
