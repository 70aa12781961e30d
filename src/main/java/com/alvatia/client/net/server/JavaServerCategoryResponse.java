/*
 * Response carrying a list of ServerCategory entries, based on JavaBaseResponse instead of
 * BaseResponse.
 */
package com.alvatia.client.net.server;

import com.alvatia.bundle_basic.order.model.ServerCategory;
import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class JavaServerCategoryResponse extends JavaBaseResponse{
	
	/**
	 * Null until setList is called.
	 */
	private List<ServerCategory> list;

	public List<ServerCategory> getList() {
		return list;
	}

	public void setList(List<ServerCategory> list) {
		this.list = list;
	}
}
