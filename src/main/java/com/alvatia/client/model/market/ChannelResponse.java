package com.alvatia.client.model.market;

import com.alvatia.model.base.BaseResponse;
import java.util.List;

/**
 * Channels (task market categories) returned by the old client's market calls.
 */
public class ChannelResponse extends BaseResponse {
	private List<Channel> data;

	public List<Channel> getData() {
		return data;
	}

	public void setData(List<Channel> data) {
		this.data = data;
	}
}
