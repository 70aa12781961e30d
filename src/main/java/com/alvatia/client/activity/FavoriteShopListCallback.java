package com.alvatia.client.activity;

import com.alvatia.client.net.shop.ShopListResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to a page of the user's favourite shops: the page replaces the list, or is appended to it
 * when it was asked for as the next page. A failed answer leaves the rows as they were.
 */
public class FavoriteShopListCallback extends ZbjDataCallBack<ShopListResponse> {

	private final MyFavoriteActivity activity;
	private final boolean appendData;

	public FavoriteShopListCallback(MyFavoriteActivity activity, boolean appendData) {
		this.activity = activity;
		this.appendData = appendData;
	}

	@Override
	public void onComplete(int status, ShopListResponse data, String msg) {
		if (activity.isFinishing()) {
			return;
		}
		activity.showShops(status == 0 && data != null ? data.getList() : null, appendData);
	}
}
