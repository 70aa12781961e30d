package com.alvatia.client.activity;

import android.view.View;
import android.widget.Toast;

import com.alvatia.client.net.shop.ShopListResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to a page of the shop search by category: the page is shown (an empty or failed answer shows the no-result panel when nothing is listed yet).
 */
public class ShopCategoryResultCallback extends ZbjDataCallBack<ShopListResponse> {

	private final SearchShopResultActivity activity;

	public ShopCategoryResultCallback(SearchShopResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, ShopListResponse data, String msg) {
		if (activity.isFinishing()) {
			return;
		}
		if (activity.loadingView != null) {
			activity.loadingView.setVisibility(View.GONE);
		}
		if (status != 0) {
			if (msg != null && msg.length() > 0) {
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			}
			activity.showCategoryShops(null);
			return;
		}
		activity.showCategoryShops(data == null ? null : data.getList());
	}
}
