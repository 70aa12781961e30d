/*
 * Response whose data holds a ConsultantInfoScoreData, reached through getData and then
 * getAssistReply.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ConsultantInfoGetScoreResponse extends JavaBaseResponse{

	ConsultantInfoScoreData data;

	public ConsultantInfoScoreData getData() {
		return data;
	}

	public void setData(ConsultantInfoScoreData data) {
		this.data = data;
	}
}
