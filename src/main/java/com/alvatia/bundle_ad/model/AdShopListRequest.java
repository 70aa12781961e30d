/*
 * Request body that carries the shop ids to look up.
 */
package com.alvatia.bundle_ad.model;

import com.alvatia.base.BaseRequest;

import java.util.List;

public class AdShopListRequest extends BaseRequest {

	/**
	 * 店铺ID
	 */
	public List<String> userfilter;
	
}
