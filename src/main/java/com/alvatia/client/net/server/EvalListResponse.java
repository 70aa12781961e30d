/*
 * Response whose payload is a list of Eval items; data is null until setData runs.
 */
package com.alvatia.client.net.server;

import com.alvatia.client.model.server.Eval;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class EvalListResponse extends BaseResponse{
	
	private List<Eval> data = null;

	public List<Eval> getData() {
		return data;
	}

	public void setData(List<Eval> data) {
		this.data = data;
	}

}
