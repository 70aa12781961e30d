package com.alvatia.client.net.work;

import com.alvatia.bundle_basic.order.model.WorkComment;
import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class WorkCommentListResponse extends BaseResponse {

	/**
	 * Starts null, so a response without data makes getData return null.
	 */
	private Data data = null;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/** One page of a work's comments. */
	public static class Data implements Serializable {
		private List<WorkComment> workVoList;

		public List<WorkComment> getWorkVoList() {
			return workVoList;
		}
	}
}
