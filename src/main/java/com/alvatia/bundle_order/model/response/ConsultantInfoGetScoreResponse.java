/*
 * Base response whose payload is a single ConsultantInfoScoreData object, which stays null until
 * setData assigns one.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.ConsultantInfoScoreData;

public class ConsultantInfoGetScoreResponse extends JavaBaseResponse {
	
	ConsultantInfoScoreData data;

	public ConsultantInfoScoreData getData() {
		return data;
	}

	public void setData(ConsultantInfoScoreData data) {
		this.data = data;
	}

}
