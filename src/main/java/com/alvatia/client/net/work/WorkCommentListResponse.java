package com.alvatia.client.net.work;

import com.alvatia.bundle_basic.order.model.WorkComment;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class WorkCommentListResponse extends BaseResponse {
	/**
	 * Starts null, so a response without data makes getData return null rather than an empty list.
	 */
	private List<WorkComment> data = null;

	public List<WorkComment> getData() {
		return data;
	}

	public void setData(List<WorkComment> data) {
		this.data = data;
	}

}
