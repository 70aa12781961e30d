/*
 * Request carrying a category level and a category tree ID as ints, plus a token string.
 */
package com.alvatia.client.net.server;

import com.alvatia.model.base.BaseRequest;

public class BaseCategoryeIdRequest extends BaseRequest {

	/**
	 * 一级二级类目
	 */
	private int baseCategoryLevel;

	/**
	 * 类目树ID
	 */
	private int categoryGuideId;

	/**
	 * Null until setToken is called.
	 */
	private String token;
	private String dk;

	public int getBaseCategoryLevel() {
		return baseCategoryLevel;
	}

	public int getCategoryGuideId() {
		return categoryGuideId;
	}

	public String getToken() {
		return token;
	}

	public void setBaseCategoryLevel(int baseCategoryLevel) {
		this.baseCategoryLevel = baseCategoryLevel;
	}

	public void setCategoryGuideId(int categoryGuideId) {
		this.categoryGuideId = categoryGuideId;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
