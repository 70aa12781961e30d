/*
 * Fetches the user's coupons from one path. The valid and invalid variants differ only in whether
 * state 1 is set on the request before it is sent. The overloads that take a request callback
 * store it in the shared field, so it stays attached to later calls made without one.
 */
package com.alvatia.bundle_basic.user.controller;

import com.alvatia.base.BaseController;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class UserCouponController extends BaseController {
	
	/**
	 * Set by the one-argument constructor or by the overloads that take a callback. The
	 * no-argument constructor leaves it null until one of those overloads runs.
	 */
	private ZbjRequestCallBack mUI;
	
	public UserCouponController(ZbjRequestCallBack ui){
		this.mUI = ui;
	}

	/** The older coupon views pass their request callback with each call instead. */
	public UserCouponController() {
	}

	/** Valid coupons: the request as it is (no state set). */
	public boolean getUserValidCoupon(UserCouponRequest req, ZbjDataCallBack dataCallback, boolean isShowProgress) {
		return getUserCoupon(req, dataCallback, isShowProgress);
	}

	/** Invalid (used or expired) coupons: state 1. */
	public boolean getUserInvalidCoupon(UserCouponRequest req, ZbjDataCallBack dataCallback, boolean isShowProgress) {
		if (req != null) {
			// This changes the caller's request object itself, so reusing that object for a
			// valid-coupon query keeps state 1.
			req.setState(1);
		}
		return getUserCoupon(req, dataCallback, isShowProgress);
	}

	public boolean getUserValidCoupon(ZbjRequestCallBack ui, UserCouponRequest req, ZbjDataCallBack dataCallback, boolean isShowProgress) {
		mUI = ui;
		return getUserValidCoupon(req, dataCallback, isShowProgress);
	}

	public boolean getUserInvalidCoupon(ZbjRequestCallBack ui, UserCouponRequest req, ZbjDataCallBack dataCallback, boolean isShowProgress) {
		mUI = ui;
		return getUserInvalidCoupon(req, dataCallback, isShowProgress);
	}

	public boolean getUserCoupon(UserCouponRequest req, ZbjDataCallBack dataCallback, boolean isShowProgress) {
		if(req == null){
			return false;
		}
		ZbjRequestEvent requestEvent = new ZbjRequestEvent(mUI, req, dataCallback, isShowProgress);
		doSampleJsonRequest(requestEvent, "coupon/displayCoupon");
        return true;
	}

	
}
