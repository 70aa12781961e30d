/*
 * Paged request bean for the comments on a work: offset starts at 0 and limit at 10.
 */
package com.alvatia.client.model.work;

import com.alvatia.client.BaseRequest;

/**
 * One page of the comments on a work.
 */
public class WorkCommentListRequest extends BaseRequest {
	private String work_id;
	private int limit = 10;
	/**
	 * There is no next() here, unlike MyReleaseListRequest; callers move pages by setting offset,
	 * for example 0, 10, 20 with the default limit.
	 */
	private int offset;

	public String getWork_id() {
		return work_id;
	}

	public void setWork_id(String work_id) {
		this.work_id = work_id;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
