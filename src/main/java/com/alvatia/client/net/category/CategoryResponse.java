/*
 * Response holding a list of CategoryStream entries plus a preId string.
 */
package com.alvatia.client.net.category;

import com.alvatia.bundle_basic.order.model.CategoryStream;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class CategoryResponse extends BaseResponse {
	private String preId;
    /**
     * data has package-private access, unlike the private preId, so classes in this package can
     * reach it without the getter.
     */
    List<CategoryStream> data;

	public List<CategoryStream> getData() {
		return data;
	}

	public String getPreId() {
		return preId;
	}

	public void setData(List<CategoryStream> data) {
		this.data = data;
	}

	public void setPreId(String preId) {
		this.preId = preId;
	}

}
