/*
 * Request parameters that add a user filter list to the fields inherited from BaseRequest.
 */
package com.alvatia.client.model.ad;

import com.alvatia.model.base.BaseRequest;

import java.util.List;

/***
 * 追加请求参数
 * 
 * @ClassName AdShopListRequest
 */
public class AdShopListRequest extends BaseRequest {
	/**
	 * Stays null until setUserfilter is called.
	 */
	private List<String> userfilter = null;

	public List<String> getUserfilter() {
		return userfilter;
	}

	public void setUserfilter(List<String> userfilter) {
		this.userfilter = userfilter;
	}
}
