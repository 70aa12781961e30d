/*
 * Response wrapper that adds one ServiceCity payload in data to what JavaBaseResponse already
 * provides.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 城市列表接口
 */
public class AllServiceCityResponse extends JavaBaseResponse {

	private ServiceCity data;

	public ServiceCity getData() {
		return data;
	}

	public void setData(ServiceCity data) {
		this.data = data;
	}
}
