package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.activity.LoginActivity;
import com.alvatia.model.cache.UserCache;

/**
 * The avatar: a signed-out user goes to the login screen; otherwise photoSource is set to the
 * camera source (onActivityResult handles camera and album results only then) and the avatar menu
 * opens.
 */
public class FaceClickListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public FaceClickListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (UserCache.getInstance().getUser() == null) {
			Intent intent = new Intent();
			intent.setClass(fragment.activity, LoginActivity.class);
			fragment.startActivity(intent);
			return;
		}
		fragment.photoSource = 1;
		fragment.photoMenu.show();
	}
}
