/*
 * Response model whose data holds a list of IndustryServiceCategory items. The list reference is
 * stored and returned as given, and it is null until set.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class IndustryServiceResponse extends ZbjTinaBaseResponse {
	private List<IndustryServiceCategory> data;

	public List<IndustryServiceCategory> getData() {
		return data;
	}

	public void setData(List<IndustryServiceCategory> data) {
		this.data = data;
	}

}
