package com.alvatia.bundle_basic.notice.model;

import com.alvatia.model.base.BaseRequest;

public class NoticeInfoRequest extends BaseRequest{
	/**
	 * Package-private; null until setNotice_id runs.
	 */
	String notice_id;

	/**
	 * @return the notice_id
	 */
	public String getNotice_id() {
		return notice_id;
	}

	/**
	 * @param notice_id the notice_id to set
	 */
	public void setNotice_id(String notice_id) {
		this.notice_id = notice_id;
	}
	
	
}
