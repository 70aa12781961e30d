package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.client.model.server.ServerInfo;
import com.alvatia.model.cache.UserCache;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the service detail request: keeps the detail and its seller, fills the screen, then
 * loads the shop, the favourite state and the seller's online status.
 */
public class ServerInfoCallback extends ZbjDataCallBack<ServerInfo> {

	private final ServerInfoActivity activity;

	public ServerInfoCallback(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, ServerInfo data, String msg) {
		if (activity.loadingView != null) {
			activity.loadingView.setVisibility(View.GONE);
		}
		if (status != 0 || data == null) {
			return;
		}
		activity.serverInfo = data;
		activity.shopUserId = data.getUserId();
		activity.fillServerInfo();
		activity.loadShopInfo();
		if (UserCache.getInstance().getUser() != null) {
			activity.checkFavorite();
		}
		activity.subscribeOnlineStatus();
	}
}
