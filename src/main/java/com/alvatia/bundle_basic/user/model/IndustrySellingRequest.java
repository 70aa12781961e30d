/*
 * Request model carrying one industry id. The package-private field defaults to 0 until
 * setIndustryId is called.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.BaseRequest;

public class IndustrySellingRequest extends BaseRequest {

	public int getIndustryId() {
		return industryId;
	}

	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}

	int industryId;

}
