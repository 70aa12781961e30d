package com.alvatia.bundle_ad.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * Response to api/boss/adquery, with the modules in data.
 */
public class NewAdverResponse extends JavaBaseResponse {

	public AdverData data;

	public AdverData getData() {
		return data;
	}

	/** The older home tab's form: the spaces of data (null when no data came). */
	public List<NewAdverModule> getSpaces() {
		return data == null ? null : data.getSpaces();
	}

}
