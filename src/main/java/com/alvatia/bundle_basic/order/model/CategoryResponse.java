/*
 * Response model that extends BaseResponse with a list of CategoryStream entries and a preId
 * string.
 */
package com.alvatia.bundle_basic.order.model;

import java.util.List;

import com.alvatia.model.base.BaseResponse;

public class CategoryResponse extends BaseResponse {
	/**
	 * Package-private, so classes in this package can read it directly as well as through getData.
	 */
	List<CategoryStream> data ; 
	private String preId ;
	
	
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
