/*
 * Response whose payload is a list of CategoryNdtoList entries, on top of BaseResponse.
 */
package com.alvatia.client.net.server;

import com.alvatia.client.model.category.CategoryNdtoList;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class BaseCategoryeIdRespone extends BaseResponse {
	/**
	 * Null until setCategoryNdtoList runs. The setter keeps the given list itself rather than a
	 * copy.
	 */
	private List<CategoryNdtoList> categoryNdtoList;

	public List<CategoryNdtoList> getCategoryNdtoList() {
		return categoryNdtoList;
	}

	public void setCategoryNdtoList(List<CategoryNdtoList> categoryNdtoList) {
		this.categoryNdtoList = categoryNdtoList;
	}

}
