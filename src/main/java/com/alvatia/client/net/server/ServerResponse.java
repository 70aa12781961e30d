/*
 * Response pairing a list of Server items with a num string; both are null until set.
 */
package com.alvatia.client.net.server;

import com.alvatia.client.model.server.Server;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class ServerResponse extends BaseResponse {

	private List<Server> data = null;
	/**
	 * Set on its own, apart from data, and nothing here keeps it equal to the size of data.
	 */
	private String num = null;

	public List<Server> getData() {
		return data;
	}

	public String getNum() {
		return num;
	}

	public void setData(List<Server> data) {
		this.data = data;
	}

	public void setNum(String num) {
		this.num = num;
	}

}
