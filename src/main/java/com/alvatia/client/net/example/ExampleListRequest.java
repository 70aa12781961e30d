package com.alvatia.client.net.example;

import com.alvatia.model.base.BaseRequest;

/**
 * One page of cases, by category or by keyword.
 */
public class ExampleListRequest extends BaseRequest {
	private int page;
	private String categoryId;
	private String keyword;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/** Moves to the next page. */
	public void next() {
		page++;
	}
}
