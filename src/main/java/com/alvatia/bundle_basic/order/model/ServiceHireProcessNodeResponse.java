/*
 * Response whose payload is a single ServiceHireProcessNodeInfo; status fields come from the base
 * response, and data stays null until set.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ServiceHireProcessNodeResponse extends JavaBaseResponse {

	private static final long serialVersionUID = 5084405694124222745L;

	private ServiceHireProcessNodeInfo data;

	public ServiceHireProcessNodeInfo getData() {
		return data;
	}

	public void setData(ServiceHireProcessNodeInfo data) {
		this.data = data;
	}

}
