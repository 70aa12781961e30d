/*
 * Response whose payload is a list of PromoteServer items, built on JavaBaseResponse rather than
 * BaseResponse.
 */
package com.alvatia.client.net.promoteServer;

import com.alvatia.client.model.promoteServer.PromoteServer;
import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class PromoteServerResponse extends JavaBaseResponse{
	
	/**
	 * Stays null until setList is called.
	 */
	private List<PromoteServer> list;

	public List<PromoteServer> getList() {
		return list;
	}

	public void setList(List<PromoteServer> list) {
		this.list = list;
	}
	
}
