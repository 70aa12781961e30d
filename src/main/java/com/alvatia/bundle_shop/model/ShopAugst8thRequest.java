/*
 * Request extending BaseRequest that adds two string lists, userfilter and servfilter, each kept
 * by reference through plain accessors.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

/**
 * @ClassName: ShopAugst8thRequest
 * @Description: 商家服务商中心请求实体
 */
public class ShopAugst8thRequest extends BaseRequest{
	/**
	 * Either list may be null if it was never set.
	 */
	private List<String> userfilter;
	private List<String> servfilter;

	public List<String> getUserfilter() {
		return userfilter;
	}
	public void setUserfilter(List<String> userfilter) {
		this.userfilter = userfilter;
	}
	public List<String> getServfilter() {
		return servfilter;
	}
	public void setServfilter(List<String> servfilter) {
		this.servfilter = servfilter;
	}	
}
