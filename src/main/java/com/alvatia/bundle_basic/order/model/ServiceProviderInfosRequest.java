/*
 * Request carrying a list of shop user IDs as strings; the getter and setter pass the same list
 * reference through.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class ServiceProviderInfosRequest extends BaseRequest {

	private List<String> shopUserId;

	public List<String> getShopUserId() {
		return shopUserId;
	}

	public void setShopUserId(List<String> shopUserId) {
		this.shopUserId = shopUserId;
	}
}
