/*
 * Response carrying a single rejectPlayId string beside the BaseResponse fields, null until
 * setRejectPlayId runs.
 */
package com.alvatia.client.net.work;

import com.alvatia.model.base.BaseResponse;

public class RejectPlayReponse extends BaseResponse {
	//拒绝玩耍编号
	private String rejectPlayId;

	public String getRejectPlayId() {
		return rejectPlayId;
	}

	public void setRejectPlayId(String rejectPlayId) {
		this.rejectPlayId = rejectPlayId;
	}
	
}
