/*
 * Response whose data is a list of JavaOrder records, null until set.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class OrderListResponse extends JavaBaseResponse {

	private List<JavaOrder> data;

	public List<JavaOrder> getData() {
		return data;
	}

	public void setData(List<JavaOrder> data) {
		this.data = data;
	}

}
