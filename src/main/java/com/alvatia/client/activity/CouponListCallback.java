package com.alvatia.client.activity;

import com.alvatia.client.net.coupon.CouponResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to a page of the user's coupons: the page is shown; a failed answer marks the network
 * error and shows the empty view (with its error text when no coupon is listed yet).
 */
public class CouponListCallback extends ZbjDataCallBack<CouponResponse> {

	private final MyCouponActivity activity;

	public CouponListCallback(MyCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, CouponResponse data, String msg) {
		if (activity.isFinishing()) {
			return;
		}
		if (activity.loadingView != null) {
			activity.loadingView.setVisibility(android.view.View.GONE);
		}
		if (status != 0 || data == null) {
			activity.listView.onRefreshComplete();
			activity.networkError = true;
			activity.showEmptyView();
			return;
		}
		activity.networkError = false;
		activity.showCoupons(data.getList());
	}
}
