/*
 * Wraps one WorkListData payload in the JavaBaseResponse envelope; data stays null until set.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class WorkListResponse extends JavaBaseResponse {
	
	private WorkListData data;

	public WorkListData getData() {
		return data;
	}

	public void setData(WorkListData data) {
		this.data = data;
	}
}
