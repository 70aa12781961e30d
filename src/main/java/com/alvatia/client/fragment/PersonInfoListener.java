package com.alvatia.client.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alvatia.client.activity.LoginActivity;
import com.alvatia.client.activity.UserCenterPersonActivity;
import com.alvatia.model.cache.UserCache;

/**
 * The personal-info row: a signed-out user goes to the login screen; otherwise the profile page
 * opens with the nickname and face, and answers with result code 10 and the new "nickName", which
 * the user centre's onActivityResult shows.
 */
public class PersonInfoListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public PersonInfoListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (UserCache.getInstance().getUser() == null) {
			intent.setClass(fragment.activity, LoginActivity.class);
			fragment.startActivity(intent);
			return;
		}
		intent.setClass(fragment.activity, UserCenterPersonActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("nickName", UserCache.getInstance().getUser().getNickname());
		bundle.putString("header", UserCache.getInstance().getUser().getBigface());
		intent.putExtras(bundle);
		fragment.startActivityForResult(intent, 10);
	}
}
