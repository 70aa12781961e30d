/*
 * Extends BaseResponse with a list of MyRelease entries.
 */
package com.alvatia.client.model.release;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class MyReleaseListResponse extends BaseResponse {
	private List<MyRelease> data;

	public List<MyRelease> getData() {
		return data;
	}

	public void setData(List<MyRelease> data) {
		this.data = data;
	}
}
