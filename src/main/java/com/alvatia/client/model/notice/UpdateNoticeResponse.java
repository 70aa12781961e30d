package com.alvatia.client.model.notice;

import com.alvatia.model.base.BaseResponse;

/**
 * Answer to reading or deleting a notice: the notice text.
 */
public class UpdateNoticeResponse extends BaseResponse {
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
