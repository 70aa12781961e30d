/*
 * Request bean that carries a list of shop user ids for a shop-info lookup.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class OrderShopInfoRequest extends BaseRequest {

	/**
	 * Stored and returned by reference; it is null until set.
	 */
	private List<String> shopUserId;

	public List<String> getShopUserId() {
		return shopUserId;
	}

	public void setShopUserId(List<String> shopUserId) {
		this.shopUserId = shopUserId;
	}

}
