/*
 * Response model extending BaseResponse that carries one list of JavaServer entries, null until
 * setServiceList runs; the getter returns that stored list itself.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class ServiceUserResponse extends BaseResponse {

	public ServiceUserResponse() {
	}

	List<JavaServer> serviceList;

	public List<JavaServer> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<JavaServer> serviceList) {
		this.serviceList = serviceList;
	}

}
