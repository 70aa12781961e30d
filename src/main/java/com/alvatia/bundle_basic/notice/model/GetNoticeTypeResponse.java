/*
 * Response type that adds a NoticeType payload, held in data, to JavaBaseResponse.
 */
package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class GetNoticeTypeResponse extends JavaBaseResponse {
    private NoticeType data;

	public NoticeType getData() {
		return data;
	}

	public void setData(NoticeType data) {
		this.data = data;
	}
	
    

}
