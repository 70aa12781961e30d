package com.alvatia.bundle_basic.notice.model;

import com.alvatia.model.base.BaseResponse;

/**
 * All three fields are package-private and start null.
 */
public class NoticeInfoResponse extends BaseResponse {
	String title;
	String content;
	/**
	 * Kept as raw text; no date parsing happens here.
	 */
	String datestr;
	
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @return the datestr
	 */
	public String getDatestr() {
		return datestr;
	}
	/**
	 * @param datestr the datestr to set
	 */
	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}
	 
	
	
}
