/*
 * Response bean that adds the coupon list to the base response; the list stays null until it is
 * set.
 */
package com.alvatia.client.net.coupon;

import com.alvatia.client.model.coupon.Coupon;
import com.alvatia.model.base.BaseResponse;
import java.util.List;

/**
 * One page of the user's coupons.
 */
public class CouponResponse extends BaseResponse {
	private List<Coupon> list;

	public List<Coupon> getList() {
		return list;
	}

	public void setList(List<Coupon> list) {
		this.list = list;
	}
}
