package com.alvatia.bundle_basic.user.controller;

import com.alvatia.base.BaseController;
import com.alvatia.bundle_basic.user.model.UserCouponRequest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class UserCouponController extends BaseController {
	
	private ZbjRequestCallBack mUI;
	
	public UserCouponController(ZbjRequestCallBack ui){
		this.mUI = ui;
	}

	/**
	 * A null request is rejected with false. True only means the request was handed to
	 * doSampleJsonRequest, with mUI as the request callback.
	 */
	public boolean getUserCoupon(UserCouponRequest req, ZbjDataCallBack dataCallback, boolean isShowProgress) {
		if(req == null){
			return false;
		}
		ZbjRequestEvent requestEvent = new ZbjRequestEvent(mUI, req, dataCallback, isShowProgress);
		doSampleJsonRequest(requestEvent, "coupon/displayCoupon");
        return true;
	}

	
}
