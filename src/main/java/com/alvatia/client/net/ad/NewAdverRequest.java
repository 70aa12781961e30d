/*
 * Request listing the ad spaces to query and how many ads to fetch; limit starts at 1 unless
 * setLimit changes it.
 */
package com.alvatia.client.net.ad;

import com.alvatia.model.base.BaseRequest;

import java.util.List;

public class NewAdverRequest extends BaseRequest {
	/**
	 * 广告空间
	 */
	private List<NewAdverSpace> spaces;
	
	/**
	 * 广告条数
	 */
	private int limit = 1;

	public int getLimit() {
		return limit;
	}

	public List<NewAdverSpace> getSpaces() {
		return spaces;
	}

	/**
	 * No bound is checked, so zero or negative values are stored as given.
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setSpaces(List<NewAdverSpace> spaces) {
		this.spaces = spaces;
	}

}
