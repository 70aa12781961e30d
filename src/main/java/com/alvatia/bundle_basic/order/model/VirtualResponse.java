/*
 * Wraps a list of Virtual entries that is null until setData runs and is returned without copying.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class VirtualResponse extends BaseResponse {

	List<Virtual> data;

	public List<Virtual> getData() {
		return data;
	}

	public void setData(List<Virtual> data) {
		this.data = data;
	}
}
