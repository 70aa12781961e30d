/*
 * Extends BaseResponse with a single IMToken payload held in data, which is null until set.
 */
package com.alvatia.bundle_im.model;

import com.alvatia.model.base.BaseResponse;

public class IMConnectResponse extends BaseResponse {
	private IMToken data;
	public IMToken getData() {
		return data;
	}

	public void setData(IMToken data) {
		this.data = data;
	}
}
