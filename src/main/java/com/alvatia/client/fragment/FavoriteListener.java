package com.alvatia.client.fragment;

import android.content.Intent;
import android.view.View;

import com.alvatia.client.activity.LoginActivity;
import com.alvatia.client.activity.MyFavoriteActivity;
import com.alvatia.model.cache.UserCache;

/**
 * The my-favourites row: a signed-out user goes to the login screen, otherwise the favourites list opens.
 */
public class FavoriteListener implements View.OnClickListener {

	private final UserCenterNewFragment fragment;

	public FavoriteListener(UserCenterNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (UserCache.getInstance().getUser() == null) {
			intent.setClass(fragment.activity, LoginActivity.class);
		} else {
			intent.setClass(fragment.activity, MyFavoriteActivity.class);
		}
		fragment.startActivity(intent);
	}
}
