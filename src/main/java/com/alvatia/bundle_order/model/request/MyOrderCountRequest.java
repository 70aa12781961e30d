/*
 * Request bean that holds a state string for an order-count query.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;

public class MyOrderCountRequest extends BaseRequest {

	/**
	 * This field is package-private, so classes in this package can set it without the setter.
	 */
	String state;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

}
