/*
 * Extends BaseResponse with a list of Notice entries and an int count.
 */
package com.alvatia.client.model.notice;
import com.alvatia.bundle_basic.notice.model.Notice;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class GetNoticeResponse extends BaseResponse {

	private List<Notice> data;
	/**
	 * Starts at 0, and nothing here ties it to the size of the data list.
	 */
	private int num;

	public List<Notice> getData() {
		return data;
	}

	public int getNum() {
		return num;
	}

	public void setData(List<Notice> data) {
		this.data = data;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
