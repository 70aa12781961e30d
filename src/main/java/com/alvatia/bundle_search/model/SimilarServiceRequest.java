/*
 * Similar-service request that carries one service id.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.BaseRequest;

public class SimilarServiceRequest extends BaseRequest {

	/**
	 * Package-private rather than private, so classes in this package can read it without the
	 * getter.
	 */
	String serviceId;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
}
