package com.alvatia.client.activity;

import com.alvatia.bundle_basic.user.model.FavoriteServiceShopResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to removing the service from the favourites: the button shows it as not favourite.
 */
public class FavoriteRemoveCallback extends ZbjDataCallBack<FavoriteServiceShopResponse> {

	private final ServerInfoActivity activity;

	public FavoriteRemoveCallback(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, FavoriteServiceShopResponse data, String msg) {
		if (status == 0) {
			activity.updateFavoriteState(false);
		}
	}
}
