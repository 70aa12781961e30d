/*
 * Response body that carries a list of StaticConfigVo items in its data field, with plain
 * accessors.
 */
package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class StaticConfigVoListResponse extends ZbjTinaBaseResponse {

	private List<StaticConfigVo> data;

	public List<StaticConfigVo> getData() {
		return data;
	}

	public void setData(List<StaticConfigVo> data) {
		this.data = data;
	}
	
	

}
