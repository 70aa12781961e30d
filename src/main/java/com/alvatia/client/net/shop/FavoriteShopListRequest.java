/*
 * Carries the page number, user id and token for one page of the favourite-shop list.
 */
package com.alvatia.client.net.shop;

import com.alvatia.model.base.BaseRequest;

/**
 * One page of the shops the user keeps as favourites.
 */
public class FavoriteShopListRequest extends BaseRequest {
	/**
	 * Pages are counted from 1, so a new request asks for the first page unless setPage changes
	 * it.
	 */
	private int page = 1;
	private String userId;
	private String token;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
