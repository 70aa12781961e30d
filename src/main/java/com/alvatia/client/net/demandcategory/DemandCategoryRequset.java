package com.alvatia.client.net.demandcategory;

import com.alvatia.model.base.BaseRequest;

/**
 * Asks for the whole demand category tree in the given protocol version.
 */
public class DemandCategoryRequset extends BaseRequest {
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
