/*
 * Response model carrying a list of JavaServer entries on top of BaseResponse, null until set.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class ServiceListResponse extends BaseResponse {
	private List<JavaServer> list;

	public List<JavaServer> getList() {
		return list;
	}

	public void setList(List<JavaServer> list) {
		this.list = list;
	}

}
