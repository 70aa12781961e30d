/*
 * Response whose payload is a list of JavaServer entries; list stays null until setList is called.
 */
package com.alvatia.client.net.server;

import com.alvatia.client.model.server.JavaServer;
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
