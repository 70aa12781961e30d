/*
 * Reply holding a list of WebIMStream entries in data, next to the base reply fields.
 */
package com.alvatia.client.model.fufu;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class WebIMConversationResponse extends BaseResponse{
	List<WebIMStream> data;

	public List<WebIMStream> getData() {
		return data;
	}

	public void setData(List<WebIMStream> data) {
		this.data = data;
	}
	

}
