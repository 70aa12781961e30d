/*
 * BaseResponse extended with a single rejectPlayId string field, read and written through plain
 * accessors.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

/**
 * 拒工
 *
 */
public class RejectPlayReponse extends BaseResponse {
	private String rejectPlayId;

	public String getRejectPlayId() {
		return rejectPlayId;
	}

	public void setRejectPlayId(String rejectPlayId) {
		this.rejectPlayId = rejectPlayId;
	}
	
}
