/*
 * Request extending BaseRequest that carries a list of shop user IDs. The list is stored by
 * reference and is null until set.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class OrderShopInfoRequest extends BaseRequest {

	private List<String> shopUserId;

	public List<String> getShopUserId() {
		return shopUserId;
	}

	public void setShopUserId(List<String> shopUserId) {
		this.shopUserId = shopUserId;
	}
}
