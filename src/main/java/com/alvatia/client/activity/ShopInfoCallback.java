package com.alvatia.client.activity;

import com.alvatia.client.model.shop.ShopInfo;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the seller's shop request: keeps the shop and its user and shows badge and scores.
 */
public class ShopInfoCallback extends ZbjDataCallBack<ShopInfo> {

	private final ServerInfoActivity activity;

	public ShopInfoCallback(ServerInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, ShopInfo data, String msg) {
		if (status != 0 || data == null) {
			return;
		}
		activity.shopInfo = data;
		if (data.getUserInfo() != null) {
			activity.userInfo = data.getUserInfo();
		}
		activity.updateShopBadge();
		activity.updateShopStats();
	}
}
