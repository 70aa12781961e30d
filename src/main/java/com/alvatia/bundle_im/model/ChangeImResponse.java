/*
 * Extends BaseResponse with a single IMOpen payload held in data, which is null until set.
 */
package com.alvatia.bundle_im.model;

import com.alvatia.model.base.BaseResponse;

public class ChangeImResponse extends BaseResponse {
	private IMOpen data;
	public IMOpen getData() {
		return data;
	}

	public void setData(IMOpen data) {
		this.data = data;
	}
}
