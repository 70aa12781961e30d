/*
 * Response holding a list of UserCareModel entries.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class UserCareResponse extends JavaBaseResponse {

	private List<UserCareModel> data;

	public List<UserCareModel> getData() {
		return data;
	}

	public void setData(List<UserCareModel> data) {
		this.data = data;
	}

	/**
	 * Returns false unconditionally, so this response never reports a data error, even when data
	 * is null or empty.
	 */
	@Override
	public boolean isDataError() {
		return false;
	}
}
