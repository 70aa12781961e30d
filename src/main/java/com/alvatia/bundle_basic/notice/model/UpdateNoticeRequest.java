/*
 * Request model that adds one notice_id string, with its getter and setter, to whatever
 * BaseRequest already carries.
 */
package com.alvatia.bundle_basic.notice.model;

import com.alvatia.base.BaseRequest;

public class UpdateNoticeRequest extends BaseRequest{
	
	private String notice_id;

	public String getNotice_id() {
		return notice_id;
	}

	public void setNotice_id(String notice_id) {
		this.notice_id = notice_id;
	}

}
