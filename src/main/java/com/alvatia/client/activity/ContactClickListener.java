package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.model.cache.UserCache;

/**
 * The contact button of the service detail: a signed-in user contacts the seller once the
 * seller's details are loaded; otherwise login comes first.
 */
public class ContactClickListener implements View.OnClickListener {

	private final ServerInfoActivity activity;

	public ContactClickListener(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (UserCache.getInstance().getUser() == null) {
			activity.requireLogin();
		} else if (activity.userInfo != null && activity.serverInfo != null) {
			activity.showContast(activity.serverInfo.getUserId(), activity.userInfo.getUsermobile(),
					activity.userInfo.getNickname());
		}
	}
}
