package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.model.cache.UserCache;

/**
 * The favourite button of the service detail: asks for login first, then adds or removes the
 * service as its current state says.
 */
public class FavoriteClickListener implements View.OnClickListener {

	private final ServerInfoActivity activity;

	public FavoriteClickListener(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (UserCache.getInstance().getUser() == null) {
			activity.requireLogin();
			return;
		}
		if (activity.server == null) {
			return;
		}
		if (activity.favorite) {
			activity.removeFavorite(activity.shopUserId, null, null);
		} else {
			activity.addFavorite(activity.shopUserId, null, null);
		}
	}
}
