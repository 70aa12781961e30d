package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.client.net.shop.ShopListResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to a page of the shop category search of the service and shop list: a first page (isAll false)
 * replaces the list, a further page is appended; a failed answer still ends the pull.
 */
public class ShopCategoryCallback extends ZbjDataCallBack<ShopListResponse> {

	private final ServiceAndShopListActivity activity;
	private final boolean isAll;

	public ShopCategoryCallback(ServiceAndShopListActivity activity, boolean isAll) {
		this.activity = activity;
		this.isAll = isAll;
	}

	@Override
	public void onComplete(int status, ShopListResponse data, String msg) {
		if (activity.isFinishing()) {
			return;
		}
		if (activity.loadingView != null) {
			activity.loadingView.setVisibility(View.GONE);
		}
		activity.showShops(status == 0 && data != null ? data.getList() : null, isAll);
	}
}
