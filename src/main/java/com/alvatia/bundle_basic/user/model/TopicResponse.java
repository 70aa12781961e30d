/*
 * Response whose data field holds a list of TopicModel entries, read and replaced as a whole.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class TopicResponse extends JavaBaseResponse {

	private List<TopicModel> data;

	public List<TopicModel> getData() {
		return data;
	}

	public void setData(List<TopicModel> data) {
		this.data = data;
	}

}
