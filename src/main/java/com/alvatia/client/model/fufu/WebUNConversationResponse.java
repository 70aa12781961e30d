/*
 * Reply holding a list of WebUnStream entries in data, next to the base reply fields.
 */
package com.alvatia.client.model.fufu;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class WebUNConversationResponse extends BaseResponse{
	List<WebUnStream> data;

	public List<WebUnStream> getData() {
		return data;
	}

	public void setData(List<WebUnStream> data) {
		this.data = data;
	}
	

}
