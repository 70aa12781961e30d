package com.alvatia.client.activity;

import android.view.View;

import com.alvatia.client.net.coupon.CouponResponse;
import com.alvatia.net.ZbjDataCallBack;

/**
 * Answer to the shop's coupons: kept for the coupon chooser, which shows only when there are any.
 */
public class CouponShopListCallback extends ZbjDataCallBack<CouponResponse> {

	private final BuyServiceActivity activity;

	public CouponShopListCallback(BuyServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(int status, CouponResponse data, String msg) {
		activity.coupons.clear();
		if (status == 0 && data != null && data.getList() != null) {
			activity.coupons.addAll(data.getList());
		}
		if (activity.couponSelectorLayout != null) {
			activity.couponSelectorLayout.setVisibility(activity.coupons.isEmpty() ? View.GONE : View.VISIBLE);
		}
	}
}
