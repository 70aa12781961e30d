package com.alvatia.bundle_ad.model;

import com.alvatia.base.BaseRequest;

import java.util.List;

/**
 * Request for the service cards of the given service ids (as AdShopListRequest is for shops).
 */
public class AdServiceListRequest extends BaseRequest {

	/**
	 * 服务ID
	 */
	public List<String> serviceList;

}
