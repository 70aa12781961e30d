/*
 * Response envelope extending JavaBaseResponse whose payload is a list of PromoteServer entries,
 * held in a field named list rather than data.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class PromoteServerResponse  extends JavaBaseResponse {

	private List<PromoteServer> list;

	public List<PromoteServer> getList() {
		return list;
	}

	public void setList(List<PromoteServer> list) {
		this.list = list;
	}

	
	
	
}
