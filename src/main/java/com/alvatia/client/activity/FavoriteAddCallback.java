package com.alvatia.client.activity;

import com.alvatia.bundle_basic.user.model.FavoriteServiceShopResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to adding the service to the favourites: the button shows it as favourite.
 */
public class FavoriteAddCallback extends ZbjDataCallBack<FavoriteServiceShopResponse> {

	private final ServerInfoActivity activity;

	public FavoriteAddCallback(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, FavoriteServiceShopResponse data, String msg) {
		if (status == 0) {
			activity.updateFavoriteState(true);
		}
	}
}
