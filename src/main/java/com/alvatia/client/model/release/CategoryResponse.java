/*
 * Extends BaseResponse with two separate lists of Category entries, data and indexdata.
 */
package com.alvatia.client.model.release;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class CategoryResponse extends BaseResponse {
	private List<Category> data;
	private List<Category> indexdata;

	public List<Category> getData() {
		return data;
	}

	public List<Category> getIndexdata() {
		return indexdata;
	}

	public void setData(List<Category> data) {
		this.data = data;
	}

	public void setIndexdata(List<Category> indexdata) {
		this.indexdata = indexdata;
	}
}
