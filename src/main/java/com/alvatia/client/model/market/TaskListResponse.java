package com.alvatia.client.model.market;

import com.alvatia.model.base.BaseResponse;
import java.util.List;

/**
 * Tasks found by the old client's search/task call.
 */
public class TaskListResponse extends BaseResponse {
	private List<Task> data;

	public List<Task> getData() {
		return data;
	}

	public void setData(List<Task> data) {
		this.data = data;
	}
}
