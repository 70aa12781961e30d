package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class PubCategoryVoReponse extends JavaBaseResponse {

	private List<PubCategoryVo> data;

	/**
	 * Null until set; the stored list is returned as is.
	 */
	public List<PubCategoryVo> getData() {
		return data;
	}

	public void setData(List<PubCategoryVo> data) {
		this.data = data;
	}
}
