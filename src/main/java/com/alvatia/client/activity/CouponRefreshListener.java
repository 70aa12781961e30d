package com.alvatia.client.activity;

import com.alvatia.widget.PullToRefreshListView;

/** Pull-to-refresh of the coupon list: the first page is requested again and replaces the list. */
public class CouponRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final MyCouponActivity activity;

	public CouponRefreshListener(MyCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.listView.setHiddenFooterViewForScroll();
		activity.refreshCoupons();
	}
}
