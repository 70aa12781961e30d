package com.alvatia.bundle_ad.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * Response to api/boss/adquery, with the modules in data.
 */
public class NewAdverResponse extends JavaBaseResponse {

	public AdverData data;

	public AdverData getData() {
		return data;
	}

}
