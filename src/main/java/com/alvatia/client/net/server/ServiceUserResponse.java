/*
 * Response holding a list of ServiceUser entries as data. The field is package-private and stays
 * null until setData runs.
 */
package com.alvatia.client.net.server;

import com.alvatia.bundle_server.model.ServiceUser;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class ServiceUserResponse extends BaseResponse {
	List<ServiceUser> data;

	public List<ServiceUser> getData() {
		return data;
	}

	public void setData(List<ServiceUser> data) {
		this.data = data;
	}
	

}
