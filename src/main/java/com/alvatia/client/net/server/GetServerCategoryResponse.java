/*
 * Holds the ServerCategory list from a response; getData returns the stored list itself, or null
 * before setData.
 */
package com.alvatia.client.net.server;

import com.alvatia.bundle_basic.order.model.ServerCategory;
import com.alvatia.model.base.BaseResponse;
import java.util.List;

/**
 * The service categories to choose from.
 */
public class GetServerCategoryResponse extends BaseResponse {
	private List<ServerCategory> data;

	public List<ServerCategory> getData() {
		return data;
	}

	public void setData(List<ServerCategory> data) {
		this.data = data;
	}
}
