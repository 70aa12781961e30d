package com.alvatia.client.activity;

import com.alvatia.bundle_basic.user.model.FavoriteIsServiceResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to whether the service is among the user's favourites: the button follows it.
 */
public class FavoriteCheckCallback extends ZbjDataCallBack<FavoriteIsServiceResponse> {

	private final ServerInfoActivity activity;

	public FavoriteCheckCallback(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, FavoriteIsServiceResponse data, String msg) {
		if (status == 0 && data != null) {
			activity.updateFavoriteState(data.isFavorite());
		}
	}
}
