/*
 * Carries the shop's userid, the assessment type and a limit/offset window selecting one page of
 * assessments.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

/**
 * One page of a shop's assessments; type 1, 2 or 3 picks the kind.
 */
public class AssessRequest extends BaseRequest {
	private String userid;
	private int type;
	/**
	 * Ten rows per page by default; with offset starting at 0, the second page needs offset 10.
	 */
	private int limit = 10;
	private int offset;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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
