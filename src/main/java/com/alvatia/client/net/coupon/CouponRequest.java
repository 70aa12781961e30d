/*
 * Holds the token and paging values for a coupon detail request, with limit defaulting to 10 items
 * per page.
 */
package com.alvatia.client.net.coupon;

import com.alvatia.model.base.BaseRequest;

/**
 * 优惠券详细信息 Request
 */
public class CouponRequest extends BaseRequest {
	private String token;
	private int page;
	private int limit = 10;
	public int getLimit() {
		return limit;
	}

	public int getPage() {
		return page;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Moves to the following page. page starts at 0 unless setPage is called, so the first call
	 * gives 1.
	 */
	public void next(){
		page++;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
