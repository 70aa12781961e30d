package com.alvatia.client.activity;

import com.alvatia.client.net.shop.ShopListResponse;
import com.alvatia.net.ZbjDataCallBack;

/** Answer to the shops of an order's hired provider: the footer shows the first shop. */
public class ShopListCallback extends ZbjDataCallBack<ShopListResponse> {

	private final OrderDetailInfoActivity activity;

	public ShopListCallback(OrderDetailInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, ShopListResponse data, String msg) {
		if (status != 0 || data == null) {
			return;
		}
		activity.fillShopInfo(data.getList());
	}
}
