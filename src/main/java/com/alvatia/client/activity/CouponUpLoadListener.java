package com.alvatia.client.activity;

import com.alvatia.widget.ClimbListView;

/** Load-more of the coupon list: at the list's end the next page is requested and appended. */
public class CouponUpLoadListener implements ClimbListView.UpLoadListener {

	private final MyCouponActivity activity;

	public CouponUpLoadListener(MyCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void scrollBottomAction() {
		// Only once a first page is listed; an empty list is left to pull-to-refresh.
		if (activity.couponAdapter != null && activity.couponAdapter.getCount() > 0) {
			activity.listView.loadingFinish();
			activity.fromFirstPage = true;
			activity.requestCoupons();
		}
	}

	@Override
	public void scrollTopAction() {
	}
}
